/*
 * Lets the user send a redeem request for the amount passed in through the launching Intent, while
 * showing a banner ad and a native ad. onCreate reads the stored "types" value, which picks the
 * visible option layout and the input hint, and is also sent to the server as the method. The
 * redeem button checks the input, then makePaymentRequest posts method, amount and detail through
 * AddShow and shows the reply in a dialog. A reply with status "2" logs the user out. The banner
 * tries Facebook first, then Unity, then StartApp, and each banner load or show adds one to the
 * "CounterBanner" value in StoreData.
 */
package com.teltatix.daily.activity;

import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.NoNetworkDialogBinding;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.DataBindingUtil;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.RedeemBindingBase;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.BaseActivity;

import add.Native.com.admodule.AddShow;
import add.Native.com.admodule.Constants;
import add.Native.com.admodule.AndroidUtils;
import add.Native.com.admodule.ErrorListner;
import add.Native.com.admodule.StoreUserData;
import add.Native.com.admodule.models.InfoItem;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.teltatix.daily.utils.StoreData;
import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.ads.banner.BannerListener;
import com.unity3d.services.banners.IUnityBannerListener;
import com.unity3d.services.banners.UnityBanners;
import com.wang.avi.CustomLoader;
import com.wang.avi.R;

import java.util.HashMap;
import java.util.Objects;

/**
 * Implements OnClickListener itself, so the redeem button routes into onClick, which dispatches on
 * the view id.
 */
public class RedeemForDiamnodActivity extends BaseActivity implements View.OnClickListener {

