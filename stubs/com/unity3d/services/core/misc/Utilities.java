package com.unity3d.services.core.misc;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for Unity Ads 3.x (not served): runs work on the main thread. */
public final class Utilities {

    private Utilities() {
    }

    public static void runOnUiThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
