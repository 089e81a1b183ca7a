/*
 * Binds a list mixing video entries and ad placeholders to RecyclerView rows, and puts a
 * full-screen ad in front of every video tap. A tap stores the row position in pos, clears click
 * so further taps are ignored, shows the loader and tries a Facebook interstitial first, then
 * Unity Ads. The ad callbacks that end the attempt (dismiss, finish, or Unity not ready) call
 * getItem(pos), which opens VideoViewActivity with that row's media link. The flags click, start2
 * and unity are shared between the row click handler and the ad listeners. Ad rows request a
 * Facebook native ad and fall back to a StartApp native ad when that request errors.
 */
package com.teltatix.daily.adapters;

import com.bumptech.glide.Glide;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.DataBindingUtil;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.BaseActivity;
import abc.example.app.base.bundle.extra.core.data.deps.shared.platform.api.framework.source.assets.addons.features.utils.support.views.widgets.helpers.common.tools.modules.lib.runtime.vendor.internal.VideoViewBinding;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.DebugLog;

import add.Native.com.admodule.StoreUserData;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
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
import com.teltatix.daily.activity.VideoViewActivity;
import com.teltatix.daily.pojo.Videopojo;
import com.teltatix.daily.utils.Constant;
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

public class VideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type for ad rows; it must differ from ITEM_VIEW (0) because onCreateViewHolder switches
     * on the value.
     */
    public static final int TYPE_AD_FB = 3;
    public static final String TAG = "NewsAdapter";
    public final int ITEM_VIEW = 0;
    /**
     * pos holds the adapter position of the last accepted tap; the ad callbacks read it later to
     * open the matching video.
     */
    public int pos, i = 0;
    public String link, thumb;
    public ArrayList<Object> arrayList = new ArrayList<>();
    public Activity activity;
    public StartAppNativeAd startAppNativeAd;
    public LinearLayout adView;
    public StoreData storeData;
    public StoreUserData storeUserData;
    public CustomLoader customLoader;
    public InterstitialAd interstitialAd, facebookInterstitial;
    /**
     * click works as a tap lock: true means a tap is accepted, false means an ad attempt is in
     * progress. unity is true only between a tap that starts Unity initialization and the next
     * onUnityAdsReady.
     */
    public Boolean click = false, start = false, start2 = false, unity = false;
    public int installCount, adFailedCount;
    public VideoViewBinding videoviewbinding;

    public VideoAdapter(BaseActivity activity, ArrayList<Object> arrayList) {
        this.arrayList = arrayList;
        this.activity = activity;
        customLoader = new CustomLoader(activity, false);
        storeUserData = new StoreUserData(activity);
        storeData = new StoreData(activity);
        installCount = Constant.getInstalledAppCount(activity);
        // Taps are accepted from the start.
        click = true;

        // The interstitial is requested up front so it may already be loaded when the first row is
        // tapped, and again each time it is closed.
        fbFullScreen();
        // The listener is null here, so readiness after this call triggers nothing; onClick adds
        // videoListner only when it actually shows an ad.
        if (!UnityAds.isInitialized()) {
            UnityAds.initialize(activity, activity.getResources().getString(R.string.game_id), null, false);
        }
    }


    private void fbFullScreen() {
        interstitialAd = new InterstitialAd(activity, activity.getResources().getString(R.string.fb_fullscreen));
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Counts shown ads in persistent storage under CounterAds; the Unity start
                // callback increments the same key.
                storeData.setInt("CounterAds", storeData.getInt("CounterAds") + 1);

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                if (customLoader != null) {
                    customLoader.dismiss();
                }
                // Loaded again so that a later tap can show it too.
                interstitialAd.loadAd();
                // click is false only when this dismissal ends an ad started by a tap, so the
                // video for pos opens; if click is already true, nothing opens.
                if (!click) {
                    click = true;
                    start2 = true;
                    getItem(pos);
                } else {
                    click = true;
                }
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // On an error the lock is released but no video opens, so the user has to tap
                // again.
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
        });
        interstitialAd.loadAd();
    }


    /**
     * One listener is shared by all Unity paths. It removes itself after an error or finish, and
     * onClick adds it again before each show.
     */
    public IUnityAdsListener videoListner = new IUnityAdsExtendedListener() {

        @Override
        public void onUnityAdsClick(String placementId) {

        }

        @Override
        public void onUnityAdsPlacementStateChanged(String placementId, UnityAds.PlacementState oldState, UnityAds.PlacementState newState) {

        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String message) {
            DeviceLog.debug("onUnityAdsError: " + unityAdsError + " - " + message);
            try {
                UnityAds.removeListener(videoListner);

            } catch (Exception e) {
                e.printStackTrace();
            }
            if (activity != null) {
                if (customLoader != null) {
                    customLoader.dismiss();
                }
            }
            // Releases the tap lock without opening the video.
            click = true;
        }

        @Override
        public void onUnityAdsStart(String placementId) {
            DeviceLog.debug("onUnityAdsStart: " + placementId);
                             if (activity!=null)
                             {
                          if (customLoader!=null)
                          {
                                 customLoader.dismiss();

                           }
                   }
                 // Uses the same counter that the interstitial display increments.
                 storeData.setInt("CounterAds", storeData.getInt("CounterAds") + 1);

        }


        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
            DeviceLog.debug("onUnityAdsFinish: " + placementId + " - " + finishState);

            try {
                UnityAds.removeListener(videoListner);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {

                                 // The video opens whatever the finish state is, so a skipped or
                                 // failed ad still leads to the video.
                                 click=true;
                                 start2=true;

                                 getItem(pos);

            } catch (Exception e) {
                e.printStackTrace();
            }



        }

        @Override
        public void onUnityAdsReady(String placementId) {
            DeviceLog.debug("onUnityAdsReady: " + placementId);
            // The readiness callback may arrive off the main thread, so showing the ad and opening
            // the activity are moved to the UI thread.
            Utilities.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Acts only for the tap that started initialization. unity is cleared first so
                    // later ready events do not show a second ad.
                    if (unity) {

                        unity = false;
                        if (UnityAds.isReady()) {
                            UnityAds.show(activity);
                        } else {
                            // No ad follows, so the listener that initialize registered is removed.
                            UnityAds.removeListener(videoListner);
                            if (customLoader != null) {
                                customLoader.dismiss();
                            }

                            // No ad can be shown, so the video opens directly.
                            click = true;
                            start2 = true;
                            getItem(pos);
                        }
                    }
                }
            });
        }
    };


    @Override
    public int getItemCount() {
        return arrayList.size();

    }


    /**
     * Rows whose item is the "NativeAd" marker get the ad layout, and every other item is treated
     * as a Videopojo.Data. Because == compares references, only the same String object as this
     * literal matches.
     */
    @Override
    public int getItemViewType(int position) {
        Object recyclerViewItem = arrayList.get(position);
        if (recyclerViewItem == "NativeAd") {
            return TYPE_AD_FB;
        }
        return ITEM_VIEW;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than the two handled here falls back to the video row layout.
        switch (viewType) {
            case TYPE_AD_FB:
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                View adRowView = inflater.inflate(R.layout.frame_cointer2, parent, false);
                return new FBViewHolder(adRowView);
            case ITEM_VIEW:
                LayoutInflater inflater1 = LayoutInflater.from(parent.getContext());
                View videoRowView = inflater1.inflate(R.layout.videoviewlayout, parent, false);
                return new videosHolder(videoRowView);
        }
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.videoviewlayout, parent, false);
        return new videosHolder(v);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        // The outer catch also absorbs a ClassCastException if a video-typed item is not a
        // Videopojo.Data; that row is then left unbound.
        try {
            if (holder instanceof videosHolder) {
                VideoViewBinding binding = ((videosHolder) holder).binding;
                // thumb is an adapter-wide field overwritten on every bind; it only carries the
                // value to the next line.
                thumb = ((Videopojo.Data) arrayList.get(position)).getThumb();
                // The thumbnail file name is appended to a fixed base path.
                Glide.with(activity).load("http://media.example/apps/lucky_lifafa_daily_giveaway_reward/assets/video/thumb/" + thumb).into(binding.thumbImage);
                binding.titleText.setText(((Videopojo.Data) arrayList.get(position)).getTitle());
            }


            else if (holder instanceof FBViewHolder) {
                final FBViewHolder fbViewHolder = (FBViewHolder) holder;



                try {

                    // A fresh native ad request is made on every bind, including when a recycled
                    // ad row is bound again.
                    fbNaiveAd(fbViewHolder);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();

        }

    }


    public class videosHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public VideoViewBinding binding;

        public videosHolder(View v) {
            super(v);
            binding = DataBindingUtil.bind(v);
            // videoviewbinding ends up pointing at the binding of the most recently created row
            // holder.
            videoviewbinding = binding;
            v.setOnClickListener(this);
        }

        // Shows an interstitial or Unity ad first; the video opens once the ad is done.
        @Override
        public void onClick(View view) {

            // Taps made while click is false, because an ad is in progress, are dropped.
            if (click) {
                // If the row is no longer bound this is NO_POSITION (-1). getItem then throws
                // inside its own catch and nothing opens.
                pos = getAdapterPosition();
                start = false;
                click = false;
                start2 = false;
                customLoader.show();
                // The order of preference is a loaded interstitial, then Unity (initialized first
                // if needed), then no ad at all.
                if (interstitialAd.isAdLoaded()) {
                    try {
                        interstitialAd.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (!UnityAds.isInitialized()) {
                    // Marks this tap as waiting for the first ready event; initialize registers
                    // videoListner to deliver it.
                    unity = true;
                    UnityAds.initialize(activity, activity.getResources().getString(R.string.game_id), videoListner, false);
                } else if (UnityAds.isReady()) {
                    UnityAds.addListener(videoListner);
                    UnityAds.show(activity);
                } else {
                    if (customLoader!=null)
                    {
                        customLoader.dismiss();

                    }
                    // click was cleared earlier in this handler, so this branch runs and the video
                    // opens without an ad.
                    if (!click) {
                        click = true;
                        start2 = true;
                        getItem(pos);
                    } else {
                        click = true;
                    }
                }
            }
        }


    }


    /**
     * Shows the loader and initializes Unity with the listener, or adds the listener if Unity is
     * already ready, but shows no ad itself. It does not set unity, so onUnityAdsReady will not
     * show an ad for this path.
     */
    private void setunityAd() {
        customLoader.show();
        if (!UnityAds.isInitialized()) {
            UnityAds.initialize(activity, activity.getResources().getString(R.string.game_id), videoListner, false);
        } else {
            if (UnityAds.isReady()) {
                UnityAds.addListener(videoListner);
            }
        }
    }

    /**
     * Opens the video at a position and passes its media link in the "links" extra. Setting click
     * here releases the tap lock even when the method is called directly. A non-video item or an
     * invalid position throws inside the try, and nothing opens.
     */
    public void getItem(int position) {
        try {
            click = true;
            link = ((Videopojo.Data) arrayList.get(position)).getMedia();
            activity.startActivity(new Intent(
                    activity, VideoViewActivity.class).putExtra("links", link));

        } catch (ActivityNotFoundException ex) {
            DebugLog.newBuilder("getItem: ").append(ex.getMessage()).toString();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Holds the ad row's two containers: one for the StartApp fallback and one for the Facebook
     * native ad.
     */
    public class FBViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout startAppNative;
        public NativeAdLayout native_ad_container;

        public FBViewHolder(View view) {
            super(view);
            startAppNative = view.findViewById(R.id.nativeAdLayout2);
            native_ad_container = view.findViewById(R.id.native_ad_container2);
        }


    }




    /**
     * Requests a Facebook native ad for one ad row. On load it renders the ad into
     * native_ad_container at 800 px high; on error it tries StartApp in the same holder.
     */
    public void fbNaiveAd(final FBViewHolder fbViewHolder) {
        try {

            final NativeAd nativeAd = new NativeAd(activity,activity.getResources().getString(R.string.fb_native));
            nativeAd.setAdListener(new NativeAdListener() {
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
                    // NativeAdView.render builds the complete ad view from the SDK's default
                    // template.
                    View view = NativeAdView.render(activity, nativeAd);
                    fbViewHolder.native_ad_container.setVisibility(View.VISIBLE);
                    // Clears any earlier ad view so a rebound holder shows only the newest ad.
                    fbViewHolder.native_ad_container.removeAllViews();
                    fbViewHolder.native_ad_container.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 800));

                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }
            });
            nativeAd.loadAd();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * In this StartApp fallback the row layout is inflated and attached at once, but it is only
     * filled and made visible after an ad arrives.
     */
    public void startAppNativeAd(final FBViewHolder fbViewHolder) {
        try {
            final StartAppNativeAd startAppNativeAd = new StartAppNativeAd(activity);
            LayoutInflater inflater = LayoutInflater.from(activity);
            // Removing old children stops a rebound holder from stacking several inflated rows.
            fbViewHolder.startAppNative.removeAllViews();
            final LinearLayout adView = (LinearLayout) inflater.inflate(
                    R.layout.startup_ad_row2, fbViewHolder.startAppNative, false);
            fbViewHolder.startAppNative.addView(adView);
            AdEventListener adEventListener = new AdEventListener() {
                @Override
                public void onReceiveAd(com.startapp.android.publish.adsCommon.Ad ad) {

                    NativeAdDetails nativeAdDetails = null;
                    ArrayList<NativeAdDetails> adList = startAppNativeAd.getNativeAds();
                    // Ten ads are requested but only the first is shown. An empty result returns
                    // early and leaves the container's visibility unchanged.
                    if (adList.size() > 0) {
                        nativeAdDetails = adList.get(0); // Use ArrayList<Ad> with multiple ads
                    }
                    if (nativeAdDetails == null) {
                        return;
                    }

                    ImageView imageView = adView.findViewById(R.id.iv_video);
                    TextView tvTitle = adView.findViewById(R.id.tvTitle);
                    TextView tv_date = adView.findViewById(R.id.tv_date);
                    CircleImageView ivIcon = adView.findViewById(R.id.ivIcon);
                    TextView tvDescription = adView.findViewById(R.id.tvDescription);
                    Button button = adView.findViewById(R.id.btn_installapp);
                    fbViewHolder.startAppNative.setVisibility(View.VISIBLE);
                    try {
                        tvTitle.setText(nativeAdDetails.getTitle());
                        // The image URL goes into the circular icon, while the bitmap below fills
                        // the main image.
                        Glide.with(activity).load(nativeAdDetails.getImageUrl()).into(ivIcon);
                        tvDescription.setText(nativeAdDetails.getDescription());
                        imageView.setImageBitmap(nativeAdDetails.getImageBitmap());
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    // Only the install button is registered, so only taps on it count as ad
                    // interactions.
                    nativeAdDetails.registerViewForInteraction(button);
                }

                @Override
                public void onFailedToReceiveAd(com.startapp.android.publish.adsCommon.Ad ad) {
                }
            };
            // Auto bitmap download lets getImageBitmap supply the main image in onReceiveAd
            // without a separate download.
            NativeAdPreferences prefs = new NativeAdPreferences()
                    .setAdsNumber(10)
                    .setAutoBitmapDownload(true)
                    .setPrimaryImageSize(3);
            startAppNativeAd.loadAd(prefs, adEventListener);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }



}
