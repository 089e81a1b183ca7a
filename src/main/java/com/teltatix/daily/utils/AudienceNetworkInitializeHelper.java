package com.teltatix.daily.utils;

import android.content.Context;

import com.facebook.ads.AudienceNetworkAds;

/** Initialises the Audience Network SDK for the process, unless that is done already. */
public final class AudienceNetworkInitializeHelper {

    private AudienceNetworkInitializeHelper() {
    }

    public static void initialize(Context context) {
        if (!AudienceNetworkAds.isInitialized(context)) {
            AudienceNetworkAds.initialize(context);
        }
    }
}
