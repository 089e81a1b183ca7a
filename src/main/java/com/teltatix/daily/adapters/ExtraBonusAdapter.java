/*
 * Lists extra-bonus offers mixed with native banner ads, and plays a full-screen ad after a tap on
 * an offer row before opening that offer's detail screen. A tap is accepted only while the shared
 * click flag is true. It saves the row in pos, clears the flag, shows a loader and tries an
 * interstitial first, then a Unity video, and opens the detail directly when neither is ready. The
 * ad callbacks later dismiss the loader, set click back to true and call getItem(pos), except on
 * an ad error, which only reopens the gate. Each interstitial display or video start adds one to a
 * stored "CounterAds" count.
 */
package com.teltatix.daily.adapters;

import com.bumptech.glide.Glide;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.DataBindingUtil;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.ExtraOfferBinding;

import add.Native.com.admodule.StoreUserData;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ci.lucky.lifafa.giveaway.reward.app.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.teltatix.daily.activity.AppDetailActivity;
import com.teltatix.daily.pojo.ExtraBonusPojo;
import com.teltatix.daily.utils.StoreData;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.mediation.IUnityAdsExtendedListener;
import com.unity3d.services.core.log.DeviceLog;
import com.unity3d.services.core.misc.Utilities;
import com.wang.avi.CustomLoader;

import java.util.ArrayList;
import java.util.List;

