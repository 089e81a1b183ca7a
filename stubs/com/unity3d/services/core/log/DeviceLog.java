package com.unity3d.services.core.log;

import android.util.Log;

/** Stand-in for Unity Ads 3.x (not served): the SDK's debug log. */
public final class DeviceLog {

    private DeviceLog() {
    }

    public static void debug(String message) {
        Log.d("UnityAds", message);
    }
}
