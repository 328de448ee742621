/*
 * Receives WeChat SDK payment callbacks: the activity builds an API client from the stored app id,
 * passes each launching intent to it, and the SDK calls onResp, whose result code is rebroadcast
 * inside this app before the screen closes.
 */
package com.pridevo.ttw.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.uzmap.pkg.uzmodules.uzWxPay.Util;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI mWxApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String wxAppId = Util.getAppId(getApplicationContext());
        // Created here so onNewIntent, which runs only on an existing instance, finds it set.
        mWxApi = WXAPIFactory.createWXAPI(this, wxAppId);
        mWxApi.handleIntent(this.getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent returning the newest intent rather than the first.
        setIntent(intent);
        mWxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    // Forwards the payment result code as a broadcast and closes this screen.
    @Override
    public void onResp(BaseResp res) {
        Log.e("wxPay",res.errCode+"");
        Log.e("wxPay",res.errStr+"");
        Intent intent = new Intent();
        intent.putExtra("errCode",res.errCode);
        // Receivers must register for this package-prefixed action to get the result.
        intent.setAction(getPackageName() + ".weixinpay");
        // Limits delivery to receivers inside this app.
        intent.setPackage(getPackageName());
        sendBroadcast(intent);
        finish();
    }
}
