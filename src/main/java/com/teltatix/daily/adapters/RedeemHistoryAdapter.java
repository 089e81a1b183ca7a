/*
 * Shows withdrawal history rows from a list of Object elements, each expected to be a
 * WithdrawItem.Withdraw. A row shows "method - number", the date, the amount and a status word.
 * Any failure while binding is caught and logged, which can leave a recycled row showing its
 * earlier content.
 */
package com.teltatix.daily.adapters;

import add.Native.com.admodule.models.WithdrawItem;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ci.lucky.lifafa.giveaway.reward.app.R;

import java.util.ArrayList;
import java.util.List;

public class RedeemHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Activity activity;
    /**
     * This matches the default getItemViewType, which is 0 and is not overridden here, so every
     * row is created with this layout.
     */
    public final int ITEM_VIEW = 0;
    /**
     * The caller's list is held by reference, so changes the caller makes appear after the adapter
     * is notified.
     */
    public List<Object> redemcoinHistoryList = new ArrayList<>();

    public RedeemHistoryAdapter(Activity activity, List<Object> redemcoinHistoryList) {

        this.activity = activity;
        this.redemcoinHistoryList = redemcoinHistoryList;
    }

    @Override
    public int getItemCount() {
        return redemcoinHistoryList.size();
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try {

            if (holder instanceof RedeemHistoryViewHolder) {
                RedeemHistoryViewHolder redeemcoinHistoryViewHolder = (RedeemHistoryViewHolder) holder;
                // Any element that is not a WithdrawItem.Withdraw throws ClassCastException here.
                // The catch below then leaves the holder's old text in place.
                WithdrawItem.Withdraw redemcoinHistoryItem = (WithdrawItem.Withdraw) redemcoinHistoryList.get(position);

                String method = redemcoinHistoryItem.getMethod();
                // This is string concatenation, so method "Bank" and number "1234" give "Bank -
                // 1234", and a null method shows as "null - 1234".
                redeemcoinHistoryViewHolder.tvTitle.setText(method + " - " + redemcoinHistoryItem.getNumber());
                redeemcoinHistoryViewHolder.tvDate.setText(redemcoinHistoryItem.getCreated_date());
                redeemcoinHistoryViewHolder.tvAmount.setText(redemcoinHistoryItem.getAmount());
                // Status "0" shows pending, "1" success and "2" failed. Any other value leaves
                // amountPending empty. A null status throws and is caught below, after the clear.
                redeemcoinHistoryViewHolder.amountPending.setText("");
                if (redemcoinHistoryItem.getStatus().equals("0")) {
                    redeemcoinHistoryViewHolder.amountPending.setText("pending");
                } else if (redemcoinHistoryItem.getStatus().equals("1")) {
                    redeemcoinHistoryViewHolder.amountPending.setText("success");
                } else if (redemcoinHistoryItem.getStatus().equals("2")) {
                    redeemcoinHistoryViewHolder.amountPending.setText("failed");
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The default branch returns null. Since getItemViewType always yields 0 here, only the
        // ITEM_VIEW branch runs.
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        switch (viewType) {
            case ITEM_VIEW:
                View VHitem = inflater.inflate(R.layout.redeem_history_list, viewGroup, false);
                viewHolder = new RedeemHistoryViewHolder(VHitem);
                break;

            default:
                break;
        }
        return viewHolder;
    }


    public class RedeemHistoryViewHolder extends RecyclerView.ViewHolder {
        public TextView tvAmount, tvDate, tvTitle, amountPending;

        public RedeemHistoryViewHolder(View itemView) {
            super(itemView);

            tvAmount = itemView.findViewById(R.id.tvAmount);
            tvDate = itemView.findViewById(R.id.tvDate);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            amountPending = itemView.findViewById(R.id.amountPending);
        }
    }


}
