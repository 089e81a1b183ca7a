package com.teltatix.daily;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.ads.banner.BannerListener;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Test helper: a StartApp banner that gets no fill (the stand-in always fills), so a screen's
 * banner fallback can be watched when every network fails. Use with
 * {@code @Config(shadows = NoFillBanner.class, instrumentedPackages = "com.startapp.android.publish.ads.banner")}.
 */
@Implements(Banner.class)
public class NoFillBanner extends ShadowViewGroup {

    @RealObject
    private Banner banner;

    @Implementation
    protected void __constructor__(Context context, BannerListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onFailedToReceiveAd(banner));
    }

    /** Runs this many main-looper tasks one by one: a banner fallback without end never idles, so
     * a test builds its screen with create() (setup() idles the looper) and then calls this. */
    public static void runTasks(int tasks) {
        for (int i = 0; i < tasks; i++) {
            ShadowLooper.shadowMainLooper().runOneTask();
        }
    }

    /** How many StartApp banners the container holds. */
    public static int count(ViewGroup container) {
        int banners = 0;
        for (int i = 0; i < container.getChildCount(); i++) {
            if (container.getChildAt(i) instanceof Banner) {
                banners++;
            }
        }
        return banners;
    }
}
