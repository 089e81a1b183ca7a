/*
 * Shows a RecyclerView list that mixes history rows with native banner ad rows, and sends a tap on
 * a history row through a full-screen ad before it opens the winner list for that row. Each
 * element's runtime type decides its row: a NativeBannerAd becomes a banner row, and anything else
 * is cast to a history bean. A tap stores pos and closes the click gate, then shows the loaded
 * Facebook interstitial, or else a Unity ad, or else nothing. Whichever callback ends that flow
 * reopens the gate and calls getItem(pos). Both ad networks add to the same stored "CounterAds"
 * value.
 */
package com.teltatix.daily.adapters;

import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.DataBindingUtil;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.SummaryBinding;

import add.Native.com.admodule.StoreUserData;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.teltatix.daily.activity.LifafaWinnerListActivity;
import com.teltatix.daily.pojo.LifafaPojo;
import com.teltatix.daily.utils.StoreData;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.mediation.IUnityAdsExtendedListener;
import com.unity3d.services.core.log.DeviceLog;
import com.unity3d.services.core.misc.Utilities;
import com.wang.avi.CustomLoader;

import java.util.ArrayList;
import java.util.List;

public class LiffafaHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes: getItemViewType returns them and onCreateViewHolder compares against them,
     * so the two values must stay different.
     */
    public int BANNER_NATIVE = 1;
    /**
     * Click gate: it is false from an accepted tap until an ad callback, or the no-ad branch, sets
     * it true again, and taps made in between are ignored.
     */
    public Boolean click = false;
    public Boolean start = false;
    public Boolean start2 = false;
    /**
     * Set only when a tap had to start Unity Ads initialization, so that the next ready callback
     * shows an ad for that tap; that callback clears it.
     */
    public Boolean unity = false;
    /**
     * Adapter position of the last accepted tap, which the ad callbacks read later to open that
     * row.
     */
    public int pos;
    public int LIFAFA_LISTING = 0;
    public Activity context;
    /**
     * Each element must be either a NativeBannerAd or a LifafaPojo.DataBean.HistoryBean, because
     * onBindViewHolder casts every non-ad element to the bean.
     */
    public ArrayList<Object> arrayList = new ArrayList<>();
    public NativeBannerAd nativeBannerAd;
    public CustomLoader customLoader;
    public StoreUserData storeUserData;
    public InterstitialAd interstitialAd;
    public StoreData storeData;


    /**
     * Starts the interstitial load (repeated each time it is closed) and the Unity Ads setup here,
     * so an ad may already be ready by the first tap. The click gate opens here: true means a row
     * tap is accepted.
     */
    public LiffafaHistoryAdapter(Activity context, ArrayList<Object> arrayList) {

        this.context = context;
        this.arrayList = arrayList;
        this.click = true;
        this.customLoader = new CustomLoader(context, false);
        this.storeUserData = new StoreUserData(context);
        this.storeData = new StoreData(context);
        // Ids come from getItemId, which returns the position, so an id belongs to a slot rather
        // than to the element in it.
        this.setHasStableIds(true);
        fbFullScreen();
        if (!UnityAds.isInitialized())
            UnityAds.initialize(context, context.getResources().getString(R.string.game_id), null, false);


    }


    /**
     * Builds the interstitial from the placement id in resources, attaches the listener and starts
     * the first load. It runs from the constructor, which is why the tap handler can read
     * interstitialAd without a null check.
     */
    private void fbFullScreen() {

        interstitialAd = new InterstitialAd(context, context.getResources().getString(R.string.fb_fullscreen));
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Adds one to the stored count each time an interstitial is displayed, so a stored
                // 3 becomes 4.
                storeData.setInt("CounterAds", storeData.getInt("CounterAds") + 1);

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                if (customLoader != null)
                    customLoader.dismiss();
                // Loaded again so that a later tap can show it too.
                interstitialAd.loadAd();
                // click is false only while a tap's ad flow is pending, so a dismissal with no
                // waiting tap opens no row.
                if (!click) {


                    click = true;
                    start2 = true;
                    getItem(pos);


                }
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Hides the loader and reopens the gate without opening the tapped row, so the
                // user has to tap again.
                customLoader.dismiss();
                click = true;
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // The loader is also dismissed when the reload started after a dismissal finishes.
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

    public int getItemCount() {
        return arrayList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // For example, a NativeBannerAd at index 2 yields 1, while a history bean yields 0.
        if (arrayList.get(position) instanceof NativeBannerAd)
            return BANNER_NATIVE;
        else
            return LIFAFA_LISTING;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        if (viewType == BANNER_NATIVE) {
            View listItem = layoutInflater.inflate(R.layout.adapter_facebook_native_banner, parent, false);
            return new LiffafaHistoryAdapter.NativeBanner(listItem);
        } else {
            View listItem = layoutInflater.inflate(R.layout.liffafahistorylisting_layout, parent, false);
            return new LiffafaHistoryAdapter.ItemViewHolder(listItem);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Bound holders are kept out of the reuse pool, so a banner container that inflateAd has
        // added views to is not handed to another position.
        holder.setIsRecyclable(false);


        if (holder instanceof LiffafaHistoryAdapter.ItemViewHolder) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            LifafaPojo.DataBean.HistoryBean dataBean = (LifafaPojo.DataBean.HistoryBean) arrayList.get(position);
            itemViewHolder.binding.price.setText(dataBean.getPrize());
            itemViewHolder.binding.detail.setText("/" + dataBean.getWinner());
            itemViewHolder.binding.time.setText("Lifafa ID: " + dataBean.getId());
            // created_date must contain a space: the first part goes to status and the second to
            // name, so "D T" shows D and T. Without a space, index 1 throws.
            String[] createdDate = dataBean.getCreated_date().split(" ");
            itemViewHolder.binding.status.setText(createdDate[0]);
            itemViewHolder.binding.name.setText(createdDate[1]);
        } else if (holder instanceof LiffafaHistoryAdapter.NativeBanner) {
            NativeBanner adsViewHolder = (NativeBanner) holder;
            try {
                // Any exception while filling the ad is printed, and the row keeps whatever was
                // already inflated into it.
                inflateAd((NativeBannerAd) arrayList.get(position), adsViewHolder.nativeAdLayout);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Detaches the ad from earlier views, inflates the banner layout into the container, adds the
     * AdChoices view, fills the texts, and then registers the layout with the icon view and the
     * call-to-action button.
     */
    private void inflateAd(NativeBannerAd nativeBannerAd, NativeAdLayout nativeAdLayout) {


        // Unregister last ad
        nativeBannerAd.unregisterView();

        // Setting the Layout
        LayoutInflater inflater = LayoutInflater.from(context);
        LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.facebook_native_banner, nativeAdLayout, false);
        nativeAdLayout.addView(adView);

        // Add the AdChoices icon
        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(context, nativeBannerAd, nativeAdLayout);
        // Clearing first keeps exactly one AdOptionsView in the container.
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
        // INVISIBLE rather than GONE keeps the button's space in the layout.
        nativeAdCallToAction.setVisibility(
                nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Register the CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdCallToAction);
        // Only the call-to-action button is in the clickable list, so taps on the title or text do
        // not count as ad clicks.
        nativeBannerAd.registerViewForInteraction(
                adView, nativeAdIconView, clickableViews);
    }

    /**
     * Initializes Unity Ads with the shared listener, or, if it is already initialized, attaches
     * the listener only when an ad is ready.
     */
    private void setunityAd() {
        if (!UnityAds.isInitialized())
            UnityAds.initialize(context, context.getResources().getString(R.string.game_id), unityAdsListener, false);

        else {
            if (UnityAds.isReady()) UnityAds.addListener(unityAdsListener);


        }
    }

    /**
     * Opens LifafaWinnerListActivity with the row's id as "lifafa_ID" and its prize as "amount".
     * click is set first, so the gate reopens even if the cast or startActivity throws; such
     * exceptions are caught here.
     */
    public void getItem(int position) {

        try {
            click = true;
            context.startActivity(new Intent(context, LifafaWinnerListActivity.class)
                    .putExtra("lifafa_ID", ((LifafaPojo.DataBean.HistoryBean) arrayList.get(position)).getId())
                    .putExtra("amount", ((LifafaPojo.DataBean.HistoryBean) arrayList.get(position)).getPrize())
            );

        } catch (ActivityNotFoundException e) {
            String message = "getItem: " + e.getMessage();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public SummaryBinding binding;


        public ItemViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Ignores the tap while an earlier tap's ad flow is still pending.
                    if (click) {
                        // This can be RecyclerView.NO_POSITION (-1); the later list read in
                        // getItem then throws and is caught there.
                        pos = getAdapterPosition();
                        start = false;
                        click = false;
                        start2 = false;

                        // The loader shows until an ad callback, or the no-ad branch below,
                        // dismisses it.
                        customLoader.show();

                        // The order of preference is: a loaded interstitial, then Unity
                        // initialization followed by waiting for ready, then a Unity ad that is
                        // already ready, and otherwise opening the row at once.
                        if (interstitialAd.isAdLoaded())
                            try {
                                interstitialAd.show();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        else if (!UnityAds.isInitialized()) {
                            // Marks this tap as waiting, so onUnityAdsReady shows the ad once
                            // initialization reports ready.
                            unity = true;
                            UnityAds.initialize(context, context.getResources().getString(R.string.game_id), unityAdsListener, false);

                        } else {
                            if (UnityAds.isReady()) {
                                // The listener is added before show, so the finish callback can
                                // open the tapped row.
                                UnityAds.addListener(unityAdsListener);
                                UnityAds.show(context);
                            } else {
                                if (customLoader != null)
                                    customLoader.dismiss();
                                // click was set to false earlier in this handler, so this branch
                                // opens the row with no ad shown.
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
     * A single listener serves both Unity paths in the tap handler. The error and finish callbacks
     * detach it, and the tap handler attaches it again before each show.
     */
    public IUnityAdsListener unityAdsListener = new IUnityAdsExtendedListener() {
        public void onUnityAdsReady(String placement) {
            DeviceLog.debug("onUnityAdsReady: " + placement);
            // The work moves to the UI thread because it shows an ad and may start an activity.
            Utilities.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A ready callback with no tap waiting does nothing.
                    if (unity) {

                        unity = false;
                        if (UnityAds.isReady())
                            UnityAds.show(context);
                        else {
                            // No ad follows, so the listener that initialize registered is removed.
                            UnityAds.removeListener(unityAdsListener);
                            if (customLoader != null)
                                customLoader.dismiss();
                            click = true;
                            start2 = true;
                            getItem(pos);
                        }

                    }

                }
            });

        }

        @Override
        public void onUnityAdsStart(String placement) {
            DeviceLog.debug("onUnityAdsStart: " + placement);
            if (context != null) {
                if (customLoader != null)
                    customLoader.dismiss();
            }
            // This is the same stored counter the interstitial increments, so it counts displays
            // from both networks.
            storeData.setInt("CounterAds", storeData.getInt("CounterAds") + 1);
        }

        @Override
        public void onUnityAdsClick(String placement) {
        }

        public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
            DeviceLog.debug("onUnityAdsError: " + error + " - " + message);
            try {
                // Detaching can throw; the exception is printed and the callback continues.
                UnityAds.removeListener(unityAdsListener);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (context != null) {
                if (customLoader != null)
                    customLoader.dismiss();
            }
            // An error reopens the gate without opening the row.
            click = true;
        }

        @Override
        public void onUnityAdsFinish(String placement, UnityAds.FinishState result) {
            DeviceLog.debug("onUnityAdsFinish: " + placement + " - " + result);
            try {
                UnityAds.removeListener(unityAdsListener);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // Every finish state runs this, so the tapped row opens whether the ad was
                // completed or skipped.
                click = true;
                start2 = true;
                getItem(pos);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        public void onUnityAdsPlacementStateChanged(String placementId, UnityAds.PlacementState oldState, UnityAds.PlacementState newState) {

        }
    };

    public class NativeBanner extends RecyclerView.ViewHolder {
        public NativeAdLayout nativeAdLayout;

        public NativeBanner(View itemView) {
            super(itemView);
            // Looked up once per holder; inflateAd adds the banner views inside this container.
            nativeAdLayout = itemView.findViewById(R.id.native_banner_ad_container);
        }
    }
}
