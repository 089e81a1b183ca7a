/*
 * Shows a list that mixes participation records with native banner ads, choosing each row's type
 * by whether its entry is a NativeBannerAd. Record rows show the name masked through
 * Binding.maskString and the email as stored. Ad rows get a new banner layout on every bind,
 * filled from the ad's fields and registered for clicks. The adapter itself loads no ads; it only
 * renders the ad objects it finds in the list.
 */
package com.teltatix.daily.adapters;

import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.ParticipateItemBinding;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.DataBindingUtil;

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
import com.teltatix.daily.pojo.EliteParticipatePojo;
import com.teltatix.daily.utils.Binding;

import java.util.ArrayList;
import java.util.List;

public class ParticipateHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ArrayList<Object> arrayList = new ArrayList<>();
    public Context context;
    /**
     * Row type ids: 0 for records and 1 for banner ads; onCreateViewHolder compares against these.
     */
    public int LIFAFA_LISTING = 0,BANNER_NATIVE = 1;

    public ParticipateHistoryAdapter (Context context, ArrayList<Object> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }
    /**
     * Builds the banner view for one ad inside the given layout. The ad is unregistered first, so
     * views from an earlier bind are released before the new views are registered.
     */
    private void inflateAd(NativeBannerAd nativeBannerAd, NativeAdLayout nativeAdLayout) {
        nativeBannerAd.unregisterView();

        // Add the Ad view into the ad container.
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflate the Ad view.
        LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.facebook_native_banner, nativeAdLayout, false);
        // A recycled holder still holds the ad view of its earlier bind.
        nativeAdLayout.removeAllViews();
        nativeAdLayout.addView(adView);

        // Create native UI using the ad metadata.
        // Add the AdChoices icon
        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        // The AdChoices view is tied to this ad and layout, and it goes first in a container that
        // is emptied just before, so rebinding does not stack icons.
        AdOptionsView adOptionsView = new AdOptionsView(context, nativeBannerAd, nativeAdLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Set the Text.
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Set the text.
        int visibilityText;
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // Without a call to action the button is hidden but keeps its space, because INVISIBLE is
        // used rather than GONE.
        if (nativeBannerAd.hasCallToAction()) {
            visibilityText = View.VISIBLE;
        } else {
            visibilityText = View.INVISIBLE;
        }
        nativeAdCallToAction.setVisibility(visibilityText);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        // Only the call-to-action button is in the clickable list; the icon view is passed on its
        // own as the ad icon.
        clickableViews.add(nativeAdCallToAction);

        // Register the CTA button to listen for clicks.
        nativeBannerAd.registerViewForInteraction(
                adView,
                nativeAdIconView,
                clickableViews);
    }

    @Override
    public int getItemCount () {
        return arrayList.size ();
    }

    @Override
    public int getItemViewType (int position) {
        // Any NativeBannerAd entry becomes an ad row, and all other entries are taken as records.
        if(arrayList.get(position) instanceof NativeBannerAd) {
            return BANNER_NATIVE;
        }
        return LIFAFA_LISTING;
    }

    @Override
    public void onBindViewHolder (RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            // Every entry that is not an ad is cast to a record here.
            EliteParticipatePojo.Data data = (EliteParticipatePojo.Data) arrayList.get (position);
            String name = data.getName();
            // A null name makes name.length() throw inside this try, as does a name too short to
            // mask. The name text is then cleared, so the recycled view's old name does not stay.
            try {
                // Example: for a six-letter name the call gets 2 and 4 as bounds and 'x' as the
                // mask character.
                itemViewHolder.binding.nameText.setText(Binding.maskString(name, 2, name.length()-2, 'x'));
            } catch (Exception e) {
                e.printStackTrace();
                itemViewHolder.binding.nameText.setText("");
            }
            itemViewHolder.binding.emailText.setText(data.getEmail());

        } else if(holder instanceof NativeBanner){
            NativeBanner nativeBanner = (NativeBanner) holder;
            try {
                // A failure while filling the ad is caught, so the bind ends without a crash.
                inflateAd((NativeBannerAd) arrayList.get(position),nativeBanner.nativeAdLayout);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder (ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from (parent.getContext ());
        if(viewType == BANNER_NATIVE) {
            View view = inflater.inflate(R.layout.adapter_facebook_native_banner, parent, false);
            return new NativeBanner(view);
        }
        if(viewType == LIFAFA_LISTING) {
            View view = inflater.inflate(R.layout.elitepartihistorylayout, parent, false);
            return new ItemViewHolder(view);
        }
        // Any other view type also gets the record layout.
        View view = inflater.inflate(R.layout.elitepartihistorylayout, parent, false);
        return new ItemViewHolder(view);
    }

    /**
     * Record row that reaches its views through the data binding made when it is created.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public ParticipateItemBinding binding;

        public ItemViewHolder (View itemView) {
            super (itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    public class NativeBanner extends RecyclerView.ViewHolder {
        public NativeAdLayout nativeAdLayout;
        public NativeBanner (View itemView) {
            super (itemView);
            // The banner is later built inside this layout by inflateAd.
            nativeAdLayout = itemView.findViewById(R.id.native_banner_ad_container);
        }
    }
}
