/*
 * Shows the user's withdrawal history as a vertical list that is fetched from the server each time
 * the view is created. onCreateView builds the helpers and a RecyclerView whose adapter is given
 * redeemcoinHistoryList. getRedeemHistory then fills that same list object in place and notifies
 * the adapter. With no network, a dialog is shown instead, and its retry button runs the fetch
 * again. A response with status "2" clears the stored user data and sends the user to the login
 * screen.
 */
package com.teltatix.daily.fragments;

import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.NoNetworkDialogBinding;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.DataBindingUtil;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.RedeemHistoryBinding2;

import add.Native.com.admodule.AddShow;
import add.Native.com.admodule.Constants;
import add.Native.com.admodule.AndroidUtils;
import add.Native.com.admodule.ErrorListner;
import add.Native.com.admodule.StoreUserData;
import add.Native.com.admodule.models.WithdrawItem;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ci.lucky.lifafa.giveaway.reward.app.R;
import com.teltatix.daily.activity.LoginActivity;
import com.teltatix.daily.adapters.RedeemHistoryAdapter;
import com.teltatix.daily.utils.Constant;
import com.teltatix.daily.utils.StoreData;
import com.wang.avi.CustomLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class RedeemHistoryFragment extends Fragment {
    /**
     * Views of fragment_redeem_history; assigned in onCreateView, so it is null until the view
     * exists.
     */
    public RedeemHistoryBinding2 binding;
    public Activity activity;
    /**
     * This same list object is handed to the adapter and later refilled with clear/addAll followed
     * by notifyDataSetChanged, rather than being replaced by a new list.
     */
    public List<Object> redeemcoinHistoryList = new ArrayList<>();
    public RedeemHistoryAdapter adapter;
    public StoreUserData storeUserData;
    public CustomLoader customLoader;
    public StoreData storeData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        activity = getActivity();
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_redeem_history, container, false);
        Constant.closeIfVPN(activity);

        storeUserData = new StoreUserData(activity);
        customLoader = new CustomLoader(activity, false);
        storeData = new StoreData(activity);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // The list's own size does not depend on its items, so item changes do not force a new
        // layout of the RecyclerView.
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setNestedScrollingEnabled(false);
        adapter = new RedeemHistoryAdapter(activity, redeemcoinHistoryList);
        binding.recyclerView.setAdapter(adapter);
        // The request starts only after the adapter is attached, so a response can never reach a
        // null adapter.
        getRedeemHistory();

        return binding.root;
    }


    private void getRedeemHistory(){
        if(AndroidUtils.isNetworkAvailable(activity)){
            // The loader is shown only on the online path, and both listener callbacks dismiss it.
            customLoader.show();
            AddShow addShow = new AddShow();
            // No extra parameters are sent; the withdraw-history tag alone selects the request.
            addShow.handleCall(activity, Constants.TAG_WITHDRAW_HISTORY, new HashMap<>(), new ErrorListner() {
                @Override
                public void onFailed(Object response) {
                    customLoader.dismiss();
                }

                @Override
                public void onLoaded(Object response) {
                    customLoader.dismiss();
                    // The response is cast directly, so this tag must yield a WithdrawItem or a
                    // ClassCastException is thrown here.
                    WithdrawItem withdrawItem  = (WithdrawItem) response;
                    if(withdrawItem.getStatus().equals("1")){
                        // Only a non-empty result replaces the rows; for example, if 3 rows are
                        // shown and a status "1" response has 0 entries, those 3 rows stay on
                        // screen.
                        if(withdrawItem.getData().size()>0){
                            redeemcoinHistoryList.clear();
                            redeemcoinHistoryList.addAll(withdrawItem.getData());
                            adapter.notifyDataSetChanged();
                        }
                    }

                      try {
                            // This is checked apart from status "1". It clears stored user data,
                            // opens LoginActivity and finishes the host activity, and any
                            // exception is only printed.
                            if (withdrawItem.getStatus().equals("2")) {
                                storeUserData.clearData(activity);
                                startActivity(new Intent(activity, LoginActivity.class));
                                activity.finish();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            }
                }
            }, true);
        } else {
            // When offline, no loader is shown and no request is made.
            networkDialog();
        }
    }

    public void networkDialog(){
        try {
            // With no host activity there is nothing to build the dialog on, so nothing is shown.
            if(activity!=null) {
                AlertDialog.Builder alert = new AlertDialog.Builder(activity);
                View convertView = getLayoutInflater().inflate(R.layout.nonetwork_dialog, null);
                alert.setView(convertView);

                NoNetworkDialogBinding noNetworkDialogBinding = DataBindingUtil.bind(convertView);
                final AlertDialog dialog = alert.create();
                // The window background is made transparent so that only the inflated layout's own
                // background is drawn.
                Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                noNetworkDialogBinding.retryButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Retry dismisses the dialog and runs the whole fetch again, which checks
                        // the network again and may open a new dialog.
                        dialog.dismiss();
                        getRedeemHistory();
                    }
                });
                dialog.show();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
