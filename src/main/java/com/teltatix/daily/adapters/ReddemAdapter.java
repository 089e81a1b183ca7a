/*
 * Binds a list of redeem groups, where each row shows the group's title above a nested vertical
 * list of that group's options, rendered by ReddemcardAdapter. On each bind, the shared
 * dataArrayList is refilled with the group's options and handed to a new ReddemcardAdapter. That
 * adapter copies the list and then empties it, so dataArrayList only passes options from one bind
 * to the next. The constructor also creates a loader, a user-data store and an interstitial ad,
 * starts loading the ad, and initializes Unity Ads if it is not yet initialized.
 */
package com.teltatix.daily.adapters;

import add.Native.com.admodule.StoreUserData;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ci.lucky.lifafa.giveaway.reward.app.R;
import com.facebook.ads.InterstitialAd;
import com.teltatix.daily.pojo.RedeemListPojo;
import com.unity3d.ads.UnityAds;
import com.wang.avi.CustomLoader;

import java.util.ArrayList;

public class ReddemAdapter extends RecyclerView.Adapter<ReddemAdapter.ItemViewHolder> {
    public Activity context;
    public ReddemcardAdapter adapter;
    public ArrayList<RedeemListPojo.Data> arrayList = new ArrayList<>();
    public CustomLoader customLoader;
    public StoreUserData storeUserData;
    public InterstitialAd interstitialAd;
    /**
     * A hand-off buffer that is refilled on every bind and emptied again by the ReddemcardAdapter
     * constructor. Between binds it is always empty.
     */
    public ArrayList<RedeemListPojo.Data.Option> dataArrayList = new ArrayList<>();
    public Boolean start = false, click = false;

    public ReddemAdapter(Activity context, ArrayList<RedeemListPojo.Data> arrayList) {
        this.context = context;
        this.arrayList = arrayList;

        customLoader = new CustomLoader(context, false);
        storeUserData = new StoreUserData(context);
        interstitialAd = new InterstitialAd(context, context.getResources().getString(R.string.fb_fullscreen));
        interstitialAd.loadAd();

        // The guard makes the SDK initialize only once, even though every adapter instance runs
        // this constructor.
        if (!UnityAds.isInitialized()) {
            UnityAds.initialize(context, context.getResources().getString(R.string.game_id), null, false);
        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder viewHolder, final int position) {

        viewHolder.titlemain.setText(arrayList.get(position).getTitle());
        // Clear and then add, so the buffer holds exactly this position's options. For example, a
        // group with 3 options leaves 3 entries, and the new card adapter copies those 3 and
        // empties the buffer.
        dataArrayList.clear();
        dataArrayList.addAll(arrayList.get(position).getOption());

        viewHolder.recyclecard.setLayoutManager(new LinearLayoutManager(context));
        viewHolder.recyclecard.setHasFixedSize(true);
        viewHolder.recyclecard.setNestedScrollingEnabled(false);
        // Holders are recycled, so a reused RecyclerView already carries its divider. Without this
        // check, every rebind would stack another divider onto it.
        if (viewHolder.recyclecard.getItemDecorationCount() == 0) {
            viewHolder.recyclecard.addItemDecoration(new DividerItemDecoration(viewHolder.recyclecard.getContext(), DividerItemDecoration.VERTICAL));
        }
        // A new inner adapter is made on every bind, and the adapter field keeps only the most
        // recent one. The group title passed here decides the redeem dialog's layout and is the
        // method that gets sent.
        adapter = new ReddemcardAdapter(context, dataArrayList, arrayList.get(position).getTitle());
        viewHolder.recyclecard.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view =
                LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.redeemcardlist, viewGroup, false);
        return new ItemViewHolder(view);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        public RecyclerView recyclecard;
        public TextView titlemain;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);

            this.recyclecard = itemView.findViewById(R.id.recyclecard);
            this.titlemain = itemView.findViewById(R.id.titlemain);
        }
    }
}
