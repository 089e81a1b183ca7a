/*
 * Shows the user's name, picture, email and balance from StoreUserData and routes each menu button
 * through one onClick switch to a screen, store page, web page, logout or mail app. Name, picture
 * and email are read once when the view is built; the balance is read on every resume, so changes
 * made elsewhere show when the user returns.
 */
package com.teltatix.daily.fragments;

import com.bumptech.glide.Glide;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.DataBindingUtil;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.FragmentProfileBinding;

import add.Native.com.admodule.StoreUserData;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.ci.lucky.lifafa.giveaway.reward.app.R;
import com.facebook.ads.InterstitialAd;
import com.teltatix.daily.activity.LoginActivity;
import com.teltatix.daily.activity.WalletActivity;
import com.wang.avi.CustomLoader;

public class ProfileFragment extends Fragment implements View.OnClickListener {
    public Activity activity;
    public FragmentProfileBinding binding;
    public InterstitialAd interstitialAd;
    public StoreUserData storeUserData;
    public CustomLoader customLoader;

    private void btninit(){
        binding.btnFeedback.setOnClickListener(this);
        binding.btnHowItWork.setOnClickListener(this);
        binding.btnLogout.setOnClickListener(this);
        binding.btnPrivacyPolicy.setOnClickListener(this);
        binding.btnRateUs.setOnClickListener(this);
        binding.btnUpdate.setOnClickListener(this);
        binding.btnTerms.setOnClickListener(this);
        binding.btnWallet.setOnClickListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = getActivity();
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile, container, false);
        storeUserData = new StoreUserData(activity);
        customLoader = new CustomLoader(activity,false);
        // The three reads share one try, so a failure in one skips those after it. Glide shows
        // user_icon while loading and when the stored image fails.
        try {
            binding.nameText.setText(storeUserData.getString("name"));
            Glide.with(activity).load(Uri.parse(storeUserData.getString("profile_image"))).placeholder(R.drawable.user_icon).error(R.drawable.user_icon).into(binding.profileImage);
            binding.emailText.setText(storeUserData.getString("email"));
        }catch (Exception e){
            e.printStackTrace();
        }
        btninit();

        return binding.root;
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.balanceText.setText(storeUserData.getString("user_balance"));
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()){
            case R.id.btn_wallet:
                startActivity(new Intent(activity, WalletActivity.class));
                break;
            case R.id.btn_update:
            case R.id.btn_rate_us:
                // Both buttons open the store listing for this app's own package name. uri is
                // declared here and reused by the btn_terms case, because all cases share one
                // scope, so this declaration must stay ahead of that case.
                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName());
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, uri));
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
            case R.id.btn_terms:
                uri = Uri.parse("http://site.example/app_policy/terms_and_conditions.html");
                 intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setPackage("com.android.chrome");
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException ex) {
                    // Chrome browser presumably not installed so allow user to choose instead
                    intent.setPackage(null);
                    startActivity(intent);
                }

                break;
            case R.id.btn_privacy_policy:
                String url = storeUserData.getString("privacy_policy");
                // An empty stored value falls back to the fixed policy page. url is declared in
                // this case and reused by btn_how_it_work below.
                if (url.equals("")){
                    url = "http://site.example/app_policy/privacy_policy.html";
                }

                 intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setPackage("com.android.chrome");
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException ex) {
                    // Chrome browser presumably not installed so allow user to choose instead
                    intent.setPackage(null);
                    startActivity(intent);
                }
                break;
            case R.id.btn_how_it_work:
                // Reuses the url variable from the privacy case; an empty stored value falls back
                // to google.com.
                url = storeUserData.getString("how_to_work");
                if (url.equals("")){
                    url = "https://www.google.com";
                }
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setPackage("com.android.chrome");
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException ex) {
                    // Chrome browser presumably not installed so allow user to choose instead
                    intent.setPackage(null);
                    startActivity(intent);
                }
                break;
            case R.id.btn_logout:
                try {
                    // Clears stored user data, opens LoginActivity and finishes the host activity
                    // so it is not left beneath the login screen.
                    storeUserData.clearData(activity);
                    startActivity(new Intent(activity, LoginActivity.class));
                    activity.finish();
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
            case R.id.btn_feedback:
                String mailId = "";
                // With no stored mail_id the address stays empty, so the mailto link carries no
                // recipient.
                if (!storeUserData.getString("mail_id").equals("")) {
                    mailId = storeUserData.getString("mail_id");
                }
                try {

                    // ACTION_SENDTO with a mailto URI limits the chooser to apps that handle mail;
                    // a failure to start it is only printed.
                    startActivity(Intent.createChooser(new Intent(Intent.ACTION_SENDTO,
                            Uri.parse("mailto:" + mailId)), "Chooser Title"));
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }
}
