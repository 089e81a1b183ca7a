/*
 * Runs the login screen: it loads remote settings into local storage, opens the terms and privacy
 * pages, and signs the user in. A tap on sign-in (only with the terms box ticked and a network
 * present) starts Google sign-in, whose result returns through onActivityResult to the listener
 * set in continueTask. That listener copies the account into map, then callReptcha adds a
 * reCAPTCHA token and loginAPICall adds the referral code and sends the login request. A
 * successful reply stores the user, sets isLoggedIn and opens MainActivity. The stored isLoggedIn
 * value is also checked on start, so a user who has already logged in skips straight to
 * MainActivity.
 */
package com.teltatix.daily.activity;

import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.NoNetworkDialogBinding;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.DataBindingUtil;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.BaseActivity;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.DebugLog;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.ActivityLoginBinding;

import add.Native.com.admodule.AddShow;
import add.Native.com.admodule.Constants;
import add.Native.com.admodule.AndroidUtils;
import add.Native.com.admodule.ErrorListner;
import add.Native.com.admodule.StoreUserData;
import add.Native.com.admodule.models.RegisterItem;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.ci.lucky.lifafa.giveaway.reward.app.R;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.safetynet.SafetyNet;
import com.google.android.gms.safetynet.SafetyNetApi;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.gson.Gson;
import com.teltatix.daily.pojo.SettingPojo;
import com.teltatix.daily.utils.Constant;
import com.teltatix.daily.utils.GoogleUtils;
import com.wang.avi.CustomLoader;

import java.util.HashMap;
import java.util.Objects;

/**
 * Both activity and loginActivity are set to this same instance in onCreate, so the listeners
 * below may use either one as their Context.
 */
public class LoginActivity extends BaseActivity {
    public ActivityLoginBinding binding;
    public BaseActivity activity;
    /**
     * Request parameters for the login call; it is cleared and refilled on each successful Google
     * sign-in, and the recaptcha and code keys are added to it later.
     */
    public HashMap<String, String> map = new HashMap<>();
    public GoogleUtils google_utils;
    public CustomLoader customLoader;
    public StoreUserData storeUserData;
    public LoginActivity loginActivity;
    /**
     * links holds the privacy-policy URL, and dates holds the date taken from the settings reply,
     * which is passed to MainActivity; dates stays null until that reply arrives.
     */
    public String links, dates;
    /**
     * Checkbox state, either 0 (unticked) or 1 (ticked); the sign-in button works only when it is
     * 1.
     */
    public int termsAgreed = 0;

    //---------------------------------------------------------------------------------
    //---------------------------------- Activity LifeCycle -----------------------------
    //---------------------------------------------------------------------------------
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        loginActivity = this;
        // The binding must exist before any listener below is attached to its views.
        binding = DataBindingUtil.setContentView(LoginActivity.this, R.layout.activity_login);

        customLoader = new CustomLoader(this, false);

        google_utils = new GoogleUtils(this);

        storeUserData = new StoreUserData(this);