    public RedeemBindingBase binding;
    public CustomLoader customLoader;
    public StoreUserData storeUserData;
    /**
     * Holds the value stored under "types"; type is set to the same string and sent as the
     * "method" parameter.
     */
    public String types;
    /**
     * amount is filled only in makePaymentRequest, from the "UcMoney" extra, at the moment of
     * sending.
     */
    public String amount, type;
    public NativeAd nativeAd;
    public AdView fbAdView;
    public StoreData storeData;
    /**
     * Set to true when a Unity banner error arrives and never reset here; getStartAppAdBanner
     * reads it to decide whether a StartApp failure may try Unity again.
     */
    public boolean unityBannerFailed;
    public BaseActivity activity;
    /**
     * Passed to the static UnityBanners.setBannerListener by unityBanner, so it receives the
     * callbacks for every Unity banner load until it is replaced; onDestroy unregisters it.
     */
    public IUnityBannerListener rfddbannerListner = new IUnityBannerListener() {
        @Override
        public void onUnityBannerLoaded(String s, View view) {
            // A View can have only one parent, and addView throws if the view is still attached
            // elsewhere, so a banner view Unity hands back is detached first.
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            binding.adContainer.addView(view);
        }

        @Override
        public void onUnityBannerUnloaded(String s) {
            // When Unity unloads the banner, a fresh load is requested at once, so the container
            // gets a new Unity banner.
            unityBanner();
        }

        @Override
        public void onUnityBannerShow(String s) {
            // Read, add one, write back; the Facebook and StartApp callbacks bump the same key,
            // and RedeemHistoryActivity does too.
            storeData.setInt("CounterBanner", storeData.getInt("CounterBanner") + 1);
        }

        @Override
        public void onUnityBannerClick(String s) {

        }

        @Override
        public void onUnityBannerHide(String s) {

        }

        @Override
        public void onUnityBannerError(String s) {
            // A Unity error hands off to StartApp, and a StartApp failure then does not hand back
            // to Unity, so the two do not keep alternating.
            unityBannerFailed = true;
            getStartAppAdBanner();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = DataBindingUtil.setContentView(activity, com.ci.lucky.lifafa.giveaway.reward.app.R.layout.activity_redeem_for_diamnod);

        customLoader = new CustomLoader(activity, false);

        storeUserData = new StoreUserData(activity);
        types = storeUserData.getString("types");
        // Both option layouts start hidden, so at most one of them is visible after the branch
        // below.
        binding.freeFireLayout.setVisibility(View.GONE);
        binding.pubgLayout.setVisibility(View.GONE);


        storeData = new StoreData(activity);

        if (types.equals("Free Fire")) {
            binding.freeFireLayout.setVisibility(View.VISIBLE);
            binding.detailInput.setHint("Enter " + types + " ID");
        } else if (types.equals("PUBG")){
            binding.freeFireLayout.setVisibility(View.GONE);
            binding.pubgLayout.setVisibility(View.VISIBLE);
            binding.detailInput.setHint("Enter " + types + " ID");
        } else {
            binding.freeFireLayout.setVisibility(View.GONE);
            binding.detailInput.setHint("Enter " + types + " Number");
        }

        // The stored string is sent unchanged as "method"; no mapping is applied.
        type = types;

        loadNativeAd();

        binding.redeemNowButton.setOnClickListener(this);

        binding.freeFireLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(activity, FreeFireDetailActivity.class));
            }
        });
        binding.pubgLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(activity, getpubgActivity.class));
            }
        });

        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The banner chain starts last, after the native ad request and the click listeners are
        // set up.
        fbbanner();
    }

    public void fbbanner() {
        AdView adView = new AdView(activity, getResources().getString(com.ci.lucky.lifafa.giveaway.reward.app.R.string.fbbanner), AdSize.BANNER_HEIGHT_50);
        // Kept in a field so onDestroy can destroy it.
        fbAdView = adView;
        binding.adContainer.addView(adView);
        // On failure the banner falls back to Unity, which in turn falls back to StartApp
        AdListener adListener = new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                unityBanner();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                storeData.setInt("CounterBanner", storeData.getInt("CounterBanner") + 1);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };

        adView.setAdListener(adListener);
        adView.loadAd();
    }

    public void unityBanner() {
        // The listener is set before loadBanner, so the callbacks of this load reach this
        // activity.
        UnityBanners.setBannerListener(rfddbannerListner);
        UnityBanners.loadBanner(activity,getResources().getString(com.ci.lucky.lifafa.giveaway.reward.app.R.string.unity_banner));
    }

    public void getStartAppAdBanner(){
        Banner bannerView;
        bannerView = new Banner(this, new BannerListener() {
            @Override
            public void onReceiveAd(View view) {
                storeData.setInt("CounterBanner", storeData.getInt("CounterBanner") + 1);
            }
            @Override
            public void onFailedToReceiveAd(View view) {
                // In this file getStartAppAdBanner is called only from the Unity error callback,
                // which sets the flag first, so on that path this check is false.
                if (!unityBannerFailed) {
                    unityBanner();
                }
            }
            @Override
            public void onClick(View view) {
            }
        });

        // MATCH_PARENT width with WRAP_CONTENT height lets the StartApp banner take the full width
        // of adContainer and its own height.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        binding.adContainer.addView(bannerView, layoutParams);


    }
    /**
     * With no network nothing is sent and only networkDialog is shown.
     */
    private void makePaymentRequest() {
        if (AndroidUtils.isNetworkAvailable(activity)) {
            amount = getIntent().getStringExtra("UcMoney");
            // The loader is shown before the call, and each callback dismisses it before doing
            // anything else.
            customLoader.show();
            HashMap<String, String> params = new HashMap<>();
            params.put("method", type);
            params.put("amount", amount);
            // The detail is trimmed before sending, as in the empty check in onClick.
            params.put("detail", binding.detailInput.getText().toString().trim());
            new AddShow().handleCall(activity, Constants.TAG_MAKE_REQUEST, params, new ErrorListner() {
                @Override
                public void onFailed(Object response) {
                    customLoader.dismiss();

                    androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity);
                    builder.setTitle(getResources().getString(R.string.app_name));
                    // A failure carries its message as text, not an InfoItem.
                    builder.setMessage(String.valueOf(response));
                    DialogInterface.OnClickListener okListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    };
                    builder.setNeutralButton("OKAY", okListener);
                    builder.create().show();
                }

                @Override
                public void onLoaded(Object response) {
                    customLoader.dismiss();
                    // A successful reply is cast to InfoItem; its message is shown whatever the
                    // status is.
                    InfoItem infoItem = (InfoItem) response;

                    androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity);
                    builder.setTitle(getResources().getString(R.string.app_name));
                    builder.setMessage(infoItem.getMsg());
                    DialogInterface.OnClickListener okListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    };
                    builder.setNeutralButton("OKAY", okListener);
                    builder.create().show();
                    // The input is cleared on any reply that reaches onLoaded, so another tap
                    // without new input is stopped by the empty check in onClick.
                    binding.detailInput.setText("");

                    // Status "2" clears the stored user data, opens LoginActivity and finishes
                    // this screen; a null status throws inside the try and is only printed.
                    try {
                        if (infoItem.getStatus().equals("2")) {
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
            networkDialog();
        }
    }

    /**
     * The ad is rendered only on success; onError is empty, so nativeAdContainer stays empty when
     * loading fails.
     */
    public void loadNativeAd() {
        nativeAd = new NativeAd(activity, getResources().getString(com.ci.lucky.lifafa.giveaway.reward.app.R.string.fb_native));
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                View adView = NativeAdView.render(RedeemForDiamnodActivity.this, nativeAd);
                // The height of 800 is in raw pixels, because ViewGroup.LayoutParams takes pixel
                // sizes, so its size on screen changes with screen density.
                binding.nativeAdContainer.addView(adView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 800));
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };

        nativeAd.setAdListener(nativeAdListener);
        nativeAd.loadAd();
    }

    /**
     * Shows the no-network layout in a dialog; its retry button only dismisses it, and the user
     * sends again with the redeem button.
     */
    public void networkDialog() {
        try {
            if (activity != null) {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                LayoutInflater layoutInflater = getLayoutInflater();
                View view = layoutInflater.inflate(com.ci.lucky.lifafa.giveaway.reward.app.R.layout.nonetwork_dialog, null);
                builder.setView(view);

                NoNetworkDialogBinding dialogBinding = DataBindingUtil.bind(view);

                AlertDialog dialog = builder.create();
                // The transparent window background leaves only the inflated layout visible;
                // requireNonNull throws if the dialog has no window, the catch below prints that,
                // and no dialog is shown.
                Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialogBinding.retryButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        // The null checks cover ads that were never created.
        if (fbAdView != null) {
            fbAdView.destroy();
        }
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        // UnityBanners holds one static listener, so it is cleared only if it is still this
        // activity's; a listener set later by another screen stays in place.
        if (UnityBanners.getBannerListener() == rfddbannerListner) UnityBanners.setBannerListener(null);
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Only the redeemNow id is handled; any other id matches no case and does nothing.
        switch (v.getId()) {
            case com.ci.lucky.lifafa.giveaway.reward.app.R.id.redeemNow:
                // Empty or blank input is rejected here. Length and format are left to the server
                // reply.
                if (binding.detailInput.getText().toString().trim().equals("")) {
                    Toast.makeText(activity, "Please fill filled", Toast.LENGTH_LONG).show();
                } else {
                    makePaymentRequest();
                }
                break;
        }
    }
}
