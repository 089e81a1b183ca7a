package com.startapp.android.publish.ads.banner;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

/**
 * Stand-in for the StartApp SDK (not served): a banner that shows a plain grey placeholder strip
 * of banner height instead of an ad and reports it received on the main thread, so a run shows
 * where the banner goes.
 */
public class Banner extends FrameLayout {

    public Banner(Context context, BannerListener listener) {
        super(context);
        setMinimumHeight(Math.round(50 * getResources().getDisplayMetrics().density));
        setBackgroundColor(Color.LTGRAY);
        new Handler(Looper.getMainLooper()).post(() -> listener.onReceiveAd(this));
    }
}
