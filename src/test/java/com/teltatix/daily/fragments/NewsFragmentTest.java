package com.teltatix.daily.fragments;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.teltatix.daily.activity.MainActivity;
import com.teltatix.daily.activity.MainHost;
import com.teltatix.daily.activity.NewsDetailActivity;
import com.teltatix.daily.NoFillBanner;
import com.teltatix.daily.adapters.NewsAdapter;
import com.teltatix.daily.pojo.NewsPojos;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

import java.net.URLDecoder;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = NewsFragmentTest.PostingWebView.class)
public class NewsFragmentTest {

    /** Keeps what a WebView posts, which Robolectric's WebView drops. */
    @Implements(WebView.class)
    public static class PostingWebView extends ShadowWebView {
        static String posted;

        @Implementation
        protected void postUrl(String url, byte[] data) {
            posted = new String(data);
        }
    }

    @Test
    public void listsTheFeedAndOpensAnItemsTextWithoutItsImages() throws Exception {
        MainActivity main = MainHost.launch();
        NewsFragment news = (NewsFragment) MainHost.fragment(main, MainHomeFragment.class).mFragment.get(0);
        RecyclerView list = news.binding.recyclerView;
        for (int i = 0; i < 200 && list.getChildCount() == 0; i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        NewsAdapter.newsHolder row = (NewsAdapter.newsHolder) list.findViewHolderForAdapterPosition(1);
        assertEquals("Laptops get lighter", row.newsAdapterBinding.title.getText().toString());

        row.itemView.performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), detail.getComponent().getClassName());
        Robolectric.buildActivity(NewsDetailActivity.class, detail).setup();
        String posted = URLDecoder.decode(PostingWebView.posted, "UTF-8");
        assertTrue(posted, posted.contains("title=Laptops get lighter&"));
        assertTrue(posted, posted.contains("<p>New alloys cut weight.</p>"));
        assertFalse(posted, posted.contains("<img"));
    }

    private static Intent detail(String description) {
        NewsPojos.Rss.Channel.Item item = new NewsPojos.Rss.Channel.Item();
        item.title = "Rain due";
        item.description = description;
        return new Intent(org.robolectric.RuntimeEnvironment.getApplication(), NewsDetailActivity.class).putExtra("newsitem", item);
    }

    @Test
    public void anItemWithoutAnImagePostsItsTitleAndText() throws Exception {
        Robolectric.buildActivity(NewsDetailActivity.class, detail("<p>Clouds tomorrow.</p>")).setup();
        String posted = URLDecoder.decode(PostingWebView.posted, "UTF-8");
        assertTrue(posted, posted.contains("title=Rain due&"));
        assertTrue(posted, posted.contains("<p>Clouds tomorrow.</p>"));
    }

    @Test
    @Config(shadows = NoFillBanner.class, instrumentedPackages = "com.startapp.android.publish.ads.banner")
    public void newsDetailWithNoBannerFillEndsAfterOneStartAppBanner() {
        NewsDetailActivity a = Robolectric.buildActivity(NewsDetailActivity.class, detail("<p>Clouds tomorrow.</p>")).create().get();
        NoFillBanner.runTasks(40);
        assertEquals(1, NoFillBanner.count(a.binding.bannerContainer));
    }
}
