/*
 * Shows news items mixed with native ad rows, and when a news row is tapped it first tries a
 * full-screen ad and only then opens NewsDetailActivity for that item. The click flag is the gate.
 * A tap is accepted only while it is true, the tap sets it false and stores myPosition, and
 * whichever callback ends the ad flow (interstitial dismissed, Unity ad finished, or no ad ready)
 * calls getItem only while it is still false. getItem sets it true again, so one tap opens the
 * item at most once. The interstitial is loaded in the constructor and reloaded after each
 * dismissal, and Unity Ads is used when it has not loaded. Ad rows load a native ad on every bind
 * and fall back to a StartApp native ad if that load fails.
 */
package com.teltatix.daily.adapters;

import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.NewsItemBinding;
import com.bumptech.glide.Glide;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.DataBindingUtil;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.DebugLog;

import add.Native.com.admodule.StoreUserData;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ci.lucky.lifafa.giveaway.reward.app.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.teltatix.daily.activity.NewsDetailActivity;
import com.teltatix.daily.pojo.NewsPojos;
import com.teltatix.daily.utils.StoreData;
import com.startapp.android.publish.ads.nativead.NativeAdDetails;
import com.startapp.android.publish.ads.nativead.NativeAdPreferences;
import com.startapp.android.publish.ads.nativead.StartAppNativeAd;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.mediation.IUnityAdsExtendedListener;
import com.unity3d.services.core.log.DeviceLog;
import com.unity3d.services.core.misc.Utilities;
import com.wang.avi.CustomLoader;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class NewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final String TAG = "NewsAdapter";
    /**
     * View type for news rows; every entry that is not the ad marker gets it.
     */
    public final int ITEM_VIEW = 0;
    /**
     * View type for ad rows; it only has to differ from ITEM_VIEW for onCreateViewHolder to tell
     * the rows apart.
     */
    public static final int TYPE_AD_FB = 3;
    public LinearLayout adView;
    public ArrayList<Object> arrayList = new ArrayList<>();
    public Activity activity;
    public CustomLoader customLoader;
    /**
     * Adapter position of the last accepted tap, read later by getItem; click stays false until
     * then, so a second tap cannot overwrite it while an ad is running.
     */
    public int myPosition;
    public StartAppNativeAd startAppNativeAd;
    /**
     * click is true while a tap may start the ad flow; unity marks a tap that had to initialize
     * Unity Ads and now waits for its ready callback.
     */
    public Boolean click = false, start = false, start2 = false, unity = false;
    public String imglink;
    public StoreUserData storeUserData;
    public InterstitialAd interstitialAd;
    public StoreData storeData;

    //======================  unity Ads =====================
    public IUnityAdsListener newsAdaptListner = new IUnityAdsExtendedListener() {
        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
            // On an error the loader is closed and taps are enabled again, but the tapped item is
            // not opened.
            DeviceLog.debug("onUnityAdsError: " + error + " - " + message);
            try {
                UnityAds.removeListener(newsAdaptListner);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (activity != null) {
                if (customLoader != null) {
                    customLoader.dismiss();
                }
            }
            click = true;
        }

        @Override
        public void onUnityAdsStart(String placementId) {
            DeviceLog.debug("onUnityAdsStart: " + placementId);
            if (activity != null) {
                if (customLoader != null) {
                    customLoader.dismiss();
                }
            }
            // Each started Unity ad adds one to the stored CounterAds value, the same counter the
            // interstitial display increments.
            storeData.setInt("CounterAds", storeData.getInt("CounterAds") + 1);
        }

        @Override
        public void onUnityAdsClick(String placementId) {
        }

        @Override
        public void onUnityAdsPlacementStateChanged(String placementId, UnityAds.PlacementState oldState, UnityAds.PlacementState newState) {

        }

        @Override
        public void onUnityAdsReady(String placementId) {
            DeviceLog.debug("onUnityAdsReady: " + placementId);
            // The work is posted to the UI thread because it shows an ad and touches the loader;
            // only a tap that started initialization (unity true) acts, and the flag is cleared
            // first so later ready callbacks do nothing.
            Utilities.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (unity) {
                        unity = false;
                        if (UnityAds.isReady()) {
                            // The finish callback of this ad then opens the item.
                            UnityAds.show(activity);
                        } else {
                            // No ad follows, so the listener that initialize registered is removed.
                            UnityAds.removeListener(newsAdaptListner);
                            if (customLoader != null) {
                                customLoader.dismiss();
                            }
                            // click is still false while the tap is pending, so the item opens; if
                            // it is already true, an error callback has ended the tap and nothing
                            // opens.
                            if (!click) {
                                click = true;
                                start2 = true;
                                getItem();
                            } else {
                                click = true;
                            }
                        }
                    }

                }
            });
        }

        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {
            DeviceLog.debug("onUnityAdsFinish: " + placementId + " - " + result);
            try {
                // The listener is removed so it does not stay registered after the ad that this
                // tap showed.
                UnityAds.removeListener(newsAdaptListner);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // Opens the item only if the tap is still pending; getItem sets click to true, so
                // a repeated finish callback does nothing.
                if (!click) {
                    click = true;
                    start2 = true;
                    getItem();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * click starts true so the first tap is accepted. The interstitial starts loading here so it
     * may be ready by the first tap, and Unity Ads is initialized without a listener, because each
     * tap adds the listener itself.
     */
    public NewsAdapter(Activity activity, ArrayList<Object> arrayList, RecyclerView recyclerView) {
        this.arrayList = arrayList;
        this.activity = activity;
        this.click = true;
        this.customLoader = new CustomLoader(activity, false);
        this.storeUserData = new StoreUserData(activity);
        this.storeData = new StoreData(activity);
        fbFullScreen();
        if (!UnityAds.isInitialized()) {
            String gameId = activity.getResources().getString(R.string.game_id);
            UnityAds.initialize(activity, gameId, null, false);
        }
    }

    /**
     * Creates and loads the full-screen ad when the adapter is built, and loads it again each time
     * it is closed; a tap shows it only if it has finished loading by then.
     */
    private void fbFullScreen() {
        interstitialAd = new InterstitialAd(activity, activity.getResources().getString(R.string.fb_fullscreen));
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Counts each displayed interstitial in the stored CounterAds value.
                storeData.setInt("CounterAds", 1 + storeData.getInt("CounterAds"));
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                if (customLoader != null) {                //custom loader close here...
                    customLoader.dismiss();
                }
                // A new load starts at once, so the next tap can find a loaded ad.
                interstitialAd.loadAd();
                if (!click) {                //only call one time
                    click = true;
                    start2 = true;
                    getItem();
                }
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // An error closes the loader and enables taps again without opening the item; a
                // later tap then goes to Unity Ads, since no interstitial is loaded.
                customLoader.dismiss();
                click = true;

            }

            @Override
            public void onAdLoaded(Ad ad) {
                customLoader.dismiss();
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        };
        interstitialAd.setAdListener(interstitialAdListener);
        interstitialAd.loadAd();
    }

    /**
     * When Unity Ads is initialized, the listener is added only if an ad is ready; otherwise
     * initialization starts with the listener attached, so it gets the ready callback.
     */
    private void setunityAd() {
        if (UnityAds.isInitialized()) {
            if (UnityAds.isReady()) {
                UnityAds.addListener(newsAdaptListner);
            }
        } else {
            String gameId = activity.getResources().getString(R.string.game_id);
            UnityAds.initialize(activity, gameId, newsAdaptListner, false);
        }
    }

    /**
     * Starts a new native ad load for the given ad row. When it loads, the rendered view replaces
     * the container's content; when it fails, the row switches to startAppNativeAd.
     */
    public void fbNaiveAd(final FBViewHolder fbViewHolder) {
        try {
            final NativeAd nativeAd = new NativeAd(activity, activity.getResources().getString(R.string.fb_native));
            NativeAdListener nativeAdListener = new NativeAdListener() {
                @Override
                public void onMediaDownloaded(Ad ad) {

                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    DebugLog.newBuilder("onError: ").append(adError.getErrorMessage()).toString();
                    startAppNativeAd(fbViewHolder);
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    View adView = NativeAdView.render(activity, nativeAd);
                    fbViewHolder.native_ad_container.setVisibility(View.VISIBLE);
                    fbViewHolder.native_ad_container.removeAllViews();
                    // The ad view fills the row width at a fixed height of 800 pixels.
                    fbViewHolder.native_ad_container.addView(adView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 800));
                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }
            };
            nativeAd.setAdListener(nativeAdListener);
            nativeAd.loadAd();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens NewsDetailActivity with the item at myPosition as the newsitem extra. click is set
     * true first, so taps work again even when the lookup, the cast or the launch throws. A
     * position of -1 (row no longer in the adapter) throws in get and is caught by the generic
     * handler, so nothing opens.
     */
    public void getItem() {
        try {
            click = true;
            Intent intent = new Intent(activity, NewsDetailActivity.class);
            intent.putExtra("newsitem", (NewsPojos.Rss.Channel.Item) arrayList.get(myPosition));
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            DebugLog.newBuilder("getItem: ").append(e.getMessage()).toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // An entry that is the same String instance as the "NativeAd" literal marks an ad row;
        // every other entry is taken as a news item.
        Object item = arrayList.get(position);
        if (item == "NativeAd") {
            return TYPE_AD_FB;
        }
        return ITEM_VIEW;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        try {
            if (holder instanceof newsHolder) {
                final newsHolder itemHolder = (newsHolder) holder;
                // News rows bind the item through data binding; ad rows, further down, start a new
                // ad load on every bind.
                itemHolder.newsAdapterBinding.setItem((NewsPojos.Rss.Channel.Item) arrayList.get(position));
                String description = ((NewsPojos.Rss.Channel.Item) arrayList.get(position)).getDescription();

                Html.fromHtml(Html.fromHtml(description).toString());
                // the image link is cut out of the description html
                String[] parts = description.split("https://images.news18.com/");
                // Only the text after the first occurrence of the fixed image prefix is used.
                String right = parts.length > 1 ? parts[1] : null;
                // imglink is a field shared by all rows, so it is reset here: if this block throws
                // (right is null when the description holds no link), the load below clears the
                // picture instead of showing the previous row's.
                imglink = null;
                try {
                    // Example: text holding the prefix followed by 'a/b.jpg" alt' gives right
                    // 'a/b.jpg" alt', pathParts[0] 'a/b' and imglink prefix + 'a/b.jpg'. Text
                    // without '.jpg' is cut the same way at '.png', and '.png' is appended even
                    // when none is found.
                    if (right.contains(".jpg")) {
                        String[] pathParts = right.split(".jpg");
                        imglink = "https://images.news18.com/" + pathParts[0] + ".jpg";
                    } else {
                        String[] pathParts = right.split(".png");
                        imglink = "https://images.news18.com/" + pathParts[0] + ".png";
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The picture is loaded resized to 1080 by 600 pixels.
                Glide.with(activity).load(imglink).override(1080, 600)
                        .into(itemHolder.newsAdapterBinding.newsImage);

            } else if (holder instanceof FBViewHolder) {
                FBViewHolder fbViewHolder = (FBViewHolder) holder;
                try {
                    fbNaiveAd(fbViewHolder);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Ad rows inflate the container that holds both ad slots; every other type gets the news
        // row layout.
        if (viewType == TYPE_AD_FB) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.frame_cointer, parent, false);
            return new FBViewHolder(v);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_news, parent, false);
            return new newsHolder(view);
        }
    }

    /**
     * Fallback for a row whose native ad failed. The row layout replaces the container's earlier
     * content right away and is filled only when an ad arrives; if none arrives, it stays empty.
     */
    public void startAppNativeAd(final FBViewHolder fbViewHolder) {
        try {
            final StartAppNativeAd startAppNativeAd = new StartAppNativeAd(activity);
            LayoutInflater inflator = LayoutInflater.from(activity);
            fbViewHolder.startAppNative.removeAllViews();
            final LinearLayout adView = (LinearLayout) inflator.inflate(R.layout.startup_ad_row, fbViewHolder.startAppNative, false);

            fbViewHolder.startAppNative.addView(adView);
            AdEventListener adListener = new AdEventListener() {
                @Override
                public void onReceiveAd(com.startapp.android.publish.adsCommon.Ad ad) {
                    ArrayList<NativeAdDetails> ads = startAppNativeAd.getNativeAds();
                    NativeAdDetails ad_set = null;
                    // Up to 10 ads are requested but only the first is shown; with none, the
                    // method returns and the layout stays unfilled.
                    if (ads.size() > 0) {
                        ad_set = ads.get(0);
                    }
                    if (ad_set == null) {
                        return;
                    }
                    ImageView iv_video = adView.findViewById(R.id.iv_video);
                    TextView tvTitle = adView.findViewById(R.id.tvTitle);
                    TextView tv_date = adView.findViewById(R.id.tv_date);
                    CircleImageView ivIcon = adView.findViewById(R.id.ivIcon);
                    TextView tvDescription = adView.findViewById(R.id.tvDescription);
                    Button btn_installapp = adView.findViewById(R.id.btn_installapp);

                    fbViewHolder.startAppNative.setVisibility(View.VISIBLE);
                    // Errors while filling text and images are caught, so the install button is
                    // still registered.
                    try {
                        tvTitle.setText(ad_set.getTitle());
                        Glide.with(activity).load(ad_set.getImageUrl()).into(ivIcon);
                        tvDescription.setText(ad_set.getDescription());
                        iv_video.setImageBitmap(ad_set.getImageBitmap());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    ad_set.registerViewForInteraction(btn_installapp);

                }

                @Override
                public void onFailedToReceiveAd(com.startapp.android.publish.adsCommon.Ad ad) {

                }
            };
            startAppNativeAd.loadAd(new NativeAdPreferences()
                    .setAdsNumber(10)                // Load 10 Native Ads
                    .setAutoBitmapDownload(true)    // Retrieve Images object
                    .setPrimaryImageSize(3), adListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Holds both ad slots of an ad row: native_ad_container for the first ad and startAppNative
     * for the fallback.
     */
    public class FBViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout startAppNative;
        public NativeAdLayout native_ad_container;

        public FBViewHolder(View v) {
            super(v);
            startAppNative = v.findViewById(R.id.nativeAdLayout);
            native_ad_container = v.findViewById(R.id.native_ad_container);
        }
    }

    /**
     * News row holder that is also its own click listener, set once when the view is created.
     */
    public class newsHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public NewsItemBinding newsAdapterBinding;

        public newsHolder(View itemView) {
            super(itemView);
            newsAdapterBinding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            // A tap is ignored while an earlier one is still in its ad flow (click false).
            if (click) {
                start = false;
                click = false;
                start2 = false;
                // The position is read at tap time, since the row may be rebound before the ad
                // ends.
                myPosition = getAdapterPosition();
                customLoader.show();        // loader start here..
                // The choice of ad runs 100 ms later on this thread's message queue, after the
                // loader has been shown.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (interstitialAd.isAdLoaded()) {
                            try {
                                interstitialAd.show();                // Facebook ad Run
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {                                            // unity ads run
                            // Not initialized: initialize with the listener, and onUnityAdsReady
                            // shows the ad once it is ready.
                            if (!UnityAds.isInitialized()) {
                                unity = true;
                                String gameId = activity.getResources().getString(R.string.game_id);
                                UnityAds.initialize(activity, gameId, newsAdaptListner, false);
                            } else if (UnityAds.isReady()) {
                                // The listener is added before showing, so the finish callback can
                                // open the item.
                                UnityAds.addListener(newsAdaptListner);
                                UnityAds.show(activity);
                            } else {
                                // No ad can be shown, so the item opens at once; click is still
                                // false here unless an error callback has reset it in the
                                // meantime.
                                if (customLoader != null) {
                                    customLoader.dismiss();
                                }
                                if (!click) {
                                    click = true;
                                    start2 = true;
                                    getItem();
                                } else {
                                    click = true;
                                }
                            }

                        }
                    }
                }, 100);
            }
        }
    }
}
