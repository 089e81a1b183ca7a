/*
 * Shows one group's redeem options as rows with a title, subtitle, amount and a Glide-loaded
 * image, and runs the redeem flow when a row is tapped. A tap stores the amount, the group title
 * and the adapter position in StoreUserData, then opens a dialog whose fields depend on the group
 * title. Submitting non-empty input sends the title as method, the amount and the input as detail
 * through AddShow, and the server's message is shown in a dialog. A reply with status "2" clears
 * stored user data, starts LoginActivity and finishes the current activity.
 */
package com.teltatix.daily.adapters;

import com.bumptech.glide.Glide;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.DataBindingUtil;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.RedeemDialogBinding;

import add.Native.com.admodule.AddShow;
import add.Native.com.admodule.Constants;
import add.Native.com.admodule.ErrorListner;
import add.Native.com.admodule.StoreUserData;
import add.Native.com.admodule.models.InfoItem;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ci.lucky.lifafa.giveaway.reward.app.R;
import com.facebook.ads.InterstitialAd;
import com.teltatix.daily.activity.FreeFireDetailActivity;
import com.teltatix.daily.activity.LoginActivity;
import com.teltatix.daily.activity.getpubgActivity;
import com.teltatix.daily.pojo.RedeemListPojo;
import com.unity3d.ads.UnityAds;
import com.wang.avi.CustomLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public class ReddemcardAdapter extends RecyclerView.Adapter<ReddemcardAdapter.ItemViewHolder> {

    public Activity context;
    public ArrayList<RedeemListPojo.Data.Option> arrayList;
    public CustomLoader customLoader;
    public StoreUserData storeUserData;
    public InterstitialAd interstitialAd;
    public ArrayList<RedeemListPojo.Data.Option> options = new ArrayList<>();
    public Boolean start = false, click = false;
    /**
     * The group title from ReddemAdapter. It selects the dialog layout in openRedeemDialog and is
     * sent as the "method" parameter.
     */
    public String data;

    public ReddemcardAdapter(Activity context, ArrayList<RedeemListPojo.Data.Option> arrayList, String data) {
        this.context = context;
        this.arrayList = arrayList;
        this.data = data;

        customLoader = new CustomLoader(context, false);
        storeUserData = new StoreUserData(context);
        interstitialAd = new InterstitialAd(context, context.getResources().getString(R.string.fb_fullscreen));
        interstitialAd.loadAd();

        // Rows are read only from the private copy in options, so the caller can refill its
        // list for the next row. After construction the list passed in is empty.
        options.clear();
        options.addAll(arrayList);
        arrayList.clear();

        // This guard is the same as in ReddemAdapter. Whichever adapter is created first
        // initializes the SDK.
        if (!UnityAds.isInitialized()) {
            UnityAds.initialize(context, context.getResources().getString(R.string.game_id), null, false);
        }
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ReddemcardAdapter.ItemViewHolder viewHolder, final int position) {

        viewHolder.title.setText(options.get(position).getTitle());
        viewHolder.subtitle.setText(options.get(position).getSubtitle());
        // The tap handler reads the amount back from this TextView, so the value displayed here is
        // the value that gets stored and sent.
        viewHolder.amounts.setText(options.get(position).getAmount());
        // Placeholder and error share the diamond drawable, so the image shows the same icon while
        // loading and when the load fails.
        Glide.with(context)
                .load(options.get(position).getImage())
                .placeholder(R.drawable.diamond)
                .error(R.drawable.diamond)
                .into(viewHolder.redeemimage);
    }

    @NonNull
    @Override
    public ReddemcardAdapter.ItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view =
                LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.redeemlist, viewGroup, false);
        return new ReddemcardAdapter.ItemViewHolder(view);
    }

    /**
     * The only caller is the dialog's submit button, after the input has passed the empty check.
     * Each callback dismisses the loader shown here before showing its own message dialog.
     */
    private void makePaymentRequest(String amount, String method, String detail) {
        customLoader.show();

        HashMap<String, String> params = new HashMap<String, String>();
        params.put("method", method);
        params.put("amount", amount);
        params.put("detail", detail);

        new AddShow().handleCall(context, Constants.TAG_MAKE_REQUEST, params, new ErrorListner() {
            @Override
            public void onFailed(Object obj) {
                customLoader.dismiss();

                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context);
                builder.setTitle(context.getResources().getString(com.wang.avi.R.string.app_name));
                // A failure carries its message as text, not an InfoItem.
                builder.setMessage(String.valueOf(obj));
                builder.setNeutralButton("OKAY", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.create().show();
            }

            @Override
            public void onLoaded(Object obj) {
                customLoader.dismiss();
                // The success payload is assumed to be an InfoItem. Any other type throws
                // ClassCastException here, before any dialog is shown.
                InfoItem info = (InfoItem) obj;

                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context);
                builder.setTitle(context.getResources().getString(com.wang.avi.R.string.app_name));
                builder.setMessage(info.getMsg());
                builder.setNeutralButton("OKAY", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.create().show();

                // The message dialog is already showing before this check, so the user sees the
                // server message even when the session ends. A null status throws inside the try
                // and is only logged, leaving the user on the current screen.
                try {
                    // Status "2" takes the logout path. Stored data is cleared first, then
                    // LoginActivity starts, and finishing the current activity removes it from the
                    // back stack.
                    if (info.getStatus().equals("2")) {
                        storeUserData.clearData(context);
                        context.startActivity(new Intent(context, LoginActivity.class));
                        context.finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }, true);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout cardred;
        public TextView title, subtitle, amounts;
        public ImageView redeemimage;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);

            this.cardred = itemView.findViewById(R.id.cardred);
            this.amounts = itemView.findViewById(R.id.amount);
            this.title = itemView.findViewById(com.wang.avi.R.id.title);
            this.subtitle = itemView.findViewById(R.id.subtitle);
            this.redeemimage = itemView.findViewById(R.id.redeemimage);

            // The listener is attached once per holder. Because it reads getAdapterPosition() and
            // the amount text at tap time, a recycled holder reports its current row.
            this.cardred.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    String balance = storeUserData.getString("user_balance");

                    // The amount comes from the displayed text, trimmed. For example, " 100 "
                    // becomes "100" before it is stored and passed to the dialog.
                    final String amount = amounts.getText().toString().trim();
                    final String types = data;

                    // These values are saved before the dialog opens, so they stay saved even if
                    // the user cancels.
                    storeUserData.setString("money", amount);
                    storeUserData.setString("types", data);
                    // getAdapterPosition() returns RecyclerView.NO_POSITION (-1) if the row is no
                    // longer bound to an item, and that value is stored as is.
                    storeUserData.setInt("position", getAdapterPosition());
                    start = false;
                    openRedeemDialog(data, amount);
                }
            });
        }
    }

    /**
     * Everything runs inside one try, so a failure in inflating, binding or setting up the window
     * is logged and no dialog appears.
     */
    public void openRedeemDialog(final String types, final String money) {
        try {
            final AlertDialog.Builder builder =
                    new AlertDialog.Builder(context);
            View view =
                    context.getLayoutInflater()
                            .inflate(R.layout.redeem_dialog, null);
            builder.setView(view);

            final RedeemDialogBinding redeemDialogBinding = DataBindingUtil.bind(view);

            final AlertDialog dialog = builder.create();
            dialog.setCanceledOnTouchOutside(false);
            // The transparent window background lets the dialog layout's own background show. If
            // there is no window, requireNonNull throws and the catch below skips the dialog.
            Objects.requireNonNull(dialog.getWindow())
                    .setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

            // Titles are matched exactly and case-sensitively across four branches. The first and
            // third show idLayout and one helper button, and the second shows emailLayout and
            // hides both buttons. Any other title only hides freeFireButton and asks for a number,
            // so a title "Wallet" gives the hint "Enter Wallet Number".
            if (types.equals("Free Fire")) {
                redeemDialogBinding.idLayout.setVisibility(View.VISIBLE);
                redeemDialogBinding.freeFireButton.setVisibility(View.VISIBLE);
                redeemDialogBinding.inputField.setHint("Enter " + types + " ID");
            } else if (types.equals("COC")) {
                redeemDialogBinding.emailLayout.setVisibility(View.VISIBLE);
                redeemDialogBinding.pubgButton.setVisibility(View.GONE);
                redeemDialogBinding.freeFireButton.setVisibility(View.GONE);
                redeemDialogBinding.inputField.setHint("Enter Your Google Play Email");
            } else if (types.equals("PUBG")) {
                redeemDialogBinding.idLayout.setVisibility(View.VISIBLE);
                redeemDialogBinding.freeFireButton.setVisibility(View.GONE);
                redeemDialogBinding.pubgButton.setVisibility(View.VISIBLE);
                redeemDialogBinding.inputField.setHint("Enter " + types + " ID");
            } else {
                redeemDialogBinding.freeFireButton.setVisibility(View.GONE);
                redeemDialogBinding.inputField.setHint("Enter " + types + " Number");
            }

            // Both helper listeners are always attached. The buttons' visibility, set above,
            // decides which one can be tapped.
            redeemDialogBinding.freeFireButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(new Intent(context, FreeFireDetailActivity.class));
                }
            });

            redeemDialogBinding.pubgButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(new Intent(context, getpubgActivity.class));
                }
            });

            redeemDialogBinding.cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });

            redeemDialogBinding.submitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The empty check looks at the untrimmed text while the sent value is trimmed.
                    // For example, input of "  " passes the check and is sent as "".
                    if (redeemDialogBinding.inputField.getText().toString().equals("")) {
                        Toast.makeText(context, "Please fill filled",
                                Toast.LENGTH_LONG).show();
                    } else {
                        // The request starts first and the dialog closes right after. The loader
                        // from makePaymentRequest covers the wait for the server.
                        makePaymentRequest(money, types, redeemDialogBinding.inputField.getText()
                                .toString().trim());
                        dialog.dismiss();
                    }
                }
            });

            dialog.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
