/*
 * Builds the payment-callback activity under Robolectric, passes it a payment response with error
 * code -2, and checks that it broadcasts the pay action carrying that code and then finishes.
 */
package com.pridevo.ttw.wxapi;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.tencent.mm.opensdk.modelpay.PayResp;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {
    @Test
    public void onRespBroadcastsResultCodeAndFinishes() {
        WXPayEntryActivity activity = Robolectric.buildActivity(WXPayEntryActivity.class).create().get();
        PayResp resp = new PayResp();
        resp.errCode = -2;
        activity.onResp(resp);
        // Reading index 0 throws if the activity sent no broadcast, so an empty broadcast list
        // fails the test.
        Intent sent = shadowOf(activity).getBroadcastIntents().get(0);
        assertEquals("com.pridevo.ttw.weixinpay", sent.getAction());
        // The default 0 differs from -2, so a missing errCode extra fails this assertion.
        assertEquals(-2, sent.getIntExtra("errCode", 0));
        assertTrue(activity.isFinishing());
    }
}
