/*
 * Covers the video and offer tabs and their detail screens. It checks lists built from JSON stored
 * under fixed keys, ad rows mixed into the video list, and taps into VideoViewActivity and
 * AppDetailActivity. Under the ServerReplies shadow, it also checks how often each screen asks the
 * server for a given code, and that unreadable replies or stored data neither loop nor hide
 * results. Each tab is hosted alone through host, then rows are laid out by firstRow before being
 * read.
 */
package com.teltatix.daily.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.BaseActivity;

import add.Native.com.admodule.StoreUserData;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ci.lucky.lifafa.giveaway.reward.app.R;
import com.facebook.ads.NativeBannerAd;
import com.teltatix.daily.NoFillBanner;
import com.teltatix.daily.ServerReplies;
import com.teltatix.daily.activity.AppDetailActivity;
import com.teltatix.daily.activity.VideoViewActivity;
import com.teltatix.daily.adapters.ExtraBonusAdapter;
import com.teltatix.daily.adapters.VideoAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class VideoOfferScreensTest {

    private final Context app = RuntimeEnvironment.getApplication();

    /** Hosts the tab in a plain screen: MainActivity's pager would also start the news feed's outside fetch. */
    private BaseActivity host(Fragment fragment) {
        BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Idling after the commit runs work the fragment posted during setup, such as filling its
        // adapter.
        shadowOf(Looper.getMainLooper()).idle();
        return host;
    }

    /**
     * Measuring and laying out forces the RecyclerView to create its rows; child 0 is adapter
     * position 0 because the list has not scrolled.
     */
    private static View firstRow(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(0);
    }

    /**
     * Five stored entries give 7 rows with ad slots: positions 0 and 1 are videos, 2 is an ad, 3
     * to 5 are videos and 6 is an ad. Tapping the first video opens the player with its media
     * name, whose play button toggles its icon and whose back button finishes it.
     */
    @Test
    public void storedVideosListWithAnAdSlotAndATapPlaysTheVideo() {
        new StoreUserData(app).setString("Latest_videos", "{\"status\":\"1\",\"data\":[{\"title\":\"First\",\"media\":\"m1.mp4\"},"
                + "{\"title\":\"Second\",\"media\":\"m2.mp4\"},{\"title\":\"Third\"},{},{}]}");
        VideoFragment videos = new VideoFragment();
        BaseActivity host = host(videos);
        // Advancing the main looper one second runs delayed posts that fill the adapter.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // ad slots at 2, then 3 videos further on at 6, then none past the end
        VideoAdapter adapter = videos.adapter;
        assertEquals(7, adapter.getItemCount());
        assertEquals(VideoAdapter.TYPE_AD_FB, adapter.getItemViewType(2));
        assertEquals(VideoAdapter.TYPE_AD_FB, adapter.getItemViewType(6));
        View row = firstRow(videos.binding.recyclerView);
        assertEquals("First", ((TextView) row.findViewById(R.id.title_text)).getText().toString());
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent play = shadowOf(host).getNextStartedActivity();
        assertEquals(VideoViewActivity.class.getName(), play.getComponent().getClassName());
        // The "links" extra carries the raw media value, and the player builds a URI ending in
        // "/video/m1.mp4" from it.
        assertEquals("m1.mp4", play.getStringExtra("links"));

        VideoViewActivity v = Robolectric.buildActivity(VideoViewActivity.class, play).setup().get();
        assertTrue(shadowOf(v.binding.videoView).getVideoURIString().endsWith("/video/m1.mp4"));
        // The first tap switches to the "plays" icon and the second back to "pause", so the button
        // alternates between the two.
        v.binding.playPauseButton.performClick();
        assertEquals(R.drawable.plays, shadowOf(v.binding.playPauseButton.getDrawable()).getCreatedFromResId());
        v.binding.playPauseButton.performClick();
        assertEquals(R.drawable.pause, shadowOf(v.binding.playPauseButton.getDrawable()).getCreatedFromResId());
        v.binding.backButton.performClick();
        assertTrue(v.isFinishing());
    }

    /**
     * The row is bound once by layout and again by bindViewHolder at the same position; the ad
     * layout must still hold one child, so a second bind does not add another ad view.
     */
    @Test
    public void anOfferAdRowBoundAgainHoldsOneAdView() {
        OfferFragment offers = new OfferFragment();
        host(offers);
        // The ad goes straight into the fragment's list, bypassing loading, and
        // notifyDataSetChanged makes the adapter pick it up.
        offers.extraBonusList.add(new NativeBannerAd(app, "banner"));
        offers.adapter.notifyDataSetChanged();
        firstRow(offers.binding.recyclerView);
        ExtraBonusAdapter.NativeBanner row =
                (ExtraBonusAdapter.NativeBanner) offers.binding.recyclerView.findViewHolderForAdapterPosition(0);
        offers.adapter.bindViewHolder(row, 0);
        assertEquals(1, row.nativeAdLayout.getChildCount());
    }

    /**
     * Two stored offers, one of them for an installed package, leave one row, labelled from the
     * remaining offer's amount. Tapping it opens the detail screen with that package. Install
     * opens the offer's link while a network is present and shows a retry dialog once the active
     * network is removed.
     */
    @Test
    public void offersHideInstalledAppsAndATapOpensTheDetailScreen() {
        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.example.installed";
        // Registers the package so the list treats the "Had" offer as installed and hides it.
        shadowOf(app.getPackageManager()).installPackage(installed);
        new StoreUserData(app).setString("Apps_offers", "{\"status\":\"1\",\"data\":["
                + "{\"app_name\":\"Had\",\"amount\":\"5\",\"package\":\"com.example.installed\"},"
                + "{\"app_name\":\"Game\",\"amount\":\"10\",\"description\":\"Play\",\"link\":\"https://store.example/game\","
                + "\"package\":\"com.example.game\"}]}");
        OfferFragment offers = new OfferFragment();
        BaseActivity host = host(offers);
        assertEquals(1, offers.adapter.getItemCount());
        View row = firstRow(offers.binding.recyclerView);
        assertEquals("Install & Get 10", ((TextView) row.findViewById(R.id.install_label)).getText().toString());
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent detail = shadowOf(host).getNextStartedActivity();
        assertEquals(AppDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("com.example.game", detail.getStringExtra("appPackage"));

        AppDetailActivity d = Robolectric.buildActivity(AppDetailActivity.class, detail).setup().get();
        assertEquals("Game", d.binding.titleText.getText().toString());
        assertEquals("10", d.binding.amountText.getText().toString());
        d.binding.installButton.performClick();
        assertEquals("https://store.example/game", shadowOf(d).getNextStartedActivity().getDataString());
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the next install tap shows a dialog instead of starting an
        // activity.
        shadowOf(cm).setActiveNetworkInfo(null);
        d.binding.installButton.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The retry button dismisses the dialog; with the network still absent, nothing else is
        // checked.
        dialog.findViewById(R.id.retry_button).performClick();
        assertFalse(dialog.isShowing());
        d.binding.backButton.performClick();
        assertTrue(d.isFinishing());
    }

    @Test
    @Config(shadows = ServerReplies.class, instrumentedPackages = "add.Native.com.admodule")
    public void anUnreadableVideoReplyIsNotAskedForAgain() {
        host(new VideoFragment());
        int asked = ServerReplies.count(VideoFragment.class, 10036);
        ServerReplies.reply(VideoFragment.class, 10036, "{");
        assertEquals(asked, ServerReplies.count(VideoFragment.class, 10036));
    }

    @Test
    @Config(shadows = ServerReplies.class, instrumentedPackages = "add.Native.com.admodule")
    public void anUnreadableOfferReplyIsNotAskedForAgain() {
        host(new OfferFragment());
        int asked = ServerReplies.count(OfferFragment.class, 10025);
        ServerReplies.reply(OfferFragment.class, 10025, "{");
        assertEquals(asked, ServerReplies.count(OfferFragment.class, 10025));
    }

    @Test
    @Config(shadows = ServerReplies.class, instrumentedPackages = "add.Native.com.admodule")
    public void unreadableStoredOffersAreFetchedAgainAndShown() {
        new StoreUserData(app).setString("Apps_offers", "{");
        OfferFragment offers = new OfferFragment();
        host(offers);
        ServerReplies.reply(OfferFragment.class, 10025, "{\"status\":\"1\",\"data\":["
                + "{\"app_name\":\"Game\",\"amount\":\"10\",\"package\":\"com.example.game\"}]}");
        assertEquals(1, offers.adapter.getItemCount());
    }

    @Test
    @Config(shadows = ServerReplies.class, instrumentedPackages = "add.Native.com.admodule")
    public void anInstalledOfferAsksForItsCoinsOnceHoweverOftenTheScreenResumes() {
        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.example.game";
        shadowOf(app.getPackageManager()).installPackage(installed);
        Intent detail = new Intent(app, AppDetailActivity.class).putExtra("appPackage", "com.example.game").putExtra("amount", "10");
        AppDetailActivity d = Robolectric.buildActivity(AppDetailActivity.class, detail).setup().pause().resume().pause().resume().get();
        assertEquals(1, ServerReplies.calls.stream().filter(call -> call.activity == d && call.code == 10012).count());
    }

    @Test
    @Config(shadows = NoFillBanner.class, instrumentedPackages = "com.startapp.android.publish.ads.banner")
    public void appDetailWithNoBannerFillEndsAfterOneStartAppBanner() {
        AppDetailActivity d = Robolectric.buildActivity(AppDetailActivity.class, new Intent(app, AppDetailActivity.class)).create().get();
        NoFillBanner.runTasks(40);
        assertEquals(1, NoFillBanner.count(d.binding.adContainer));
    }

    @Test
    @Config(shadows = ServerReplies.class, instrumentedPackages = "add.Native.com.admodule")
    public void leavingAVideoBeforeTenSecondsGrantsNoBonus() {
        Intent play = new Intent(app, VideoViewActivity.class).putExtra("links", "m1.mp4");
        int asked = ServerReplies.count(VideoViewActivity.class, 10012);
        ActivityController<VideoViewActivity> controller = Robolectric.buildActivity(VideoViewActivity.class, play).setup();
        controller.get().binding.backButton.performClick();
        controller.pause().stop().destroy();
        ShadowLooper.idleMainLooper(11, TimeUnit.SECONDS);
        assertEquals(asked, ServerReplies.count(VideoViewActivity.class, 10012));
    }
}
