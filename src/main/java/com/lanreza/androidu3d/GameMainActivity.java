/*
 * Extends the Unity player activity with native services for the game. onCreate starts Bugly crash
 * reporting and the GCloud voice engine. The public methods read the device ID and screen
 * brightness, set the crash-report channel and version, register XG push with an account and tags,
 * and show a quit dialog whose exit choice is sent back to Unity as a message.
 */
package com.lanreza.androidu3d;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.tencent.android.tpush.XGPushConfig;
import com.tencent.android.tpush.XGPushManager;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.gcloud.voice.GCloudVoiceEngine;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

public class GameMainActivity extends UnityPlayerActivity {

    /**
     * Set to this activity in onCreate, and used as the dialog builder's context, since an alert
     * window needs an activity context; ShowQuitAlert therefore relies on onCreate having run.
     */
    private Context mContent = null;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        mContent = this;

        // The channel and version for crash reports can be supplied later through SetBuglyAppInfo.
        CrashReport.initCrashReport(getApplicationContext());

        GCloudVoiceEngine.getInstance().init(getApplicationContext(), this);
    }

    public String GetSDKTag() {
        return "";
    }

    /*
    显示退出确认框
    */
    public void ShowQuitAlert() {
        // Dialogs must be built and shown on the UI thread, so the work is posted there whatever
        // thread calls this.
        runOnUiThread(new Runnable() {
            public void run() {
                AlertDialog.Builder builder = new AlertDialog.Builder(mContent);

                builder.setTitle("退出确认");
                builder.setMessage("确定要退出游戏吗？");

                // Back or an outside tap dismisses the dialog without sending anything, the same
                // as choosing to continue.
                builder.setCancelable(true);

                builder.setPositiveButton("继续游戏",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });

                builder.setNeutralButton("退出游戏",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // The dialog never ends the app itself; it only tells the Unity
                                // object _AppRoot to handle QuitGame.
                                UnityPlayer.UnitySendMessage("_AppRoot", "OnNativeMessage", "QuitGame");
                            }
                        });

                builder.show();
            }
        });
    }

    /*
    设置Bugly需要的AppInfo
     */
    public void SetBuglyAppInfo(String channelValue, String versionValue) {
        CrashReport.setAppChannel(getApplicationContext(), channelValue);
        CrashReport.setAppVersion(getApplicationContext(), versionValue);
    }

    public String GetImei() {
        TelephonyManager tel = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);
        String ret = tel.getDeviceId();
        // A null device ID becomes an empty string, so the caller never receives null.
        if(ret != null) {
            return ret;
        }
        return "";
    }

    /** 获取屏幕亮度 */
    public float GetScreenBrightness() {
        float nowLight = 0.5f;
        try {
            // The setting runs from 0 to 255, so 128 gives about 0.502; if the read throws, 0.5 is
            // returned.
            nowLight = Settings.System.getInt(getContentResolver(),Settings.System.SCREEN_BRIGHTNESS) / 255.0f;
        }
        catch (Exception e) {

        }

        return nowLight;
    }

    /**
     * @param newUserId：用户账号
     * @param xiaomiId：小米的id
     * @param xiaomiKey：小米的秘钥
     * @param meizuId：魅族的id
     * @param meizuKey：魅族的秘钥
     */
    public void XgPushRegister(String newUserId, String xiaomiId, String xiaomiKey, String meizuId, String meizuKey) {
        // The extra push channels are enabled and their IDs and keys are set before registerPush,
        // so registration can use them.
        XGPushConfig.enableOtherPush(getApplicationContext(), true);

        XGPushConfig.setMiPushAppId(getApplicationContext(), xiaomiId);
        XGPushConfig.setMiPushAppKey(getApplicationContext(), xiaomiKey);
        XGPushConfig.setMzPushAppId(getApplicationContext(), meizuId);
        XGPushConfig.setMzPushAppKey(getApplicationContext(), meizuKey);

        //注册接口
        XGPushManager.registerPush(this, newUserId);
    }

    /**
     * 设置Tag
     */
    public void XgPushSetTag(String newTag) {
        XGPushManager.setTag(this, newTag);
    }
}
