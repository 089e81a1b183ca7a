/*
 * Lists coin transactions with native banner ads mixed into the same Object list. getItemViewType
 * marks NativeBannerAd elements as BANNER_NATIVE and everything else as TRANSACTION_LISTING.
 * onCreateViewHolder inflates the matching layout. onBindViewHolder either fills the title, date
 * and amount, or calls inflateAd to rebuild the ad view inside the holder's NativeAdLayout. The
 * caller's list decides where ads appear, and binding errors are caught and logged.
 */
package com.teltatix.daily.adapters;

import add.Native.com.admodule.models.CoinHistoryItem;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ci.lucky.lifafa.giveaway.reward.app.R;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;

import java.util.ArrayList;
import java.util.List;

public class TransactionHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Activity activity;
    public final int ITEM_VIEW = 0;
    /**
     * getItemViewType and onCreateViewHolder must agree on these two values, 0 for transactions
     * and 1 for banner ads.
     */
    public int TRANSACTION_LISTING = 0, BANNER_NATIVE = 1;
    public List<Object> transactioncoinHistoryList = new ArrayList<>();
    public NativeBannerAd nativeBannerAd;

    public TransactionHistoryAdapter(Activity activity, List<Object> transactioncoinHistoryList) {

        this.activity = activity;
        this.transactioncoinHistoryList = transactioncoinHistoryList;
    }

    @Override
    public int getItemCount() {
        return transactioncoinHistoryList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The decision uses only the element's class. For example, the list [tx, tx, ad, tx] gives
        // the types 0, 0, 1, 0.
        if (transactioncoinHistoryList.get(position) instanceof NativeBannerAd) {
            return BANNER_NATIVE;
        } else
            return TRANSACTION_LISTING;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try {

            if (holder instanceof TransactionHistoryViewHolder) {
                TransactionHistoryViewHolder transactionHolder = (TransactionHistoryViewHolder) holder;
                // Any element that is not a NativeBannerAd is assumed to be a
                // CoinHistoryItem.DataBean. Any other type throws and is logged by the outer
                // catch.
                CoinHistoryItem.DataBean transactionItem =
                        (CoinHistoryItem.DataBean) transactioncoinHistoryList.get(position);
                transactionHolder.tvTitle.setText(transactionItem.getTitle());
                transactionHolder.tvDate.setText(transactionItem.getCreatedDate());
                transactionHolder.tvAmount.setText(transactionItem.getAmount());
            } else if (holder instanceof NativeBanner) {
                NativeBanner nativeBanner = (NativeBanner) holder;

                try {
                    // The element is cast straight to NativeBannerAd, which holds because
                    // getItemViewType only chose this holder type for NativeBannerAd elements.
                    inflateAd((NativeBannerAd) transactioncoinHistoryList.get(position),
                            nativeBanner.nativeAdLayout);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());

        if (viewType == BANNER_NATIVE) {

            View bannerNative = inflater.inflate(R.layout.adapter_facebook_native_banner, viewGroup, false);
            viewHolder = new NativeBanner(bannerNative);

        } else if (viewType == TRANSACTION_LISTING) {
            View VHitem = inflater.inflate(R.layout.adapter_transaction_list, viewGroup, false);
            viewHolder = new TransactionHistoryViewHolder(VHitem);

        } else {
            View VHitem = inflater.inflate(R.layout.adapter_transaction_list, viewGroup, false);
            viewHolder = new TransactionHistoryViewHolder(VHitem);

        }
        return viewHolder;
    }


    public class TransactionHistoryViewHolder extends RecyclerView.ViewHolder {
        public TextView tvDate, tvTitle, tvAmount;

        public TransactionHistoryViewHolder(View itemView) {
            super(itemView);

            tvDate = itemView.findViewById(R.id.tvDate);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvAmount = itemView.findViewById(R.id.tvAmount);
        }
    }

    /**
     * unregisterView runs first so the ad drops any views it was registered with on an earlier
     * bind, before it is registered again at the end of this method.
     */
    private void inflateAd(NativeBannerAd nativeBannerAd, NativeAdLayout nativeAdLayout) {
        nativeBannerAd.unregisterView();

        // Add the Ad view into the ad container.
        LayoutInflater inflater = LayoutInflater.from(activity);

        LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.facebook_native_banner, nativeAdLayout, false);
        // A recycled holder still holds the ad view of its earlier bind.
        nativeAdLayout.removeAllViews();
        nativeAdLayout.addView(adView);

        // Add the AdOptionsView
        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        // The options view is tied to this ad and its layout. The container is emptied first so a
        // rebind leaves exactly one options view.
        AdOptionsView adOptionsView = new AdOptionsView(activity, nativeBannerAd, nativeAdLayout);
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
        // INVISIBLE keeps the button's space when there is no call to action, so the row layout
        // does not shift.
        nativeAdCallToAction.setVisibility(
                nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Register the CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdCallToAction);
        // Only the call-to-action button is in the clickable list, so taps elsewhere on the banner
        // do not count as ad clicks. The icon view is passed separately so the ad can fill it.
        nativeBannerAd.registerViewForInteraction(adView, nativeAdIconView, clickableViews);
    }

    public class NativeBanner extends RecyclerView.ViewHolder {
        public NativeAdLayout nativeAdLayout;

        public NativeBanner(View view) {
            super(view);

            // The holder keeps only the container, because inflateAd rebuilds everything inside it
            // on every bind.
            nativeAdLayout = view.findViewById(R.id.native_banner_ad_container);
        }
    }

}
