// Stand-in for the Unity engine's activity, which is not rebuilt: a plain Activity with no engine in it.
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayerActivity extends Activity {
}
