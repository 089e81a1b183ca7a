package com.facebook.ads;

import android.content.Context;

/** Stand-in for Facebook Audience Network 5.x (not served): SDK start-up; it serves no ads. */
public final class AudienceNetworkAds {

    private static boolean initialized;

    private AudienceNetworkAds() {
    }

    public static void initialize(Context context) {
        initialized = true;
    }

    public static boolean isInitialized(Context context) {
        return initialized;
    }

    /** The stand-in runs no separate ads process, so the calling process never is one. */
    public static boolean isInAdsProcess(Context context) {
        return false;
    }
}
