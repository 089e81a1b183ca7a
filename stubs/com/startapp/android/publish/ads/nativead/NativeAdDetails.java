package com.startapp.android.publish.ads.nativead;

import android.graphics.Bitmap;
import android.view.View;

/** Stand-in for the StartApp SDK (not served): one received native ad (the stand-in receives none). */
public interface NativeAdDetails {

    String getTitle();

    String getDescription();

    String getImageUrl();

    Bitmap getImageBitmap();

    void registerViewForInteraction(View view);
}
