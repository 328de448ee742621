// Stand-in for the uzWxPay module's Util, which no registry serves.
package com.uzmap.pkg.uzmodules.uzWxPay;

import android.content.Context;

public class Util {
    public static String getAppId(Context context) {
        return context.getString(context.getResources().getIdentifier("wx_appid", "string", context.getPackageName()));
    }
}
