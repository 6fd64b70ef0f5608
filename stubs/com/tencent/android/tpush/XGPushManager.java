// Stand-in for the XG push SDK, whose server is not rebuilt: the account and tag are kept locally, nothing is sent.
package com.tencent.android.tpush;

import android.content.Context;

public class XGPushManager {
    public static void registerPush(Context context, String account) {
        XGPushConfig.edit(context).putString("account", account).apply();
    }

    public static void setTag(Context context, String tag) {
        XGPushConfig.edit(context).putString("tag", tag).apply();
    }
}
