package com.unity3d.services.banners;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Unity Ads 3.x (not served): banners that never load; each load reports an error
 * on the main thread to the listener set at that time, so the caller moves on to its next
 * banner network.
 */
public final class UnityBanners {

    private static IUnityBannerListener bannerListener;

    private UnityBanners() {
    }

    public static void setBannerListener(IUnityBannerListener listener) {
        bannerListener = listener;
    }

    public static IUnityBannerListener getBannerListener() {
        return bannerListener;
    }

    public static void loadBanner(Activity activity, String placementId) {
        IUnityBannerListener listener = bannerListener;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onUnityBannerError("No fill for placement " + placementId));
        }
    }
}
