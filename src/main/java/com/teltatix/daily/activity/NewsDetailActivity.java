/*
 * Shows one RSS news item in a WebView by POSTing the item's title, its description without
 * images, an image link taken from it and the stored user identifiers to a server URL kept in user
 * settings, and rewards the reader through a backend call. onCreate reads the item from the
 * intent, starts the page load, requests a banner and builds two timers. A visit counter in the
 * "Webcounter" preferences picks the reward path. While the counter differs from the configured
 * "Web_Counter", a 6-second timer pays the bonus. When they match, a hint is shown and the bonus
 * comes 20 seconds after a link opens outside the app. Banners fall back from Facebook to Unity to
 * StartApp on failure.
 */
package com.teltatix.daily.activity;

import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.ActivityNewsDetailBinding;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.BaseActivity;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.DataBindingUtil;
import androidx.appcompat.app.AlertDialog;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.Jsoup;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.MaterialShowcaseView;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.MaterialShowcaseListener;

import add.Native.com.admodule.AddShow;
import add.Native.com.admodule.Constants;
import add.Native.com.admodule.ErrorListner;
import add.Native.com.admodule.StoreUserData;
import add.Native.com.admodule.models.InfoItem;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.ci.lucky.lifafa.giveaway.reward.app.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.teltatix.daily.pojo.NewsPojos;
import com.teltatix.daily.utils.StoreData;
import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.ads.banner.BannerListener;
import com.unity3d.services.banners.IUnityBannerListener;
import com.unity3d.services.banners.UnityBanners;
import com.wang.avi.CustomLoader;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Objects;
import java.util.Random;

public class NewsDetailActivity extends BaseActivity {

    /**
     * Holds this same instance; it is the Context for dialogs, intents, preferences and ads.
     */
    public BaseActivity activity;
    public ActivityNewsDetailBinding binding;
    public CustomLoader customLoader;
    public StoreUserData storeUserData;
    public String urllink;
    public StoreData storeData;
    public NewsPojos.Rss.Channel.Item pojoItem;
    public SharedPreferences webpreferences;
    public SharedPreferences.Editor webeditor;
    public CountDownTimer newsTimer;
    public CountDownTimer countDownTimer;
    // 1 while the showcase hint is displayed, 0 otherwise
    public int showcaseShown;
    public MaterialShowcaseView materialShowcaseView;
    /**
     * Set once Unity reports an error; StartApp's failure handler reads it so the fallback does
     * not return to Unity.
     */
    public boolean unityBannerFailed;
    /**
     * Kept only so onDestroy can destroy the Facebook banner.
     */
    public com.facebook.ads.AdView adView;
    /**
     * Registered globally with UnityBanners by unityBanner(); onDestroy removes it only while it
     * is still the registered one.
     */
    public IUnityBannerListener newsDetailpassbannerListner = new IUnityBannerListener() {
        @Override
        public void onUnityBannerLoaded(String s, View view) {
            // The banner view may still be attached elsewhere, and adding a view that already has
            // a parent throws, so it is detached first.
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            binding.bannerContainer.addView(view);
        }

        @Override
        public void onUnityBannerUnloaded(String s) {
            // An unloaded banner triggers a fresh load, which registers this listener again.
            unityBanner();
        }

        @Override
        public void onUnityBannerShow(String s) {
            // CounterBanner is one shared count of shown banners; all three ad networks add to it.
            storeData.setInt("CounterBanner", storeData.getInt("CounterBanner") + 1);
        }

        @Override
        public void onUnityBannerClick(String s) {

        }

        @Override
        public void onUnityBannerHide(String s) {

        }

        @Override
        public void onUnityBannerError(String s) {
            // The flag is set before falling back, so a StartApp failure stops the chain instead
            // of calling Unity again.
            unityBannerFailed = true;
            getStartAppAdBanner();
        }
    };

    /**
     * Sends title and amount to the rewards endpoint through AddShow and acts on the returned
     * status; onFailed does nothing, so a failed call is silent.
     */
    private void callAddCoinApi(String title, String amount) {

        HashMap<String, String> map = new HashMap<>();
        map.put("title", title);
        map.put("amount", amount);

        AddShow addShow = new AddShow();
        addShow.handleCall(activity, Constants.TAG_ADD_REWARDS, map, new ErrorListner() {
            @Override
            public void onLoaded(Object object) {
                InfoItem item = ((InfoItem) object);
                // Status "1" gives a toast; any other status, including a null-free "2", opens a
                // dialog with the server message.
                if (item.getStatus().equals("1")) {
                    Toast.makeText(activity, item.getMsg(), Toast.LENGTH_SHORT).show();
                } else try {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setTitle("News Detail").setMessage(item.getMsg()).setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    // Status "2" has already shown the dialog above, then also clears the stored
                    // user data and sends the user to login.
                    if (item.getStatus().equals("2")) {
                        storeUserData.clearData(activity);
                        startActivity(new Intent(activity, LoginActivity.class));
                        activity.finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(Object object) {

            }
        }, false);

    }

    @SuppressLint("SetJavaScriptEnabled")
    private void startWebView(NewsPojos.Rss.Channel.Item pojoItem) {
        // The loader stays up until 2 seconds after the page starts loading resources.
        customLoader.show();
        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        binding.webView.getSettings().setJavaScriptEnabled(true);

        // Outside hint mode, the 6-second reward countdown starts 2 seconds after loading begins;
        // newsTimer is built later in onCreate, but the delayed run happens after onCreate
        // returns, so it is set by then.
        if (webpreferences.getInt("WebBanner", 0) != (storeUserData.getInt("Web_Counter"))) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    newsTimer.start();
                }
            }, 2000);
        }

