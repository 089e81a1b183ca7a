/*
 * Exercises the news tab under Robolectric. It covers ad rows in the news list falling back to
 * StartApp native ads, and the feed list opening a detail screen whose WebView posts the item's
 * title and text. It also covers the fragment's fetching against a local HTTP server or a port
 * where nothing listens. Two shadows carry data out to the tests through static fields:
 * PostingWebView keeps the latest posted body, and HeldStartAppLoads keeps each native load with
 * its listener so a test can answer them itself.
 */
package com.teltatix.daily.fragments;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.BaseActivity;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.NetworkDispatcher;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.RequestQueue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ci.lucky.lifafa.giveaway.reward.app.R;
import com.sun.net.httpserver.HttpServer;
import com.teltatix.daily.activity.MainActivity;
import com.teltatix.daily.activity.MainHost;
import com.teltatix.daily.activity.NewsDetailActivity;
import com.teltatix.daily.adapters.NewsAdapter;
import com.startapp.android.publish.ads.nativead.NativeAdDetails;
import com.startapp.android.publish.ads.nativead.NativeAdPreferences;
import com.startapp.android.publish.ads.nativead.StartAppNativeAd;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;
import com.teltatix.daily.NoFillBanner;
import com.teltatix.daily.pojo.NewsPojos;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWebView;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

