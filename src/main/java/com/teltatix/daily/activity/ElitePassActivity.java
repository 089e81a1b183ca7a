/*
 * Runs the elite pass screen: a two-tab pager, giveaway data that is drawn from a stored copy and
 * refreshed from the server, and two buttons that show a full-screen ad before opening the
 * participate or winner-history screen. The buttons, the Facebook and Unity ad callbacks and
 * onResume share the flags click, start2 and unity, so that each press opens its screen once and a
 * second tap is ignored until then. onResume must run before a press, because it builds the
 * interstitial the buttons show and sets click true. A banner is filled from Facebook, then Unity,
 * then StartApp. onDestroy releases the ads and this screen's Unity banner listener.
 */
package com.teltatix.daily.activity;

import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.NoNetworkDialogBinding;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.DataBindingUtil;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.ContestDetailBindingBase;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.BaseActivity;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.DebugLog;

import add.Native.com.admodule.AddShow;
import add.Native.com.admodule.Constants;
import add.Native.com.admodule.ErrorListner;
import add.Native.com.admodule.StoreUserData;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ci.lucky.lifafa.giveaway.reward.app.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.gson.Gson;
import com.teltatix.daily.adapters.WalletViewPagerAdapter;
import com.teltatix.daily.fragments.LuckyPassParticipateFragment;
import com.teltatix.daily.fragments.LuckyPassWinnerFragment;
import com.teltatix.daily.pojo.EliteWinner;
import com.teltatix.daily.utils.Constant;
import com.teltatix.daily.utils.StoreData;
import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.ads.banner.BannerListener;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.mediation.IUnityAdsExtendedListener;
import com.unity3d.services.banners.IUnityBannerListener;
import com.unity3d.services.banners.UnityBanners;
import com.unity3d.services.core.log.DeviceLog;
import com.unity3d.services.core.misc.Utilities;
import com.wang.avi.CustomLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class ElitePassActivity extends BaseActivity {
    public static final String TAG = "ElitePass-Activity";
    public BaseActivity activity;
    public StoreData storeData;
    public ContestDetailBindingBase binding;
    public StoreUserData storeUserData;
    public Map<String, String> map = new HashMap<>();
    /**
     * participatedata holds the action of the last press and is read later by the ad callbacks to
     * pick the screen in getItem. eliteHistoryJson holds the cached reply as getSwipeElite read
     * it, and get_Api_data compares against it.
     */
    public String eliteHistoryJson, participatedata;
    public CustomLoader customLoader;
    /**
     * click is true while a new press may start. start2 is true once the current press has opened
     * its screen. unity is true while a press waits for Unity to finish initialising.
     */
    public Boolean click = false, start = false, start2 = false, unity = false;
    public InterstitialAd interstitialAd;
    public boolean unityBannerFailed;
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_elite_pass);
        customLoader = new CustomLoader(activity, false);
        storeUserData = new StoreUserData(activity);
        storeData = new StoreData(activity);
        setupViewPager();
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // Raises the limit that setupViewPager set to 0 up to the tab count, 2 here, so both
        // fragments stay built; it must follow setupWithViewPager, which creates the tabs from the
        // adapter.
        binding.viewPager.setOffscreenPageLimit(binding.tabLayout.getTabCount());
        fbbanner();

        getSwipeElite();


        binding.participateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // While click is false a tap does nothing, so taps during the loader or an ad are
                // dropped.
                if (click) {
                    participatedata = "participate_now";
                    start = false;
                    // Cleared before any ad is tried; start2 tells the dismiss callback that this
                    // press has not navigated yet (onResume may set click again before it comes).
                    click = false;
                    start2 = false;
                    customLoader.show();

                    // Show the Facebook interstitial, else a Unity ad, else open the screen directly
                    if (interstitialAd.isAdLoaded()) {
                        try {
                            interstitialAd.show();
                        } catch (Exception e) {
                            customLoader.dismiss();
                            click = true;
                            e.printStackTrace();
                        }
                    } else if (!UnityAds.isInitialized()) {
                        // unity tells the ready callback that this press is waiting for an ad;
                        // initialisation started in onResume passes no listener and never sets it.
                        unity = true;
                        UnityAds.initialize(activity, activity.getResources().getString(R.string.game_id), elitepasslistner, false);
                    } else if (UnityAds.isReady()) {
                        // The listener is added again on each press because the finish and error
                        // callbacks remove it.
                        UnityAds.addListener(elitepasslistner);
                        UnityAds.show(activity);
                    } else {
                        // No ad is available, so the screen opens at once; start2 is set true so
                        // that a late interstitial dismiss cannot open it a second time.
                        if (customLoader != null) {
                            customLoader.dismiss();
                        }
                        if (!click) {
                            click = true;
                            start2 = true;
                            getItem(participatedata);
                        } else {

                            click = true;
                        }
                    }
                }
            }
        });


        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                binding.swipeRefresh.setRefreshing(true);
                binding.swipeRefresh.measure(binding.swipeRefresh.getMeasuredWidth(), binding.swipeRefresh.getMeasuredHeight());
                getSwipeElite();

            }
        });
        binding.winnerHistoryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Same ad sequence as the participate button, with the action that getItem maps to
                // the winner-history screen.
                if (click) {
                    participatedata = "get_participate_winner_history";
                    start = false;
                    click = false;
                    start2 = false;
                    customLoader.show();

                    if (interstitialAd.isAdLoaded()) {
                        try {
                            interstitialAd.show();
                        } catch (Exception e) {
                            customLoader.dismiss();
                            click = true;
                            e.printStackTrace();
                        }
                    } else if (!UnityAds.isInitialized()) {
                        unity = true;
                        UnityAds.initialize(activity, activity.getResources().getString(R.string.game_id), elitepasslistner, false);
                    } else if (UnityAds.isReady()) {
                        UnityAds.addListener(elitepasslistner);
                        UnityAds.show(activity);
                    } else {
                        if (customLoader != null) {
                            customLoader.dismiss();
                        }
                        if (!click) {
                            click = true;
                            start2 = true;
                            getItem(participatedata);
                        } else {

                            click = true;
                        }
                    }
                }
            }
        });
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    private void fbFullScreen() {
        // A new interstitial is built and loaded on each resume; the buttons show it only when
        // isAdLoaded reports it ready and otherwise fall back to Unity.
        interstitialAd = new InterstitialAd(activity, getResources().getString(R.string.fb_fullscreen));
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Covers both a failed load and a failed show: the loader closes and presses are
                // enabled again, with no navigation.
                customLoader.dismiss();
                click = true;
            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                if (customLoader != null)
                    customLoader.dismiss();
                // Setting start2 true before getItem keeps a repeated dismiss from opening the
                // screen twice for one press.
                if (!start2) {
                    click = true;
                    start2 = true;
                    getItem(participatedata);
                }

            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // The count is read, increased and written back under CounterAds; the Unity start
                // callback adds to the same key, so it counts full-screen ads from both networks.
                storeData.setInt("CounterAds", storeData.getInt("CounterAds") + 1);
            }
        });
        interstitialAd.loadAd();
    }

    private void getSwipeElite() {
        eliteHistoryJson = storeUserData.getString("Elite_pass_History");
        // With a cached copy, the copy is drawn at once and refreshed without the loader; with an
        // empty cache, the loader stays up until the reply comes.
        if (!eliteHistoryJson.equals("")) {
            setAdapter();
            get_Api_data();
        } else {
            customLoader.show();
            get_Api_data();
        }
    }


    private void setAdapter() {
        // A parse failure clears the cache. A cached copy that fails is requested again and the
        // reply drawn; a reply that fails is not asked for again.
        try {

            String eliteHistory = storeUserData.getString("Elite_pass_History");
            EliteWinner eliteWinner = new Gson().fromJson(eliteHistory, EliteWinner.class);
            // Read by getItem when it opens the participate screen. A reply without data (such as
            // status "2") keeps the previous id and still reaches the logout check below.
            if (eliteWinner.getData() != null) Constant.PARTICIPATE_ID = eliteWinner.getData().getId();
            // The inner try means a reply without a status (null, so equals throws) is only
            // logged; the outer catch would otherwise wipe the cache.
            try {
                if (eliteWinner.getStatus().equals("2")) {
                    storeUserData.clearData(activity);
                    startActivity(new Intent(activity, LoginActivity.class));
                    finish();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            // The refresh spinner is stopped 2000 ms later, even when the data came from the
            // cache.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.swipeRefresh.setRefreshing(false);
                }
            }, 2000);
        } catch (Exception e) {
            e.printStackTrace();
            storeUserData.setString("Elite_pass_History", "");
            if (!eliteHistoryJson.equals("")) {
                eliteHistoryJson = "";
                get_Api_data();
            }
        }
    }

    private void setunityAd() {
        // Starts Unity with the click listener or, once it is initialised and ready, only attaches
        // that listener; no ad is shown here.
        if (!UnityAds.isInitialized()) {
            UnityAds.initialize(activity, activity.getResources().getString(R.string.game_id), elitepasslistner, false);
        } else {
            if (UnityAds.isReady()) {
                UnityAds.addListener(elitepasslistner);
            }

        }
    }


    private void setupViewPager() {
        WalletViewPagerAdapter adapter = new WalletViewPagerAdapter(getSupportFragmentManager());
        // The tab order is Participate, then Winner, and setupWithViewPager in onCreate turns
        // these titles into the tab labels.
        adapter.addFrag(new LuckyPassParticipateFragment(), "Participate History");
        adapter.addFrag(new LuckyPassWinnerFragment(), "Winner History");
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setOffscreenPageLimit(0);
    }

    public void fbbanner() {
        // Banner fallback order is Facebook, then Unity, then StartApp. A StartApp failure goes
        // back to Unity only if Unity has not failed yet, so each is asked again at most once.
        adView = new AdView(activity, getResources().getString(R.string.fbbanner), AdSize.BANNER_HEIGHT_50);
        binding.bannerContainer.addView(adView);
        adView.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                unityBanner();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Each filled banner adds one to CounterBanner, a key that the StartApp and Unity
                // banner callbacks share.
                storeData.setInt("CounterBanner", storeData.getInt("CounterBanner") + 1);
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        adView.loadAd();
    }

    public void getItem(String data) {
        try {
            // click is set true before starting any screen, so the buttons work again on return
            // even if startActivity throws.
            click = true;
            // "participate_now" passes the PARTICIPATE_ID from the last parse in setAdapter, and
            // "get_participate_winner_history" opens the winner screen. Any other string opens
            // nothing.
            if (data.equals("participate_now")) {
                startActivity(new Intent(activity, EliteParticipateActivity.class).putExtra("user_participate_id", Constant.PARTICIPATE_ID));
            } else if (data.equals("get_participate_history")) {

            } else if (data.equals("get_participate_winner_history")) {
                startActivity(new Intent(activity, ElitePassWinnerActivity.class));
            }
        } catch (ActivityNotFoundException e) {
            // A missing target screen is passed only to DebugLog's builder, and the user stays on
            // this screen.
            DebugLog.newBuilder("getItem: ").append(e.getMessage()).toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both buttons share one listener; participatedata, set at the press, decides which screen
     * getItem opens.
     */
    public IUnityAdsListener elitepasslistner = new IUnityAdsExtendedListener() {
        @Override
        public void onUnityAdsReady(final String s) {
            DeviceLog.debug("onUnityAdsReady: " + s);
            // Posted to the UI thread because the handler shows dialogs and starts activities, and
            // the SDK may call it from elsewhere.
            Utilities.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Only react when a click started the Unity initialisation
                    if (unity) {
                        unity = false;
                        // If no ad is ready after initialising, the loader closes and the screen
                        // opens directly, so the press is not lost.
                        if (UnityAds.isReady()) {
                            UnityAds.show(activity);
                        } else {

                            try {
                                if (customLoader != null) {
                                    customLoader.dismiss();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            click = true;
                            start2 = true;
                            getItem(participatedata);
                        }
                    }

                }
            });

        }

        @Override
        public void onUnityAdsStart(String s) {
            DeviceLog.debug("onUnityAdsStart: " + s);

            if (!(activity == null)) {
                if (!(customLoader == null)) {
                    // The loader closes as the ad begins, so it is not left over the ad or over
                    // this screen afterwards.
                    customLoader.dismiss();
                }
            }

            storeData.setInt("CounterAds", storeData.getInt("CounterAds") + 1);

        }

        @Override
        public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
            DeviceLog.debug("onUnityAdsFinish: " + s + " - " + finishState);
            try {
                if (UnityAds.isInitialized()) {
                    // The listener is removed so that a later Unity ad cannot call getItem for
                    // this screen; the next press adds it again.
                    UnityAds.removeListener(elitepasslistner);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Every finish state, including a skipped ad, opens the screen for this press.
            try {
                click = true;
                start2 = true;
                getItem(participatedata);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        public void onUnityAdsClick(String s) {

        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

            DeviceLog.debug("onUnityAdsError: " + unityAdsError + " - " + s);
            try {
                // An error removes the listener and closes the loader but opens no screen; click
                // is restored so the user can tap again.
                UnityAds.removeListener(elitepasslistner);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (!(activity == null)) {
                if (!(customLoader == null)) {
                    customLoader.dismiss();
                }
            }
            click = true;
        }

        @Override
        public void onUnityAdsPlacementStateChanged(String s, UnityAds.PlacementState oldState, UnityAds.PlacementState newState) {

        }
    };

    @Override
    public void onDestroy() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        if (adView != null) {
            adView.destroy();
        }
        // The banner listener is cleared only while it still points to this activity, so one set
        // by another screen is left in place.
        if (UnityBanners.getBannerListener() == elitepassbannerListner) {
            UnityBanners.setBannerListener(null);
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The old interstitial is destroyed unless a press still waits on it (click false): its
        // dismiss callback may come after this resume.
        if (interstitialAd != null && click) {
            // With the default click of false, the first resume finds no interstitial to destroy
            // and skips this.
            interstitialAd.destroy();
        }
        click = true;
        fbFullScreen();
        if (!UnityAds.isInitialized()) {
            // The null listener means this only prepares the SDK; a later press finds it
            // initialised and takes the isReady branch.
            UnityAds.initialize(activity, activity.getResources().getString(R.string.game_id), null, false);
        }
        // Runs on every resume, including the first one right after onCreate, so returning from
        // another screen reloads the data.
        getSwipeElite();
    }

    public void get_Api_data() {
        try {
            // The request goes out under TAG_GET_GIVEAWAY with an empty parameter map; this code
            // handles only the success and failure callbacks.
            new AddShow().handleCall(activity, Constants.TAG_GET_GIVEAWAY, new HashMap<>(), new ErrorListner() {
                @Override
                public void onFailed(Object Response) {
                    customLoader.dismiss();
                    // A failed request keeps whatever the cache last showed; it only clears the
                    // loader and the spinner.
                    binding.swipeRefresh.setRefreshing(false);
                }

                @Override
                public void onLoaded(Object data) {
                    customLoader.dismiss();

                    storeUserData.setString("winner_data", data.toString());
                    // The same reply is stored under two keys; Elite_pass_History is what
                    // getSwipeElite and setAdapter read on the next refresh or resume.
                    storeUserData.setString("Elite_pass_History", data.toString());
                    // Checks the value captured when getSwipeElite ran, so the cached view is only
                    // rebuilt here when the screen started with an empty cache (or one that failed
                    // to parse).
                    if (eliteHistoryJson.equals("")) {
                        setAdapter();
                    }
                }
            }, true);
        } catch (Exception e) {
            e.printStackTrace();
            customLoader.dismiss();
        }
    }

    public void networkDialog() {
        try {
            if (!(activity == null)) {
                // Builds a dialog with a transparent window and a retry button that closes it and
                // sends the request again; if the window is null, requireNonNull throws and the
                // catch logs it.
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
                View dialogView = getLayoutInflater().inflate(R.layout.nonetwork_dialog, null);
                dialogBuilder.setView(dialogView);
                NoNetworkDialogBinding dialogBinding = DataBindingUtil.bind(dialogView);
                final AlertDialog dialog = dialogBuilder.create();
                Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                dialogBinding.retryButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        get_Api_data();
                    }
                });
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void getStartAppAdBanner() {
        // StartApp is the last banner in the chain; its failure goes back to Unity only while
        // unityBannerFailed is false.
        Banner banner = new Banner(this, new BannerListener() {
            @Override
            public void onReceiveAd(View view) {
                storeData.setInt("CounterBanner", storeData.getInt("CounterBanner") + 1);
            }

            @Override
            public void onFailedToReceiveAd(View view) {
                if (!unityBannerFailed) unityBanner();
            }

            @Override
            public void onClick(View view) {

            }
        });
        // The banner fills the container's width and takes its own height.
        LinearLayout.LayoutParams bannerParameters = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        binding.bannerContainer.addView(banner, bannerParameters);
    }

    public void unityBanner() {
        // The listener is set before the load so that the load's callbacks reach this activity.
        UnityBanners.setBannerListener(elitepassbannerListner);
        UnityBanners.loadBanner(activity, getResources().getString(R.string.unity_banner));
    }

    public IUnityBannerListener elitepassbannerListner = new IUnityBannerListener() {
        @Override
        public void onUnityBannerLoaded(String s, View view) {
            // A view can have only one parent, and addView throws IllegalStateException for a view
            // that is still attached, so it is detached first.
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            binding.bannerContainer.addView(view);
        }

        @Override
        public void onUnityBannerUnloaded(String s) {
            // An unloaded banner is requested again at once, so the container is filled again.
            unityBanner();
        }

        @Override
        public void onUnityBannerShow(String s) {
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
            // For example, a Facebook error calls unityBanner, a Unity error here sets the flag
            // and asks StartApp, and a StartApp failure then stops the chain because the flag is
            // set.
            unityBannerFailed = true;
            getStartAppAdBanner();
        }
    };

}
