/*
 * Checks GameMainActivity's bridge methods in Robolectric by reading back what each call leaves
 * behind. These traces are Bugly's app channel and version, the push settings kept in
 * SharedPreferences "XGPush", device settings, and Unity messages logged under the tag "Unity".
 */
package com.lanreza.androidu3d;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import com.tencent.bugly.crashreport.CrashReport;
import java.util.TreeMap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GameMainActivityTest {
    /**
     * Robolectric.setupActivity takes the activity through create, start and resume, and JUnit
     * builds a new test instance per method, so no test sees another's activity.
     */
    private final GameMainActivity activity = Robolectric.setupActivity(GameMainActivity.class);

    @Test
    public void startsBuglyWhichThenReportsAppInfo() {
        activity.SetBuglyAppInfo("taptap", "1.2.3");
        assertEquals("taptap", CrashReport.getAppChannel());
        assertEquals("1.2.3", CrashReport.getAppVer());
    }

    @Test
    public void sdkTagIsEmpty() {
        assertEquals("", activity.GetSDKTag());
    }

    @Test
    public void quitAlertContinuesOrSendsQuitGame() {
        for (int button : new int[] {AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEUTRAL}) {
            activity.ShowQuitAlert();
            // Idling the main looper runs any work queued by ShowQuitAlert, so the dialog exists
            // before getLatestDialog reads it.
            shadowOf(Looper.getMainLooper()).idle();
            AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
            assertEquals("退出确认", shadowOf(dialog).getTitle().toString());
            assertEquals("确定要退出游戏吗？", shadowOf(dialog).getMessage().toString());
            dialog.getButton(button).performClick();
            // A second idle lets the click handler and the dismissal finish before the checks.
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(dialog.isShowing());
            // The "Unity" log count adds up across loop passes: POSITIVE runs first and must leave
            // 0 lines, then NEUTRAL must make it 1, so reversing the array would break this check.
            assertEquals(button == AlertDialog.BUTTON_NEUTRAL ? 1 : 0, ShadowLog.getLogsForTag("Unity").size());
        }
        // The single line follows the gameObject.method(message) format, so NEUTRAL sends QuitGame
        // to _AppRoot's OnNativeMessage.
        assertEquals("_AppRoot.OnNativeMessage(QuitGame)", ShadowLog.getLogsForTag("Unity").get(0).msg);
    }

    @Test
    public void imeiIsTheDeviceIdOrEmpty() {
        // Before any device id is set, GetImei must give the empty string.
        assertEquals("", activity.GetImei());
        shadowOf((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("8600001");
        assertEquals("8600001", activity.GetImei());
    }

    @Test
    public void brightnessIsTheSettingOver255OrHalf() {
        // With no brightness setting stored, the method falls back to 0.5.
        assertEquals(0.5f, activity.GetScreenBrightness(), 0f);
        Settings.System.putInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 128);
        // The stored 128 must come back as 128/255f (about 0.502), and the zero delta demands that
        // exact float.
        assertEquals(128 / 255f, activity.GetScreenBrightness(), 0f);
    }

    @Test
    public void xgPushRegisterAndTagReachTheirSettings() {
        activity.XgPushRegister("user1", "miId", "miKey", "mzId", "mzKey");
        activity.XgPushSetTag("vip");
        // TreeMap sorts the keys, so the string has a fixed order. otherPush=true shows that
        // registering also turns on other-vendor push.
        assertEquals("{account=user1, miPushAppId=miId, miPushAppKey=miKey, mzPushAppId=mzId, mzPushAppKey=mzKey, "
                + "otherPush=true, tag=vip}", new TreeMap<>(activity.getSharedPreferences("XGPush", 0).getAll()).toString());
    }
}