public class ExtraBonusAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public StoreUserData storeUserData;
    public StoreData storeData;

    /**
     * Holds offer items (ExtraBonusPojo.DataBean) and NativeBannerAd objects side by side;
     * getItemViewType tells them apart by class, and getItem and the offer bind path cast to
     * DataBean.
     */
    public ArrayList<Object> arrayList = new ArrayList<>();
    public Activity context;
    public InterstitialAd interstitialAd;
    public CustomLoader customLoader;
    /**
     * click gates taps: true lets the next tap start the ad flow, false while one is in progress.
     * unity is set only when a tap had to initialize Unity, so onUnityAdsReady knows to show a
     * video for that tap.
     */
    public Boolean click = false, start = false, start2 = false, unity = false;
    /**
     * Adapter position of the last accepted tap, read by the ad callbacks when they open the
     * detail screen after the ad.
     */
    public int pos;
    /**
     * View type codes; onCreateViewHolder matches the literal 1, so BANNER_NATIVE has to stay 1
     * for banner rows to get their holder.
     */
    public int ITEM_LISTING = 0, BANNER_NATIVE = 1;


    public ExtraBonusAdapter(Activity context, ArrayList<Object> arrayList) {
        this.context = context;
        this.arrayList = arrayList;

        click = true;

        customLoader = new CustomLoader(context, false);
        storeUserData = new StoreUserData(context);
        storeData = new StoreData(context);

        // Loading here lets the first tap find the interstitial already loaded; it is loaded again
        // each time it is closed.
        fbFullScreen();

        // Initialized without a listener; the tap handler attaches unityAdsListener when it needs a
        // Unity video.
        if (!UnityAds.isInitialized()) {
            UnityAds.initialize(context, context.getResources().getString(R.string.game_id), null, false);
        }
    }

    /**
     * Creates the one interstitial this adapter shows, wires its callbacks into the tap flow and
     * starts loading it; the callbacks read pos and click as the tap handler left them.
     */
    private void fbFullScreen() {

        interstitialAd = new InterstitialAd(context, context.getResources().getString(R.string.fb_fullscreen));
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

                // Counted on each display, in the same stored counter that the Unity start
                // callback increments.
                storeData.setInt("CounterAds", storeData.getInt("CounterAds") + 1);
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

                if (customLoader != null) {
                    customLoader.dismiss();
                }
                // Loaded again so that a later tap can show it too.
                interstitialAd.loadAd();

                // click is false only while a tap is waiting on this ad, so a dismissal then opens
                // the detail for the saved row once and reopens the gate; a dismissal with click
                // already true opens nothing.
                if (!click) {
                    click = true;
                    start2 = true;
                    getItem(pos);
                }
            }

            @Override
            public void onError(Ad ad, AdError adError) {

                // A failure while loading or showing only reopens the gate and hides the loader;
                // no detail screen is opened from here.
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
     * Listener for Unity videos, added only for taps that fall through to Unity; the error and
     * finish callbacks remove it again, so later SDK events do not replay an old tap.
     */
    public IUnityAdsListener unityAdsListener = new IUnityAdsExtendedListener() {
        @Override
        public void onUnityAdsReady(String placementId) {
            DeviceLog.debug("onUnityAdsReady: " + placementId);

            // Posted to the main thread because the body shows an ad or starts an activity.
            Utilities.runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    // Acts only when a tap initialized Unity; clearing the flag first makes later
                    // ready events do nothing.
                    if (unity) {
                        unity = false;
                        if (UnityAds.isReady()) {
                            UnityAds.show(context);
                        } else {
                            // No ad follows, so the listener that initialize registered is removed.
                            UnityAds.removeListener(unityAdsListener);
                            if (customLoader != null) {
                                customLoader.dismiss();
                            }

                            click = true;
                            start2 = true;

                            getItem(pos);
                        }
                    }

                }
            });
        }

        @Override
        public void onUnityAdsStart(String placementId) {
            DeviceLog.debug("onUnityAdsStart: " + placementId);


            if (context != null) {
                if (customLoader != null) {
                    customLoader.dismiss();
                }

            }

            // Counted when the video starts, so a video that is started and then skipped still
            // counts.
            storeData.setInt("CounterAds", storeData.getInt("CounterAds") + 1);

        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {

            DeviceLog.debug("onUnityAdsError: " + error + " - " + message);

            try {
                UnityAds.removeListener(unityAdsListener);
            } catch (Exception e) {
                e.printStackTrace();
            }


            if (context != null) {
                if (customLoader != null) {
                    customLoader.dismiss();
                }

            }

            // Only reopens the gate; after a Unity error the tapped offer is not opened.
            click = true;
        }

        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
            DeviceLog.debug("onUnityAdsFinish: " + placementId + " - " + finishState);


            try {
                UnityAds.removeListener(unityAdsListener);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The detail opens whatever finishState is, so a skipped or failed video still leads
            // to the saved offer.
            try {


                click = true;
                start2 = true;

                getItem(pos);

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        public void onUnityAdsClick(String placementId) {

        }

        @Override
        public void onUnityAdsPlacementStateChanged(String placementId, UnityAds.PlacementState oldState, UnityAds.PlacementState newState) {

        }
    };

    /**
     * Rebuilds the banner row from the ad's fields and registers it for clicks; any exception is
     * printed, leaving the container with whatever was done before the failure.
     */
    private void inflateAd(NativeBannerAd nativeBannerAd, NativeAdLayout nativeAdLayout) {

        try {
        // The ad may still be registered with the views of an earlier bind, so that registration
        // is dropped first.
        nativeBannerAd.unregisterView();

        LayoutInflater inflater = LayoutInflater.from(context);

        LinearLayout adView = (LinearLayout) inflater
                .inflate(R.layout.facebook_native_banner, nativeAdLayout, false);

        // A recycled holder still holds the ad view of its earlier bind.
        nativeAdLayout.removeAllViews();
        nativeAdLayout.addView(adView);

        // Add the AdOptionsView
        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        // Put at index 0 in a container cleared just before, so rebinding does not stack options
        // icons.
        AdOptionsView adOptionsView = new AdOptionsView(context, nativeBannerAd, nativeAdLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(
                nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Register the CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdCallToAction);
        // Only the call-to-action button is registered as clickable; the inflated view is passed
        // as the ad view and the icon view shows the ad's icon.
        nativeBannerAd.registerViewForInteraction(
                adView,
                nativeAdIconView,
                clickableViews);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Initializes Unity with the tap listener when needed, or attaches it when a video is ready;
     * it sets neither unity nor click, so on its own no video is shown and no detail opens.
     */
    private void setunityAd() {
        if (!UnityAds.isInitialized()) {
            UnityAds.initialize(context, context.getResources().getString(R.string.game_id), unityAdsListener, false);
        } else {

            if (UnityAds.isReady()) {
                UnityAds.addListener(unityAdsListener);
            }

        }
    }


    /**
     * Opens AppDetailActivity for the offer at position with its fields as extras. The gate is
     * reopened first, so it stays open even when the lookup or the launch throws; a NativeBannerAd
     * at that position fails the cast and is only printed.
     */
    public void getItem(int position) {
        try {


            click = true;

            ExtraBonusPojo.DataBean item = (ExtraBonusPojo.DataBean) arrayList.get(position);
            Intent intent = new Intent(context, AppDetailActivity.class);
            intent.putExtra("appName", item.getAppName());
            intent.putExtra("amount", item.getAmount());
            intent.putExtra("description", item.getDescription());
            intent.putExtra("icon", item.getIcon());
            intent.putExtra("link", item.getLink());
            intent.putExtra("video", item.getVideo());
            intent.putExtra("appPackage", item.getPackageX());
            context.startActivity(intent);

        } catch (ActivityNotFoundException e) {
            String msg = "getItem: " + e.getMessage();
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

        // Every element that is not a NativeBannerAd gets the offer type, so it has to be a
        // DataBean or the bind cast fails.
        if (arrayList.get(position) instanceof NativeBannerAd) {
            return BANNER_NATIVE;
        } else {
            return ITEM_LISTING;
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof ItemViewHolder) {

            // The install label reads "Install & Get " plus the amount, e.g. amount "10" gives
            // "Install & Get 10"; the amount view also shows it alone.
            ExtraBonusPojo.DataBean item = (ExtraBonusPojo.DataBean) arrayList.get(position);

            ((ItemViewHolder) holder).binding.appName.setText(item.getAppName());
            ((ItemViewHolder) holder).binding.description.setText(item.getDescription());
            ((ItemViewHolder) holder).binding.installLabel.setText("Install & Get " + item.getAmount());
            ((ItemViewHolder) holder).binding.amount.setText(item.getAmount());

            // Loads the offer's icon value into the row's image, so a recycled row shows this
            // offer's icon rather than the previous one.
            Glide.with(context).load(item.getIcon()).into(((ItemViewHolder) holder).binding.icon);

        } else if (holder instanceof NativeBanner) {
            NativeBanner adViewHolder = (NativeBanner) holder;

            try {
                // The cast is inside the try, so a non-ad element here is printed and the banner
                // row is left unbuilt.
                NativeBannerAd nativeBannerAd = (NativeBannerAd) arrayList.get(position);
                inflateAd(nativeBannerAd, adViewHolder.nativeAdLayout);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder viewHolder;
        View view;
        // Case 1 is BANNER_NATIVE; every other type, including ITEM_LISTING 0, builds an offer
        // row.
        switch (viewType) {
            case 1:
                view = inflater.inflate(R.layout.adapter_facebook_native_banner, parent, false);
                viewHolder = new NativeBanner(view);
                break;
            default:
                view = inflater.inflate(R.layout.adapter_extra_offer_list, parent, false);
                viewHolder = new ItemViewHolder(view);
                break;
        }

        return viewHolder;

    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        public ExtraOfferBinding binding;
        public FrameLayout frame;

        public ItemViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            // Attached once per holder; getAdapterPosition is read at tap time, so the tap acts on
            // the row now bound, not the one first bound.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (click) {

                        pos = getAdapterPosition();
                        start = false;
                        click = false;
                        start2 = false;

                        customLoader.show();

                        // Fallback order: a loaded interstitial, then initializing Unity and
                        // waiting for onUnityAdsReady, then a ready Unity video, and finally
                        // opening the detail with no ad.
                        if (interstitialAd.isAdLoaded()) {
                            try {
                                interstitialAd.show();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else if (!UnityAds.isInitialized()) {
                            unity = true;
                            UnityAds.initialize(context, context.getResources().getString(R.string.game_id), unityAdsListener, false);
                        } else {

                            if (UnityAds.isReady()) {
                                UnityAds.addListener(unityAdsListener);
                                UnityAds.show(context);

                            } else {

                                if (customLoader != null) {
                                    customLoader.dismiss();
                                }

                                // click was cleared just above, so this branch always opens the
                                // tapped offer and reopens the gate.
                                if (!click) {
                                    click = true;
                                    start2 = true;
                                    getItem(pos);
                                }
                            }
                        }

                    }
                }
            });
        }
    }

    /**
     * Holds only the banner container; inflateAd replaces its content on every bind.
     */
    public class NativeBanner extends RecyclerView.ViewHolder {

        public NativeAdLayout nativeAdLayout;

        public NativeBanner(View itemView) {

            super(itemView);
            nativeAdLayout = itemView.findViewById(R.id.native_banner_ad_container);

        }
    }

}
