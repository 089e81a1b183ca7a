/*
 * Shows the splash layout for three seconds while it fetches the app settings. After that it opens
 * MainActivity for a user whose stored name survives the check, and LoginActivity otherwise.
 * onCreate starts the settings call and the delayed step together and does not make either wait
 * for the other. The settings reply copies links, update details, ad types and ad counters into
 * StoreUserData. It also updates the dates field, which the delayed step passes on. The Handler
 * field is shared by getitem, which posts the delayed step, and onDestroy, which removes it.
 */
package com.teltatix.daily.activity;

import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.BaseActivity;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.DebugLog;

import add.Native.com.admodule.AddShow;
import add.Native.com.admodule.Constants;
import add.Native.com.admodule.ErrorListner;
import add.Native.com.admodule.StoreUserData;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.ci.lucky.lifafa.giveaway.reward.app.R;
import com.google.gson.Gson;
import com.teltatix.daily.pojo.SettingPojo;
import com.teltatix.daily.utils.Constant;

import java.util.HashMap;

public class SplashActivity extends BaseActivity {
    public Activity activity;
    public StoreUserData storeUserData;
    public String dates;
    public Handler handler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        activity = this;
        storeUserData = new StoreUserData(activity);
        // This key is written on every launch, before any other work.
        storeUserData.setString("checklink", "checked");
        // The date stored by the last settings reply, until this launch's reply brings a new one.
        dates = storeUserData.getString("users_date");
        getSettingApi();
        getitem();

    }

    private void getSettingApi() {
        try {

            HashMap<String, String> params = new HashMap<String, String>();
            new AddShow().handleCall(activity, Constants.TAG_SETTING, params, new ErrorListner() {
                public void onLoaded(Object obj) {
                    // The reply is parsed from its string form. A reply without data or update
                    // throws on the chained getters below.
                    SettingPojo pojo = new Gson().fromJson(obj.toString(), SettingPojo.class);
                    obj.toString();
                    storeUserData.setString("telegram_link", pojo.getData().getTelegram());
                    storeUserData.setString("Youtube_Link", pojo.getData().getYoutube());
                    // Integer.parseInt throws NumberFormatException unless the version is a plain
                    // integer. In that case none of the values below it are stored.
                    storeUserData.setInt("application_version", Integer.parseInt(pojo.getData().getUpdate().getVersion()));
                    storeUserData.setString("update_description", pojo.getData().getUpdate().getMessage());
                    storeUserData.setString("application_link", pojo.getData().getUpdate().getLink());
                    storeUserData.setString("application_update_skip", pojo.getData().getUpdate().getSkip());
                    // The date goes to three places: the static Constant.DATE, the dates field
                    // read by the delayed step, and storage for the next launch.
                    Constant.DATE = pojo.getData().getDate();
                    dates = pojo.getData().getDate();
                    storeUserData.setString("users_date", pojo.getData().getDate());
                    storeUserData.setString("News_Detail_link", pojo.getData().getNews_detail_link());
                    storeUserData.setString("how_to_work", pojo.getData().getHow_it_work());
                    storeUserData.setString("privacy_policy", pojo.getData().getPrivacy());
                    storeUserData.setString("mail_id", pojo.getData().getEmail());

                    storeUserData.setString("banner_type", pojo.getData().getBanner_type());
                    storeUserData.setString("full_type", pojo.getData().getFull_type());


                    // The full-screen ad counter, banner counter and web counter are stored as
                    // ints, so each string must parse as an integer.
                    storeUserData.setInt("ad_counter", Integer.parseInt(pojo.getData().getFull_c()));

                    storeUserData.setInt("ad_banner", Integer.parseInt(pojo.getData().getBanner_c()));
                    storeUserData.setInt("Web_Counter", Integer.parseInt(pojo.getData().getWeb_c()));
                    // These three keys are reset to "0" on every successful settings reply.
                    storeUserData.setString("kiipSpin", "0");
                    storeUserData.setString("KiipLifafa", "0");
                    storeUserData.setString("kiip_BONUS", "0");

                    String adcounttereip = "" + Integer.parseInt(pojo.getData().getFull_c());
                    String adbannercount = "" + Integer.parseInt(pojo.getData().getBanner_c());
                }

                @Override
                public void onFailed(Object obj) {
                    // A failed settings call is only logged. The delayed step still runs with the
                    // values already stored.
                    DebugLog.newBuilder(" onLoaded : ").append(obj.toString()).toString();
                }
            }, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The 3000 ms delay does not wait for the settings call. If that reply is slower, the extra
     * carries the date stored by the last reply. Leaving the splash first cancels the step.
     */
    public void getitem() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // If the recheck flag is not true, the stored name is cleared, which forces the
                // login branch below.
                if (!storeUserData.getBoolean("recheck")) {
                    storeUserData.setString("name", "");
                }
                // An empty name opens the login screen. Otherwise the main screen receives the
                // current date as the "dates" extra.
                if (!storeUserData.getString("name").isEmpty()) {
                    startActivity(new Intent(SplashActivity.this, MainActivity.class).putExtra("dates", dates));
                    finish();
                } else {
                    startActivity(new Intent(SplashActivity.this, LoginActivity.class));
                    finish();
                }
            }
        }, 3000);
    }

    @Override
    public void onDestroy() {
        // A null token removes every pending callback and message on this Handler, including the
        // delayed step posted by getitem.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
