// Stand-in for the XG push SDK's settings: each value is kept in the app's SharedPreferences "XGPush".
package com.tencent.android.tpush;

import android.content.Context;
import android.content.SharedPreferences;

public class XGPushConfig {
    static SharedPreferences.Editor edit(Context context) {
        return context.getSharedPreferences("XGPush", Context.MODE_PRIVATE).edit();
    }

    public static void enableOtherPush(Context context, boolean enable) {
        edit(context).putBoolean("otherPush", enable).apply();
    }

    public static void setMiPushAppId(Context context, String id) {
        edit(context).putString("miPushAppId", id).apply();
    }

    public static void setMiPushAppKey(Context context, String key) {
        edit(context).putString("miPushAppKey", key).apply();
    }

    public static void setMzPushAppId(Context context, String id) {
        edit(context).putString("mzPushAppId", id).apply();
    }

    public static void setMzPushAppKey(Context context, String key) {
        edit(context).putString("mzPushAppKey", key).apply();
    }
}