        binding.agreeCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips the state and its image: 0 becomes 1 and shows the filled box,
                // then a second tap turns 1 back into 0 and shows the empty box.
                if (termsAgreed == 0) {
                    binding.agreeCheck.setImageResource(R.drawable.check_box_filled);
                    termsAgreed = 1;
                } else if (termsAgreed == 1) {
                    binding.agreeCheck.setImageResource(R.drawable.check_box_empty);
                    termsAgreed = 0;
                }
            }
        });

        /**get setting api lucky_lifafa*/
        getSettingApi();

        // An empty stored value, as on first run, falls back to the built-in default URL.
        if (storeUserData.getString("privacy_policy").equals("")) {
            links = "http://policy-host.example/app_policy/privacy_policy.html";
        } else {
            links = storeUserData.getString("privacy_policy");
        }
        binding.termsText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The loader is shown while the browser launches and is hidden by a delayed post
                // after 1000 ms; the Handler posts to this thread's looper.
                customLoader.show();
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://policy-host.example/app_policy/terms_and_conditions.html"));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Pinning a browser package makes the page open in that browser; if it is not
                // installed, startActivity throws ActivityNotFoundException.
                intent.setPackage("com.android.chrome");

                try {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            customLoader.dismiss();
                        }
                    }, 1000);

                    activity.startActivity(intent);
                } catch (ActivityNotFoundException ex) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            customLoader.dismiss();
                        }
                    }, 1000);
                    // Clearing the package lets the system choose any app that can view the URL.
                    intent.setPackage(null);
                    activity.startActivity(intent);
                }
            }
        });

        binding.privacyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customLoader.show();
                // links is read at tap time, so it uses whatever the settings reply stored last.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(links));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setPackage("com.android.chrome");

                try {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            customLoader.dismiss();
                        }
                    }, 1000);

                    activity.startActivity(intent);
                } catch (ActivityNotFoundException ex) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            customLoader.dismiss();
                        }
                    }, 1000);
                    intent.setPackage(null);
                    activity.startActivity(intent);
                }
            }
        });
        // Runs last, after google_utils, storeUserData and the loader exist, because it may start
        // MainActivity or register the sign-in listener.
        init_login();

    }

    public void init_login() {
        binding.signInButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without agreement only a toast is shown; with agreement but no network,
                // networkDialog is shown and sign-in is not started.
                if (termsAgreed == 1) {
                    if (AndroidUtils.isNetworkAvailable(LoginActivity.this)) {
                        customLoader.show();
                        // The loader stays visible until a listener callback or a later step
                        // dismisses it.
                        google_utils.signIn();
                    } else {
                        networkDialog();
                    }
                } else {
                    Toast.makeText(activity, "Please agree below Terms & Conditions", Toast.LENGTH_SHORT).show();
                }
            }
        });
        try {
            StoreUserData storeUserData = new StoreUserData(this);
            // Any non-empty value counts as logged in; loginAPICall stores "login" here after a
            // successful reply.
            if (!storeUserData.getString("isLoggedIn").isEmpty()) {
                Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            } else {
                // The sign-in listener is registered only for users who are not logged in; a
                // logged-in user leaves this screen first.
                continueTask();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void networkDialog() {
        try {
            if (activity != null) {
                // Inflates the custom no-network layout into an alert dialog; the window
                // background is made transparent so only the layout's own background shows.
                AlertDialog.Builder builder = new AlertDialog.Builder(LoginActivity.this);
                View view = getLayoutInflater().inflate(R.layout.nonetwork_dialog, null);
                builder.setView(view);
                NoNetworkDialogBinding dialogBinding = DataBindingUtil.bind(view);
                final AlertDialog dialog = builder.create();
                Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // The retry button only closes the dialog; the user taps sign-in again to retry.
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

    //---------------------------------------------------------------------------------
    //---------------------------------- Helping method----------------------------------
    //---------------------------------------------------------------------------------
    private void continueTask() {
        try {
            // The listener must be set before Google returns a result, or GoogleUtils has no
            // listener to report to.
            google_utils.setGoogleListener(new GoogleUtils.GoogleListener() {
                @Override
                public void onConnectionFailed(int code, String message) {
                    // Both failure paths hide the loader and show the code and message, for
                    // example "Sign in failed : 12501 : null" when the message is missing.
                    customLoader.dismiss();
                    String s = "Sign in failed : " + code + " : " + message;
                    Toast.makeText(activity, s, Toast.LENGTH_LONG).show();
                }

                @Override
                public void onFailed(Status status) {
                    customLoader.dismiss();
                    String s = "Sign in failed : " + status.getStatusCode() + " : " + status.getStatusMessage();
                    Toast.makeText(activity, s, Toast.LENGTH_LONG).show();
                }

                @Override
                public void onLoginSuccess(GoogleSignInAccount googlePojo) {
                    try {
                        // A missing photo URL is stored as an empty string instead of null.
                        storeUserData.setString("profile_image", googlePojo.getPhotoUrl() != null ? googlePojo.getPhotoUrl().toString() : "");
                        map.clear();
                        // Name, email and account id form the core login parameters; the email and
                        // image URL are also saved in storage.
                        map.put("name", googlePojo.getDisplayName());
                        map.put("email", googlePojo.getEmail());
                        map.put("social_id", googlePojo.getId());
                        new StoreUserData(LoginActivity.this).setString("email", googlePojo.getEmail());
                        new StoreUserData(LoginActivity.this).setString("imageurl", googlePojo.getPhotoUrl() != null ? googlePojo.getPhotoUrl().toString() : "");
                        // The account data is already copied into map and storage before Google
                        // sign-out, so the login request does not depend on the Google session.
                        google_utils.signOut();

                      /*Check verfication on SafetyNet*/
                        callReptcha(map);

                    } catch (Exception e) {
                        e.printStackTrace();

                        // An exception while copying account data ends the flow here, and no login
                        // request is sent.
                        customLoader.dismiss();
                    }

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //---------------------------------------------------------------------------------
    //---------------------------------- On Activity Result------------------------------
    //---------------------------------------------------------------------------------
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the Google sign-in request are forwarded; GoogleUtils then calls the
        // listener registered in continueTask.
        if (GoogleUtils.RC_SIGN_IN == requestCode) {
            google_utils.onActivityResult(requestCode, resultCode, data);
        }
    }


    //---------------------------------------------------------------------------------
    //---------------------------------- API Call ---------------------------------------
    //---------------------------------------------------------------------------------
    private void loginAPICall(final HashMap<String, String> hashMap) {

        // The stored referral code is added as "code"; this runs before the try block, on the
        // caller's map.
        hashMap.put("code", storeUserData.getString("referral_code"));
        try {
            // Sends the login request with the tag TAG_LOGIN; onLoaded expects the reply as a
            // RegisterItem.
            new AddShow().handleCall(loginActivity, Constants.TAG_LOGIN, hashMap, new ErrorListner() {
                @Override
                public void onFailed(Object msg) {
                    customLoader.dismiss();
                    Toast.makeText(loginActivity, msg.toString(), Toast.LENGTH_LONG).show();
                }

                @Override
                public void onLoaded(Object msg) {

                    DebugLog.newBuilder("").append(msg.toString()).toString();

                    RegisterItem pojo = (RegisterItem) msg;
                    // The status is compared as the string "1"; any other value keeps the user on
                    // this screen with a generic toast.
                    if (pojo.getStatus().equals("1")) {
                        storeUserData.setString("user_id", pojo.getData().getData().getUser_id());
                        storeUserData.setString("name", pojo.getData().getData().getName());
                        storeUserData.setString("email", pojo.getData().getData().getEmail());
                        storeUserData.setString("phone_number", pojo.getData().getData().getPhone());
                        // Storing isLoggedIn makes init_login skip this screen on the next launch;
                        // recheck is set to true alongside it.
                        storeUserData.setString("isLoggedIn", "login");
                        storeUserData.setBoolean("recheck", true);
                        // dates comes from the settings reply and is null if that reply has not
                        // arrived yet.
                        startActivity(new Intent(LoginActivity.this, MainActivity.class).putExtra("dates", dates));
                        customLoader.dismiss();
                        finish();
                    } else {
                        customLoader.dismiss();
                        Toast.makeText(loginActivity, "Something Wrong", Toast.LENGTH_LONG).show();
                    }
                }
            }, true);
        } catch (Exception e) {
            e.printStackTrace();

            customLoader.dismiss();
        }
    }

    private void getSettingApi() {
        // The loader is shown for the settings fetch; the paths below that reach a dismiss call
        // hide it.
        customLoader.show();

        try {
            // The settings request is sent with no parameters and the final flag false, where the
            // login call passes true.
            new AddShow().handleCall(activity, Constants.TAG_SETTING, new HashMap<String, String>(), new ErrorListner() {
                @Override
                public void onFailed(Object msg) {
                    // On failure nothing is stored, so values from an earlier run, if any, stay in
                    // storage.
                    customLoader.dismiss();
                    String d = " onLoaded : " + msg.toString();

                }

                @Override
                public void onLoaded(Object msg) {
                    // The reply is parsed from its string form with Gson into SettingPojo, and
                    // each field is then copied into storage under its own key.
                    SettingPojo pojo = new Gson().fromJson(msg.toString(), SettingPojo.class);
                    storeUserData.setString("telegram_link", pojo.getData().getTelegram());
                    storeUserData.setString("Youtube_Link", pojo.getData().getYoutube());
                    // Integer.parseInt throws NumberFormatException on a non-numeric version such
                    // as "1.2", and then the keys after this line are not written.
                    storeUserData.setInt("application_version", Integer.parseInt(pojo.getData().getUpdate().getVersion()));
                    storeUserData.setString("update_description", pojo.getData().getUpdate().getMessage());
                    storeUserData.setString("application_link", pojo.getData().getUpdate().getLink());
                    storeUserData.setString("application_update_skip", pojo.getData().getUpdate().getSkip());

                    // The date is kept in three places: the shared Constant.DATE, the dates field
                    // for the MainActivity extra, and storage.
                    Constant.DATE = pojo.getData().getDate();
                    dates = pojo.getData().getDate();
                    storeUserData.setString("users_date", pojo.getData().getDate());
                    storeUserData.setString("News_Detail_link", pojo.getData().getNews_detail_link());
                    storeUserData.setString("how_to_work", pojo.getData().getHow_it_work());
                    storeUserData.setString("privacy_policy", pojo.getData().getPrivacy());
                    // links changes only when the new value is non-empty, so an empty reply keeps
                    // the current link.
                    if (!storeUserData.getString("privacy_policy").equals("")) {
                        links = storeUserData.getString("privacy_policy");
                    }
                    storeUserData.setString("mail_id", pojo.getData().getEmail());
                    // The three counts arrive as strings and are stored as ints, for example "3"
                    // becomes 3.
                    storeUserData.setInt("ad_counter", Integer.parseInt(pojo.getData().getFull_c()));
                    storeUserData.setInt("ad_banner", Integer.parseInt(pojo.getData().getBanner_c()));
                    storeUserData.setInt("Web_Counter", Integer.parseInt(pojo.getData().getWeb_c()));
                    storeUserData.setString("banner_type", pojo.getData().getBanner_type());
                    storeUserData.setString("full_type", pojo.getData().getFull_type());

                    customLoader.dismiss();
                    String fulls = "" + Integer.parseInt(pojo.getData().getFull_c());
                    String banners = "" + Integer.parseInt(pojo.getData().getBanner_c());

                }
            }, false);
        } catch (Exception e) {
            customLoader.dismiss();
            e.printStackTrace();
        }
    }

    private void callReptcha(final HashMap<String, String> map) {
        try {
            // Asks the SafetyNet reCAPTCHA service for a token using the site key from resources;
            // both listeners are bound to this activity.
            SafetyNet.getClient(this).verifyWithRecaptcha(getString(R.string.site_key))
                    .addOnSuccessListener(this,
                            new OnSuccessListener<SafetyNetApi.RecaptchaTokenResponse>() {
                                @Override
                                public void onSuccess(SafetyNetApi.RecaptchaTokenResponse response) {
                                    // Indicates communication with reCAPTCHA service was
                                    // successful.

                                    String userResponseToken = response.getTokenResult();
                                    // An empty token sends no login request.
                                    if (!userResponseToken.isEmpty()) {
                                        // Send the token along with the login request.
                                        map.put("recaptcha", userResponseToken);
                                        customLoader.show();
                                        // map now holds name, email, social_id and recaptcha;
                                        // loginAPICall adds code.
                                        loginAPICall(map);
                                    }
                                }
                            })
                    .addOnFailureListener(this, new OnFailureListener() {
                        @Override
                        public void onFailure(Exception e) {
                            // An ApiException carries a status code, which is turned into readable
                            // text for the debug log; any other exception is logged as a whole.
                            if (e instanceof ApiException) {
                                // An error occurred when communicating with the
                                // reCAPTCHA service. Refer to the status code to
                                // handle the error appropriately.
                                if (customLoader != null)
                                    customLoader.dismiss();
                                ApiException apiException = (ApiException) e;
                                int statusCode = apiException.getStatusCode();

                                DebugLog.newBuilder("Error: ").append(CommonStatusCodes.getStatusCodeString(statusCode)).toString();
                            } else {
                                // A different, unknown type of error occurred.
                                if (customLoader != null)
                                    customLoader.dismiss();
                                DebugLog.logError(e, DebugLog.newBuilder("Error: "));

                            }
                        }
                    });
        } catch (Exception e) {
            // Covers exceptions thrown while setting up the request itself, not errors reported
            // later to the failure listener.
            e.printStackTrace();
            if (customLoader != null)
                customLoader.dismiss();
        }
    }

    //---------------------------------------------------------------------------------
    //---------------------------------- On Backpressed----------------------------------
    //---------------------------------------------------------------------------------
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finishAffinity also finishes the activities below this one in the task that share its
        // affinity, so Back leaves the app and does not return to an earlier screen.
        finishAffinity();
    }
}