        binding.webView.setWebViewClient(new WebViewClient() {
            // Fires for every resource the page loads, so a dismiss is posted 2 seconds after each
            // one.
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        customLoader.dismiss();
                    }
                }, 2000);

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setPackage("com.android.chrome");
                try {
                    // In hint mode, opening a link also starts the 20-second countdown; onResume
                    // cancels it, so the bonus arrives only if the user stays away the full 20
                    // seconds.
                    if (webpreferences.getInt("WebBanner", 0) == (storeUserData.getInt("Web_Counter"))) {
                        activity.startActivity(intent);
                        countDownTimer.start();
                    } else {
                        activity.startActivity(intent);
                    }
                } catch (ActivityNotFoundException ex) {
                    // Chrome browser presumably not installed so allow user to choose instead
                    intent.setPackage(null);
                    try {
                        if (webpreferences.getInt("WebBanner", 0) == (storeUserData.getInt("Web_Counter"))) {
                            activity.startActivity(intent);
                            countDownTimer.start();
                        } else {
                            activity.startActivity(intent);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return true;
            }
        });

        String postData = null;
        try {
            String ogimage;
            // s[1] is the text after the first image-host prefix, for example "a/b.jpg?w=1" from
            // "...prefix a/b.jpg?w=1"; splitting on ".jpg" keeps "a/b", and the link becomes
            // prefix + "a/b.jpg". A null description throws here, the outer catch absorbs it, and
            // an empty body is posted.
            String s[] = pojoItem.getDescription().split("https://images.news18.com/");
            // No image link from that host: the page is posted without an image
            String imagePath = s.length > 1 ? s[1] : "";

            try {
                // A ".jpg" match is tried before ".png", so a path that holds both is rebuilt as a
                // jpg link.
                if (imagePath.contains(".jpg")) {
                    String split[] = imagePath.split(".jpg");
                    ogimage = "https://images.news18.com/" + split[0] + ".jpg";
                } else if (imagePath.contains(".png")) {
                    String split[] = imagePath.split(".png");
                    ogimage = "https://images.news18.com/" + split[0] + ".png";
                } else {
                    ogimage = "";
                }
            } catch (Exception e) {
                e.printStackTrace();
                ogimage = "";
            }

            String description;
            if (pojoItem.getDescription() != null) {
                // Strip images from the description before posting it
                Document doc = Jsoup.parse(pojoItem.getDescription());
                for (Element src : doc.select("img")) {
                    src.remove();
                }
                description = doc.html();
            } else {
                description = pojoItem.getDescription();
            }

            // Builds a form-encoded body; URLEncoder.encode throws on a null value, such as a
            // missing title or stored user id, which leaves postData null.
            postData = "image=" + URLEncoder.encode(ogimage, "UTF-8")
                    + "&title=" + URLEncoder.encode(pojoItem.getTitle(), "UTF-8")
                    + "&userId=" + URLEncoder.encode(storeUserData.getString("user_id"), "UTF-8")
                    + "&description=" + URLEncoder.encode(description, "UTF-8")
                    + "&u=" + URLEncoder.encode(storeUserData.getString("device_token"), "UTF-8")
                    + "&q=" + URLEncoder.encode(getRandomString(), "UTF-8");

        } catch (Exception e) {
            e.printStackTrace();
        }
        // When the body could not be built, the URL is still posted, with zero bytes.
        binding.webView.postUrl(storeUserData.getString("News_Detail_link"), postData != null ? postData.getBytes() : new byte[0]);
    }

    public void fbbanner() {
        // First link in the banner chain; its load error hands over to Unity.
        com.facebook.ads.AdView fbBanner = new com.facebook.ads.AdView(activity, getResources().getString(R.string.fbbanner), AdSize.BANNER_HEIGHT_50);
        adView = fbBanner;
        binding.bannerContainer.addView(fbBanner);
        // The listener is attached after the view is added, but before loadAd, so no load result
        // is missed.
        fbBanner.setAdListener(new com.facebook.ads.AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                unityBanner();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                storeData.setInt("CounterBanner", storeData.getInt("CounterBanner") + 1);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        fbBanner.loadAd();
    }

    /**
     * Returns 25 characters drawn from a 36-symbol alphabet, sent as the q parameter so each POST
     * body differs; it falls back to an empty string on error.
     */
    public String getRandomString() {
        try {
            char[] chars = "abcdefghijklmnopqrstuvwxyz0123456789".toCharArray();
            StringBuilder sb = new StringBuilder();
            Random random = new Random();
            for (int i = 0; i < 25; i++) {
                char c = chars[random.nextInt(chars.length)];
                sb.append(c);
            }
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Last link in the banner chain; a failure goes back to Unity only if Unity has not already
     * failed.
     */
    public void getStartAppAdBanner() {
        Banner banner = new Banner(this, new BannerListener() {
            @Override
            public void onReceiveAd(View view) {
                storeData.setInt("CounterBanner", storeData.getInt("CounterBanner") + 1);
            }

            @Override
            public void onFailedToReceiveAd(View view) {
                // Back to Unity only if it has not failed yet, so the two do not alternate forever
                if (!unityBannerFailed) unityBanner();
            }

            @Override
            public void onClick(View view) {

            }
        });

        LinearLayout.LayoutParams bannerParameters =
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
        // The StartApp banner fills the container's width, with its height set by the ad.
        binding.bannerContainer.addView(banner, bannerParameters);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = NewsDetailActivity.this;
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_news_detail);
        customLoader = new CustomLoader(activity, true);
        storeUserData = new StoreUserData(activity);
        urllink = getIntent().getStringExtra("items");
        storeData = new StoreData(activity);
        // requireNonNull throws if the intent has no extras; the item must arrive as a
        // Serializable under "newsitem".
        pojoItem = ((NewsPojos.Rss.Channel.Item) Objects.requireNonNull(getIntent().getExtras()).getSerializable("newsitem"));
        webpreferences = activity.getSharedPreferences("Webcounter", MODE_PRIVATE);
        webeditor = webpreferences.edit();
        webeditor.apply();
        // startWebView reads the visit counter before the update at the end of onCreate, so this
        // visit's mode is set by the value the counter held before the visit.
        startWebView(pojoItem);
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        fbbanner();
        // Six seconds with half-second ticks; the label shows whole seconds left, so 5499 ms shows
        // "5".
        newsTimer = new CountDownTimer(6000, 500) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.timerText.setText("" + millisUntilFinished / 1000);

            }

            @Override
            public void onFinish() {
                binding.timerText.setVisibility(View.GONE);
                callAddCoinApi("News Bonus", "5");

            }
        };
        // The 20-second hint-mode reward also resets the visit counter to 0, so the cycle starts
        // again.
        countDownTimer = new CountDownTimer(20000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                webeditor.putInt("WebBanner", 0);
                webeditor.apply();
                callAddCoinApi("News Bonus", "5");

            }
        };

        // Show the web ads hint once the visit counter reaches the configured value, otherwise count this visit
        if (webpreferences.getInt("WebBanner", 0) == (storeUserData.getInt("Web_Counter"))) {
            // With Web_Counter 3, visits that find the counter at 0, 1 and 2 each add one and use
            // the 6-second timer; at 3 the hint shows and the counter stays at 3 until the
            // 20-second reward resets it.
            materialShowcaseView = new MaterialShowcaseView.Builder(activity).setTarget(binding.showcaseView).setDismissOnTouch(true).setMaskColour(Color.WHITE)
                    .setContentText("Click on Web ads and go ahead").setShapeType(1).animate(false).show();
            materialShowcaseView.setListener(new MaterialShowcaseListener() {
                @Override
                public void onShowcaseDisplayed(MaterialShowcaseView showcaseView) {
                    // Recorded so the back key closes the hint before leaving the screen.
                    showcaseShown = 1;
                }

                @Override
                public void onShowcaseDismissed(MaterialShowcaseView showcaseView) {
                    showcaseShown = 0;
                }
            });
        } else {
            webeditor.putInt("WebBanner", webpreferences.getInt("WebBanner", 0) + 1);
            webeditor.apply();
        }

    }

    @Override
    public void onResume() {
        // Coming back to this screen cancels the 20-second countdown; onResume also runs on first
        // start, before any link is opened.
        super.onResume();
        try {
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // While the hint is up, back only hides it; otherwise the 6-second timer is cancelled
            // so no bonus is paid after leaving.
            if (showcaseShown == 1) {
                materialShowcaseView.hide();
            } else {
                try {
                    if (newsTimer != null) {
                        newsTimer.cancel();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                super.onBackPressed();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Registers the shared listener before each load; its unload and error handlers either call
     * here again or move on to StartApp.
     */
    public void unityBanner() {
        UnityBanners.setBannerListener(newsDetailpassbannerListner);
        UnityBanners.loadBanner(activity, getResources().getString(R.string.unity_banner));
    }

    @Override
    public void onDestroy() {
        // Frees the Facebook banner, if one was created, before the activity goes away.
        if (adView != null) adView.destroy();
        // The global listener is cleared only while it is still this activity's, so a listener
        // that another screen registered later stays in place.
        if (UnityBanners.getBannerListener() == newsDetailpassbannerListner) UnityBanners.setBannerListener(null);
        super.onDestroy();
    }
}
