package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** Stand-in for Facebook Audience Network 5.x (not served): builds the view of a native ad. */
public final class NativeAdView {

    private NativeAdView() {
    }

    /** The stand-in's native ads carry no content, so the view is an empty native-ad container. */
    public static View render(Context context, NativeAd nativeAd) {
        return new NativeAdLayout(context);
    }
}