/**
 * The class-level Config puts PostingWebView under every test, and single tests add
 * HeldStartAppLoads or NoFillBanner through their own Config.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NewsFragmentTest.PostingWebView.class)
public class NewsFragmentTest {

    /** Keeps what a WebView posts, which Robolectric's WebView drops. */
    @Implements(WebView.class)
    public static class PostingWebView extends ShadowWebView {
        /**
         * Holds the body of the most recent postUrl call from any WebView, turned into a String
         * with the platform default charset; tests URL-decode it before searching it.
         */
        static String posted;

        @Implementation
        protected void postUrl(String url, byte[] data) {
            // Each call overwrites the field, so only the last post survives and a test reads it
            // right after building the activity that posts.
            posted = new String(data);
        }
    }

    /** Holds each StartApp native load, which the stand-in answers with no fill, for the test to answer. */
    @Implements(StartAppNativeAd.class)
    public static class HeldStartAppLoads {
        /**
         * Filled in step with listeners, so index i of both lists belongs to the same load; both
         * are static, so the test that reads them clears them first.
         */
        static final List<StartAppNativeAd> ads = new ArrayList<>();
        static final List<AdEventListener> listeners = new ArrayList<>();
        /**
         * Robolectric injects the StartAppNativeAd being shadowed, which lets the test fill that
         * same object's ad list before answering its listener.
         */
        @RealObject
        StartAppNativeAd real;

        @Implementation
        protected void loadAd(NativeAdPreferences preferences, AdEventListener listener) {
            // Nothing is fetched; the load stays pending until the test calls onReceiveAd on the
            // kept listener.
            ads.add(real);
            listeners.add(listener);
        }
    }

    /**
     * Builds a native ad with only a title; description, image URL and bitmap are null and view
     * registration does nothing, so the tests check the title alone.
     */
    private static NativeAdDetails startAppAd(String title) {
        return new NativeAdDetails() {
            public String getTitle() { return title; }
            public String getDescription() { return null; }
            public String getImageUrl() { return null; }
            public Bitmap getImageBitmap() { return null; }
            public void registerViewForInteraction(View view) { }
        };
    }

    /**
     * Two ad rows each start their own StartApp load. The test answers each load with a
     * differently titled ad and checks that each row shows the title from its own load and not the
     * other's.
     */
    @Test
    @Config(shadows = HeldStartAppLoads.class, instrumentedPackages = "com.startapp.android.publish.ads.nativead")
    public void twoAdRowsFallingBackToStartAppEachShowTheirOwnAd() {
        HeldStartAppLoads.ads.clear();
        HeldStartAppLoads.listeners.clear();
        BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        // Two "NativeAd" entries in the item list give two ad rows, which the cast below shows are
        // FBViewHolder rows.
        list.setAdapter(new NewsAdapter(host, new ArrayList<>(Arrays.asList("NativeAd", "NativeAd")), list));
        // Measuring and laying out at 1080 by 1920 makes the RecyclerView create and bind both
        // rows; without it no view holders exist and no ad loads start.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // the Facebook native ads report no fill, so each row asks StartApp
        shadowOf(getMainLooper()).idle();
        // One held load per row, so exactly two listeners.
        assertEquals(2, HeldStartAppLoads.listeners.size());
        for (int i = 0; i < 2; i++) {
            // Each held ad's own list gets its ad before any listener is called, so both loads
            // have content when rows read them.
            HeldStartAppLoads.ads.get(i).getNativeAds().add(startAppAd("Ad " + i));
        }
        for (int i = 0; i < 2; i++) {
            // Load i is answered with ad i; if a row read the other row's ad, its title would be
            // "Ad 1" instead of "Ad 0" or the reverse.
            HeldStartAppLoads.listeners.get(i).onReceiveAd(HeldStartAppLoads.ads.get(i));
        }
        for (int i = 0; i < 2; i++) {
            NewsAdapter.FBViewHolder row = (NewsAdapter.FBViewHolder) list.findViewHolderForAdapterPosition(i);
            assertEquals("Ad " + i, ((TextView) row.startAppNative.findViewById(R.id.tvTitle)).getText().toString());
        }
    }

    /**
     * Launches the full main screen, waits for the feed to fill the list, taps the second item and
     * checks the detail screen posts its title and text with any img tags removed.
     */
    @Test
    public void listsTheFeedAndOpensAnItemsTextWithoutItsImages() throws Exception {
        MainActivity main = MainHost.launch();
        // The first page held by the home tab's fragment list is the news fragment.
        NewsFragment news = (NewsFragment) MainHost.fragment(main, MainHomeFragment.class).mFragment.get(0);
        RecyclerView list = news.binding.recyclerView;
        // Polls at most 200 rounds of 20 ms, about 4 seconds: the sleep gives the feed's
        // background threads real time, and idleFor runs what they post to the main looper.
        for (int i = 0; i < 200 && list.getChildCount() == 0; i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        // Adapter position 1 is expected to hold the item titled "Laptops get lighter".
        NewsAdapter.newsHolder row = (NewsAdapter.newsHolder) list.findViewHolderForAdapterPosition(1);
        assertEquals("Laptops get lighter", row.newsAdapterBinding.title.getText().toString());

        row.itemView.performClick();
        // Lets the click handling posted to the main looper run before reading the started intent.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), detail.getComponent().getClassName());
        // Building the detail activity from the recorded intent runs its setup, which posts to the
        // WebView that PostingWebView captures.
        Robolectric.buildActivity(NewsDetailActivity.class, detail).setup();
        String posted = URLDecoder.decode(PostingWebView.posted, "UTF-8");
        // The body is form-encoded, so the title appears as a "title=" field ended by "&", and the
        // paragraph text must be present while no "<img" remains.
        assertTrue(posted, posted.contains("title=Laptops get lighter&"));
        assertTrue(posted, posted.contains("<p>New alloys cut weight.</p>"));
        assertFalse(posted, posted.contains("<img"));
    }

    /** NewsFragment alone in a plain screen, fetching its feed from url. */
    private static NewsFragment news(String url) {
        NewsFragment news = new NewsFragment();
        // The url is set before the commit because commitNow runs the fragment's lifecycle at
        // once, and callers expect fetching to have begun when this returns.
        news.url = url;
        BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, news).commitNow();
        return news;
    }

    /** An address on this machine where nothing listens, as when offline. */
    private static String unreachable() throws Exception {
        // Port 0 binds any free port, and closing the socket at the end of the try frees it again,
        // so connections to it are refused.
        try (ServerSocket free = new ServerSocket(0)) {
            return "http://127.0.0.1:" + free.getLocalPort() + "/tech.xml";
        }
    }

    /** Runs the main looper on while the feed's threads work, until done or 4 seconds pass. */
    private static void runUntil(BooleanSupplier done) throws InterruptedException {
        // The condition is checked before each round, so it returns at once if already done; a
        // passing test that waits for something that never happens uses the full time.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /**
     * The server answers every path with the same HTML page and counts requests. The test waits
     * for a second request and, once the wait ends, expects exactly one.
     */
    @Test
    public void aPageThatIsNoFeedIsFetchedOnceNotOverAndOver() throws Exception {
        byte[] page = "<html><body>Moved</body></html>".getBytes(StandardCharsets.UTF_8);
        AtomicInteger asked = new AtomicInteger();
        // Port 0 lets the system pick a free loopback port, read back from getAddress.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            asked.incrementAndGet();
            // The declared length equals the page length, so the client gets a complete body with
            // a 200 status.
            exchange.sendResponseHeaders(200, page.length);
            exchange.getResponseBody().write(page);
            exchange.close();
        });
        server.start();
        try {
            news("http://127.0.0.1:" + server.getAddress().getPort() + "/tech.xml");
            runUntil(() -> asked.get() > 1);
            assertEquals(1, asked.get());
        } finally {
            // Stopped in finally so the port and server threads are freed even when an assertion
            // fails.
            server.stop(0);
        }
    }

    /**
     * Detaching and attaching the fragment makes it build a new RequestQueue. The old queue's
     * cache dispatcher and every network dispatcher must then end within 2 seconds each; an
     * unreachable url keeps any reply from arriving.
     */
    @Test
    public void fetchingAgainStopsThePreviousQueuesThreads() throws Exception {
        NewsFragment news = news(unreachable());
        RequestQueue first = news.mRequestQueue;
        news.requireFragmentManager().beginTransaction().detach(news).commitNow();
        news.requireFragmentManager().beginTransaction().attach(news).commitNow();
        assertNotSame(first, news.mRequestQueue);
        // join waits up to 2000 ms, so a thread still alive after that fails the next assertion.
        first.cacheDispatcher.join(2000);
        assertFalse(first.cacheDispatcher.isAlive());
        for (NetworkDispatcher dispatcher : first.networkDispatchers) {
            dispatcher.join(2000);
            assertFalse(dispatcher.isAlive());
        }
    }

    /**
     * With no server and nothing stored, the loader dialog is up straight after attaching and must
     * close once the failed fetch is handled.
     */
    @Test
    public void offlineWithNoStoredFeedTheLoaderCloses() throws Exception {
        NewsFragment news = news(unreachable());
        assertTrue(news.customLoader.alertDialog.isShowing());
        runUntil(() -> !news.customLoader.alertDialog.isShowing());
        assertFalse(news.customLoader.alertDialog.isShowing());
    }

    /**
     * Builds a detail intent carrying a feed item under the "newsitem" extra, titled "Rain due"
     * with the given HTML as its description.
     */
    private static Intent detail(String description) {
        NewsPojos.Rss.Channel.Item item = new NewsPojos.Rss.Channel.Item();
        item.title = "Rain due";
        item.description = description;
        return new Intent(org.robolectric.RuntimeEnvironment.getApplication(), NewsDetailActivity.class).putExtra("newsitem", item);
    }

    @Test
    public void anItemWithoutAnImagePostsItsTitleAndText() throws Exception {
        // Setting up the detail activity posts the item, and PostingWebView keeps the body for the
        // checks below.
        Robolectric.buildActivity(NewsDetailActivity.class, detail("<p>Clouds tomorrow.</p>")).setup();
        String posted = URLDecoder.decode(PostingWebView.posted, "UTF-8");
        assertTrue(posted, posted.contains("title=Rain due&"));
        assertTrue(posted, posted.contains("<p>Clouds tomorrow.</p>"));
    }

    /**
     * Only create runs. After 40 rounds of the helper's tasks, the banner container must hold
     * exactly one StartApp banner.
     */
    @Test
    @Config(shadows = NoFillBanner.class, instrumentedPackages = "com.startapp.android.publish.ads.banner")
    public void newsDetailWithNoBannerFillEndsAfterOneStartAppBanner() {
        NewsDetailActivity a = Robolectric.buildActivity(NewsDetailActivity.class, detail("<p>Clouds tomorrow.</p>")).create().get();
        NoFillBanner.runTasks(40);
        assertEquals(1, NoFillBanner.count(a.binding.bannerContainer));
    }
}
