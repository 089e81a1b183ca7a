/*
 * Credits the coins won on the wheel: it reads the amount from the "cooins" extra, sends it with
 * the title "Lucky Spin Bonus" through AddShow under TAG_ADD_REWARDS, and shows a loader until the
 * answer comes. A status of "1" shows the returned message and sets the stored "check" flag; any
 * other status shows the message in a dialog, and status "2" also clears the stored user data and
 * opens LoginActivity. A failed call only shows a short error toast.
 */
package com.teltatix.daily.activity;

import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.LuckySpinClimeBinding;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.DataBindingUtil;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.BaseActivity;

import add.Native.com.admodule.AddShow;
import add.Native.com.admodule.Constants;
import add.Native.com.admodule.ErrorListner;
import add.Native.com.admodule.StoreUserData;
import add.Native.com.admodule.models.InfoItem;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.ci.lucky.lifafa.giveaway.reward.app.R;
import com.teltatix.daily.utils.Binding;
import com.wang.avi.CustomLoader;

import java.util.HashMap;

public class LuckySpinClimeActivity extends BaseActivity {

    public BaseActivity activity;
    public LuckySpinClimeBinding binding;
    public CustomLoader customLoader;
    public StoreUserData storeUserData;
    public String value = "0";
    public String coins;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_lucky_spin_clime);
        customLoader = new CustomLoader(activity, false);
        storeUserData = new StoreUserData(activity);
        // getStringExtra returns null when the extra is absent, and that null is then sent as the
        // amount.
        value = getIntent().getStringExtra("cooins");
        // Asked once: a screen recreated from saved state (e.g. after rotation) has asked already
        if (savedInstanceState == null) callAddCoinApi("Lucky Spin Bonus", value);
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

    }

    /**
     * The loader stays up until one of the two callbacks dismisses it.
     */
    private void callAddCoinApi(String task, String coins) {
        customLoader.show();
        HashMap<String, String> data = new HashMap<>();
        data.put("title", task);
        data.put("amount", coins);
        new AddShow().handleCall(activity, Constants.TAG_ADD_REWARDS, data, new ErrorListner() {
            @Override
            public void onFailed(Object error) {
                if (activity != null) {
                    if (customLoader != null) {
                        customLoader.dismiss();
                        Binding.toastShort(activity, "Something Wrong. Try again!");
                    }
                }
            }

            @Override
            public void onLoaded(Object data) {
                customLoader.dismiss();
                // The cast needs the loaded data to be an InfoItem; anything else throws before
                // any status check.
                final InfoItem infoItem = (InfoItem) data;

                if (infoItem.getStatus().equals("1")) {
                    // Sets the flag the spin screen reads to swap its button look on the next
                    // countdown tick.
                    storeUserData.setBoolean("check", true);
                    binding.messageText.setText(infoItem.getMsg());
                    Toast.makeText(activity, infoItem.getMsg(), Toast.LENGTH_SHORT).show();
                } else {

                    try {
                        binding.messageText.setText(infoItem.getMsg());
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        // title, message and positive button are set on the builder
                        builder.setTitle("Lucky Spin");
                        String message = infoItem.getMsg();
                        builder.setMessage(message);
                        DialogInterface.OnClickListener okListener = new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        };
                        builder.setPositiveButton("OK", okListener);
                        builder.create().show();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                try {
                    // Status "2" has already shown its message dialog above; it then clears the
                    // stored user data, sends the user to log in and closes this screen.
                    if (infoItem.getStatus().equals("2")) {
                        storeUserData.clearData(activity);
                        startActivity(new Intent(activity, LoginActivity.class));
                        activity.finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }, false);
    }
}
