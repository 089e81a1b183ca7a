package com.unity3d.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stand-in for Unity Ads 3.x (not served): initialising marks the SDK initialised, and no ad is
 * ever ready. Callbacks arrive on the main thread, as the SDK's do.
 */
public final class UnityAds {

    /** How a shown ad ended (the stand-in shows none). */
    public enum FinishState {
    }

    public enum UnityAdsError {
        SHOW_ERROR
    }

    /** A placement's state (the stand-in reports none). */
    public enum PlacementState {
    }

    private static final String PLACEMENT_ID = "video";
    private static final Set<IUnityAdsListener> listeners = new LinkedHashSet<>();
    private static boolean initialized;

    private UnityAds() {
    }

    /**
     * Marks the SDK initialised. A listener given here then hears that the placement is settled:
     * isReady() stays false, so the caller goes on without an ad.
     */
    public static void initialize(Activity activity, String gameId, IUnityAdsListener listener, boolean testMode) {
        initialized = true;
        if (listener != null) {
            post(() -> listener.onUnityAdsReady(PLACEMENT_ID));
        }
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static boolean isReady() {
        return false;
    }

    public static void addListener(IUnityAdsListener listener) {
        listeners.add(listener);
    }

    public static void removeListener(IUnityAdsListener listener) {
        listeners.remove(listener);
    }

    /** No ad is ready, so showing one fails for every listener. */
    public static void show(Activity activity) {
        for (IUnityAdsListener listener : new ArrayList<>(listeners)) {
            post(() -> listener.onUnityAdsError(UnityAdsError.SHOW_ERROR, "No ad is ready to show"));
        }
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
