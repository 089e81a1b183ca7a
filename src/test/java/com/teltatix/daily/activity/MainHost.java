package com.teltatix.daily.activity;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.sun.net.httpserver.HttpServer;

import org.robolectric.Robolectric;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

/**
 * Starts MainActivity as the app does, with NewsFragment's feed served from this machine (two
 * items, each with an image; the server stays up for the test JVM) and Glide paused, so no image
 * is fetched from the images' host. The main looper then runs on past the delayed tab setup.
 */
public final class MainHost {

    public static MainActivity launch() throws Exception {
        if (System.getProperty("news.feed.url") == null) {
            byte[] rss = ("<rss version=\"2.0\"><channel>" + item("Phones get faster", "Chips double in speed.")
                    + item("Laptops get lighter", "New alloys cut weight.") + "</channel></rss>").getBytes(StandardCharsets.UTF_8);
            HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/", exchange -> {
                exchange.sendResponseHeaders(200, rss.length);
                exchange.getResponseBody().write(rss);
                exchange.close();
            });
            server.start();
            InetSocketAddress at = server.getAddress();
            System.setProperty("news.feed.url", "http://" + at.getAddress().getHostAddress() + ":" + at.getPort() + "/tech.xml");
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        Glide.with(main).pauseRequests();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        return main;
    }

    private static String item(String title, String text) {
        return "<item><title>" + title + "</title><description><![CDATA["
                + "<img src=\"https://images.news18.com/t/1.jpg\"/><p>" + text + "</p>]]></description></item>";
    }

    public static <T extends Fragment> T fragment(MainActivity main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError(type.getSimpleName() + " is not in MainActivity's pager");
    }
}
