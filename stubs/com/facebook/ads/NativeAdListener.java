package com.facebook.ads;

/** Stand-in for Facebook Audience Network 5.x (not served): callbacks of a native ad. */
public interface NativeAdListener extends AdListener {

    void onMediaDownloaded(Ad ad);
}
