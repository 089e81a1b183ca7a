/*
 * Shows lifafa winners mixed with native banner ads in one list, one row type for each. Winner
 * rows get the masked name as caption, the entry's email in the amount view and the adapter-wide
 * amount string as title. Banner rows are rebuilt from their NativeBannerAd on each bind.
 * getItemViewType picks the type from the element's class, and it has to agree with the holder
 * built in onCreateViewHolder, because onBindViewHolder picks its path by holder class and casts
 * the element.
 */
package com.teltatix.daily.adapters;

import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.DataBindingUtil;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.StatsBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ci.lucky.lifafa.giveaway.reward.app.R;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.teltatix.daily.pojo.LifafaUserPojo;
import com.teltatix.daily.utils.Binding;

import java.util.ArrayList;
import java.util.List;

public class LifafaWinnerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * One string given at construction and shown as the title of every winner row.
     */
    public String amount;
    public int LIFAFA_WINNER_LISTING = 0;
    public Context context;
    /**
     * Holds LifafaUserPojo.DataBean and NativeBannerAd objects in display order, kept by reference
     * from the caller.
     */
    public ArrayList<Object> lifafa_winner_list = new ArrayList<>();
    public int BANNER_NATIVE = 1;
    public NativeBannerAd nativeBannerAd;

    public LifafaWinnerAdapter(Context context, ArrayList<Object> lifafa_winner_list, String amount) {
        this.context = context;
        this.lifafa_winner_list = lifafa_winner_list;
        this.amount = amount;
    }

    /**
     * Has no try of its own; an exception here reaches the try in onBindViewHolder, which prints
     * it.
     */
    private void inflateAd(NativeBannerAd nativeBannerAd, NativeAdLayout nativeAdLayout) {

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
        // Added at index 0 into a container cleared first, so rebinding does not stack options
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
        // INVISIBLE keeps the button's space in the layout when the ad has no call to action.
        nativeAdCallToAction.setVisibility(
                nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Register the CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdCallToAction);
        // Only the call-to-action button is registered as clickable; the icon view shows the ad's
        // icon.
        nativeBannerAd.registerViewForInteraction(
                adView,
                nativeAdIconView,
                clickableViews);

    }

    @Override
    public int getItemCount() {

        return lifafa_winner_list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every element that is not a NativeBannerAd gets the winner type, so it has to be a
        // DataBean or the bind cast fails.
        if (lifafa_winner_list.get(position) instanceof NativeBannerAd) {
            return BANNER_NATIVE;
        } else {
            return LIFAFA_WINNER_LISTING;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof ItemViewHolder) {

            LifafaUserPojo.DataBean data = (LifafaUserPojo.DataBean) lifafa_winner_list.get(position);

            String name = data.getName();
            // A null name, or one too short to mask, throws inside the try and the caption is
            // cleared, not left with the recycled text. For "abcdef" the bounds passed are 2 and 4.
            try {
                ((ItemViewHolder) holder).binding.caption.setText(Binding.maskString(name, 2, name.length() - 2, 'x'));
            } catch (Exception e) {
                e.printStackTrace();
                ((ItemViewHolder) holder).binding.caption.setText("");
            }
            ((ItemViewHolder) holder).binding.amount.setText(data.getEmail());
            ((ItemViewHolder) holder).binding.title.setText(amount);

        } else if (holder instanceof NativeBanner) {
            NativeBanner adViewHolder = (NativeBanner) holder;

            try {
                // The cast and inflateAd share this try, so a failure in either is printed and the
                // list keeps binding.
                NativeBannerAd nativeBannerAd = (NativeBannerAd) lifafa_winner_list.get(position);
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
        // Case 1 matches BANNER_NATIVE; every other type builds a winner row.
        switch (viewType) {
            case 1:
                view = inflater.inflate(R.layout.adapter_facebook_native_banner, parent, false);
                viewHolder = new NativeBanner(view);
                break;
            default:
                view = inflater.inflate(R.layout.adapter_lifafa_user_list, parent, false);
                viewHolder = new ItemViewHolder(view);
                break;
        }
        return viewHolder;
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

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        public StatsBinding binding;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // Bound once per holder and reused by every later bind of this row.
            binding = DataBindingUtil.bind(itemView);

        }
    }
}
