package com.startapp.android.publish.adsCommon;

/** Stand-in for the StartApp SDK (not served): the stand-in shows no splash ad, so there is none to disable. */
public final class StartAppAd {

    private StartAppAd() {
    }

    public static void disableSplash() {
    }
}
