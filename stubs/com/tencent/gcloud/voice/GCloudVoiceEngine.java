// Stand-in for the GCloud voice SDK, whose voice servers are not rebuilt: init only reports success (0).
package com.tencent.gcloud.voice;

import android.app.Activity;
import android.content.Context;

public class GCloudVoiceEngine {
    public static GCloudVoiceEngine getInstance() {
        return new GCloudVoiceEngine();
    }

    public int init(Context context, Activity activity) {
        return 0;
    }
}
