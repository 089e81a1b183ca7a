/*
 * Sends requests to a backend through Retrofit and hands the results to an ErrorListner.
 * handleCall flattens a key-value map into a body and passes it to CallFinalApi. CallFinalApi
 * encrypts the body and the device description with a per-call key, adds session and token
 * headers, picks an endpoint by request code and enqueues the call. The asynchronous callback
 * decodes or decrypts the reply according to the code, then handleResponse parses it with Gson
 * into a model class or passes the string on. StoreUserData holds the login token, user details
 * and ad id.
 */
package add.Native.com.admodule;

import add.Native.com.admodule.models.CoinHistoryItem;
import add.Native.com.admodule.models.InfoItem;
import add.Native.com.admodule.models.LuckyCardPojo;
import add.Native.com.admodule.models.NotificationItem;
import add.Native.com.admodule.models.RegisterItem;
import add.Native.com.admodule.models.TotalCoinsItem;
import add.Native.com.admodule.models.WithdrawItem;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddShow {
    public static final String PREFERENCE_NAME = "adhh";
    /**
     * Builds a "||"-separated device description in which only version and udid vary. The name,
     * model and imei entries are fixed literal text. Example:
     * "name=manufacturer||model=model||imei=<fixed digits>||version=3.1||udid=<ANDROID_ID>".
     */
    public static String getDeviceInfo(Context context) {
        String uniqueId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String version = "2.4.4";
        try {
            // A failed package lookup is swallowed, and the built-in version string is kept.
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
        }
        // versionName can be null or empty; "unknown" is sent then.
        if (version == null || version.equals("")) {
            version = "unknown";
        }
        return "name=" + "manufacturer" + "||model=" + "model" + "||imei=" + "3481156846581195" + "||version="
                + version + "||udid=" + uniqueId;
    }
    /**
     * Results arrive only asynchronously through listner. An exception while the request is built
     * is printed, and the listener gets no callback.
     */
    public void CallFinalApi(final Activity activity, final ErrorListner listner, final int code,
                             String body,final boolean show_error) {
        try {
            // One value t serves for the whole call: joined with Constants.thing1 it forms the key
            // for both the body and the device info. t itself travels in the session header,
            // encrypted with Constants.thing.
            String t = AndroidUtils.getThing();
            String data = Security.encrypt(body, Constants.thing1 + t);
            String udid = Security.encrypt(AddShow.getDeviceInfo(activity), Constants.thing1 + t);
            Map<String, String> headers = new HashMap<String, String>();
            headers.put("session",
                    Security.encrypt(t, Constants.thing).trim());
            StoreUserData storeUserData = new StoreUserData(activity);

            String token = storeUserData.getString("token");
            // With no stored token, or an empty one, no token header is sent for any code.
            if (token != null && token.length() > 0) {
                // register (10002) and login (10001) are sent without a token
                if(code!= Constants.TAG_REGISTER && code!= Constants.TAG_LOGIN) {
                    headers.put("token", token);
                }
            }

            retrofit2.Call<ResponseBody> responseBodyCall;

            // There are three request shapes. TAG_TODAY_DATE uses getDate with an empty map.
            // TAG_ADS_ID uses getDate through callAPI(true) with the stored "app" value in a
            // separate map. Every other code posts the encrypted body and device info to the URL
            // from getUrl.
            if (Constants.TAG_TODAY_DATE == code) {
                responseBodyCall = AndroidUtils.callAPI(false).getDate(headers, AndroidUtils.ap3ply34It(Constants.URL_TODAY_DATE), new HashMap<String,String>());
            }else if(Constants.TAG_ADS_ID == code){
                Map<String, String> heads = new HashMap<String, String>();
                heads.put("app", new StoreUserData(activity).getString("app"));
                responseBodyCall = AndroidUtils.callAPI(true).getDate(headers,AndroidUtils.ap3ply34It(Constants.URL_ADS_ID),heads);
            } else {
                responseBodyCall = AndroidUtils.callAPI(false).callData(headers, AndroidUtils.ap3ply34It(getUrl(code)), data, udid);
            }
            responseBodyCall.enqueue(new Callback<ResponseBody>() {

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                    try {
                        String result = null;
                        // Retrofit gives a null body for a non-success HTTP status, so such
                        // replies end in the "Error" failure below. string() consumes the body and
                        // can be read only once.
                        ResponseBody rb = response.body();
                        if (rb != null) {
                            result = rb.string();
                        }
                        if (result != null && result.length() > 0) {
                            // The TAG_ADS_ID reply goes through decodeString. The date reply is
                            // used as received, and all others are decrypted with
                            // Constants.thing3.
                            if(Constants.TAG_ADS_ID ==code){
                                result = Security.decodeString(result);
                            }else if (code != Constants.TAG_TODAY_DATE) {
                                result = Security.decrypt(result, Constants.thing3);
                            }
                            // handleResponse catches its own exceptions, so only reading the body
                            // can reach the IOException handler here.
                            handleResponse(activity, code, result, listner);
                        } else {
                            listner.onFailed("Error");

                        }
                    } catch (IOException e) {
                        // An IOException while reading the body reaches the listener as a failure,
                        // like a transport failure.
                        e.printStackTrace();
                        listner.onFailed(e.getMessage());
                    }

                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // The throwable's message is passed on and may be null.
                    listner.onFailed(t.getMessage());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Parses the response of the given request code; getUrl shows the endpoint of each code.
    public final void handleResponse(Context context, int code, String result, ErrorListner listner) {

        // Any exception while parsing is reported as "Error : " plus its message. This includes
        // malformed JSON and a null status in a register or login reply.
        try {
            Gson gson = new Gson();

            // On status "1" the token, user_id, name and email are stored before onLoaded, so
            // later calls carry the token. Any other status reports msg and also shows it in an OK
            // dialog, which needs context to be an Activity.
            if (code == Constants.TAG_REGISTER) {
                RegisterItem item = gson.fromJson(result, RegisterItem.class);
                // If Gson yields null here, neither onLoaded nor onFailed is called.
                if (item != null) {
                    if (item.getData() != null) {
                        if (item.getData().getStatus().equals("1")) {
                            StoreUserData userData = new StoreUserData(context);
                            userData.setString("token", item.getData().getToken());
                            userData.setString("user_id", item.getData().getData().getUser_id());
                            userData.setString("name", item.getData().getData().getName());
                            userData.setString("email", item.getData().getData().getEmail());
                            listner.onLoaded(item);
                        } else {
                            listner.onFailed(item.getMsg());
                            AlertDialog.Builder builder = new AlertDialog.Builder(context);
                            builder.setMessage(item.getMsg());
                            DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            };
                            builder.setNeutralButton("OK", listener);
                            builder.create().show();
                        }
                    } else {
                        listner.onFailed("Error");
                    }
                }
            } else if (code == Constants.TAG_LOGIN) {
                RegisterItem item = gson.fromJson(result, RegisterItem.class);
                if (item != null) {
                    if (item.getData() != null) {
                        if (item.getData().getStatus().equals("1")) {
                            StoreUserData userData = new StoreUserData(context);
                            userData.setString("token", item.getData().getToken());
                            userData.setString("user_id", item.getData().getData().getUser_id());
                            userData.setString("name", item.getData().getData().getName());
                            userData.setString("email", item.getData().getData().getEmail());
                            listner.onLoaded(item);
                        } else {
                            listner.onFailed(item.getMsg());
                            AlertDialog.Builder builder = new AlertDialog.Builder(context);
                            builder.setMessage(item.getMsg());
                            DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            };
                            builder.setNeutralButton("OK", listener);
                            builder.create().show();
                        }
                    } else {
                        // A login reply without data also shows its msg in a dialog, unlike
                        // register, which only reports "Error".
                        listner.onFailed("Error");
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setMessage(item.getMsg());
                        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        };
                        builder.setNeutralButton("OK", listener);
                        builder.create().show();
                    }
                }
            } else if (code == Constants.TAG_COIN_HISTORY) {
                // Coin history, withdraw history and notifications pass the item on only when its
                // data is present. Withdraw history reports the server's msg when it is absent,
                // the other two an empty string.
                CoinHistoryItem item = gson.fromJson(result, CoinHistoryItem.class);
                if (item != null) {
                    if (item.getData() != null) {
                        listner.onLoaded(item);
                    } else {
                        listner.onFailed("");
                    }
                }
            } else if (code == Constants.TAG_TOTAL_COINS) {
                // Total coins and lucky box pass any non-null item on without looking at its data.
                TotalCoinsItem item = gson.fromJson(result, TotalCoinsItem.class);
                if (item != null) {
                    listner.onLoaded(item);
                } else {
                    listner.onFailed("");
                }
            } else if (code == Constants.TAG_LUCKY_BOX) {
                LuckyCardPojo item = gson.fromJson(result, LuckyCardPojo.class);
                if (item != null) {
                    listner.onLoaded(item);
                } else {
                    listner.onFailed("");
                }
            } else if (code == Constants.TAG_WITHDRAW_HISTORY) {
                WithdrawItem item = gson.fromJson(result, WithdrawItem.class);
                if (item != null) {
                    if (item.getData() != null) {
                        listner.onLoaded(item);
                    } else {
                        listner.onFailed(item.getMsg());
                    }
                }
            } else if (code == Constants.TAG_EDIT_PROFILE) {
                // Edit profile, referral, forgot and change password, daily check-in and referral
                // list all parse a RegisterItem. Each passes the item on when data is present and
                // reports "Error" otherwise, with no status check.
                RegisterItem item = gson.fromJson(result, RegisterItem.class);
                if (item != null) {
                    if (item.getData() != null) {
                        listner.onLoaded(item);
                    } else {
                        listner.onFailed("Error");
                    }
                }
            } else if (code == Constants.TAG_ADD_REFERRAL) {
                RegisterItem item = gson.fromJson(result, RegisterItem.class);
                if (item != null) {
                    if (item.getData() != null) {
                        listner.onLoaded(item);
                    } else {
                        listner.onFailed("Error");
                    }
                }
            } else if (code == Constants.TAG_FORGOT_PASSWORD) {
                RegisterItem item = gson.fromJson(result, RegisterItem.class);
                if (item != null) {
                    if (item.getData() != null) {
                        listner.onLoaded(item);
                    } else {
                        listner.onFailed("Error");
                    }
                }
            } else if (code == Constants.TAG_MAKE_REQUEST) {
                // InfoItem replies (make request, add rewards, active account) are passed on as
                // parsed, without any data check.
                InfoItem item = gson.fromJson(result, InfoItem.class);
                if (item != null) {
                    listner.onLoaded(item);
                } else {
                    listner.onFailed(item);
                }
            } else if (code == Constants.TAG_CHANGE_PASSWORD) {
                RegisterItem item = gson.fromJson(result, RegisterItem.class);
                if (item != null) {
                    if (item.getData() != null) {
                        listner.onLoaded(item);
                    } else {
                        listner.onFailed("Error");
                    }
                }
            } else if (code == Constants.TAG_DAILY_CHECKIN) {
                RegisterItem item = gson.fromJson(result, RegisterItem.class);
                if (item != null) {
                    if (item.getData() != null) {
                        listner.onLoaded(item);
                    } else {
                        listner.onFailed("Error");
                    }
                }

            } else if (code == Constants.TAG_ADD_REWARDS) {
                InfoItem item = gson.fromJson(result, InfoItem.class);
                if (item != null) {
                    listner.onLoaded(item);
                } else {
                    listner.onFailed(item);
                }
            } else if (code == Constants.TAG_ACTIVE_ACCOUNT) {
                InfoItem item = gson.fromJson(result, InfoItem.class);
                if (item != null) {
                    listner.onLoaded(item);
                } else {
                    listner.onFailed(item);
                }
            }  else if (code == Constants.TAG_REFERRAL_LIST) {
                RegisterItem item = gson.fromJson(result, RegisterItem.class);
                if (item != null) {
                    if (item.getData() != null) {
                        listner.onLoaded(item);
                    } else {
                        listner.onFailed("Error");
                    }
                }

            } else if (code == Constants.TAG_NOTIFICATIONS) {
                NotificationItem item = gson.fromJson(result, NotificationItem.class);
                if (item != null) {
                    if (item.getData() != null) {
                        listner.onLoaded(item);
                    } else {
                        listner.onFailed("");
                    }
                }

            } else if (code == Constants.TAG_OFFER) {
                // From here each code hands the decrypted string on unparsed, except
                // TAG_TODAY_DATE, whose string was never decrypted.
                listner.onLoaded(result);
            } else if (code == Constants.TAG_TODAY_DATE) {
                listner.onLoaded(result);

            } else if (code == Constants.TAG_ADS_ID) {
                // The decoded ad id is stored under AD_ID, and the listener receives the fixed
                // text "Success", not the value.
                new StoreUserData(context).setString("AD_ID",result);
                listner.onLoaded("Success");
            }else if (code == Constants.TAG_SETTING) {
                listner.onLoaded(result);
            } else if (code == Constants.TAG_GET_NETWORK) {
                listner.onLoaded(result);
            } else if (code == Constants.TAG_GET_TEAM_BY_LEVEL) {
                listner.onLoaded(result);
            } else if (code == Constants.TAG_REDEEM_OFFER) {
                listner.onLoaded(result);
            } else if (code == Constants.TAG_COMPLETE_REGISTRATION) {
                listner.onLoaded(result);
            } else if (code == Constants.TAG_GET_DEAL) {
                listner.onLoaded(result);
            } else if (code == Constants.TAG_GET_APP_OFFER) {
                listner.onLoaded(result);
            } else if (code == Constants.TAG_FLASH_NOTIFICATION) {
                listner.onLoaded(result);
            } else if (code == Constants.TAG_GET_WINNER_LIFFAFA) {
                listner.onLoaded(result);
            } else if (code == Constants.TAG_GET_LIFFAFA) {
                listner.onLoaded(result);
            } else if (code == Constants.TAG_CLAIM_LIFFAFA) {
                listner.onLoaded(result);
            } else if (code == Constants.TAG_GET_GIVEAWAY) {
                listner.onLoaded(result);
            } else if (code == Constants.TAG_GET_GIVEAWAY_WINNER) {
                listner.onLoaded(result);
            } else if (code == Constants.TAG_PARTICIPATE) {
                listner.onLoaded(result);
            } else if (code == Constants.TAG_PARTICIPATE_GIVEAWAY) {
                listner.onLoaded(result);
            } else if (code == Constants.TAG_REDEEM_LIST) {
                listner.onLoaded(result);
            } else if (code == Constants.TAG_GET_VIDEO) {
                listner.onLoaded(result);
            } else if (code == Constants.TAG_DAILY_BONUS_VALUE) {
                // A code matching none of these branches gets no listener callback.
                listner.onLoaded(result);
            }
        } catch (Exception e) {
            e.printStackTrace();
            listner.onFailed("Error : " + e.getMessage());
        }
    }


    /**
     * Example: {email=a, pass=b} becomes "email=a::pass=b". Order follows the map's iteration
     * order, and keys and values are joined without escaping, so a value containing "::" or "=" is
     * sent unchanged. A null value appears as "null", and a null or empty map sends an empty body.
     */
    public void handleCall(final Activity activity, int code, Map<String, String> mapData, final ErrorListner listner, boolean show_error) {
        try {
            StringBuilder body = new StringBuilder();
            if (mapData!=null&&mapData.keySet().size() > 0) {
                for (String key : mapData.keySet()) {
                    if (body.length() > 0) {
                        body.append("::");
                    }
                    body.append(key + "=" + mapData.get(key));
                }
            }
            CallFinalApi(activity, listner, code, body.toString(), show_error);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Maps request codes 10001 to 10037 to URL bytes held in Constants. CallFinalApi passes the
     * result through AndroidUtils.ap3ply34It before using it as the endpoint.
     */
    public final byte[] getUrl(int code) {
        switch (code) {
            case 10001:
                return Constants.URL_LOGIN;
            case 10002:
                return Constants.URL_REGISTER;
            case 10003:
                return Constants.URL_COIN_HISTORY;
            case 10004:
                return Constants.URL_TOTAL_COINS;
            case 10005:
                return Constants.URL_WITHDRAW_HISTORY;
            case 10006:
                return Constants.URL_EDIT_PROFILE;
            case 10007:
                return Constants.URL_ADD_REFERRAL;
            case 10008:
                return Constants.URL_FORGOT_PASSWORD;
            case 10009:
                return Constants.URL_MAKE_REQUEST;
            case 10010:
                return Constants.URL_CHANGE_PASSWORD;
            case 10011:
                return Constants.URL_DAILY_CHECKIN;
            case 10012:
                return Constants.URL_ADD_REWARDS;
            case 10013:
                return Constants.URL_REFERRAL_LIST;
            case 10014:
                return Constants.URL_TODAY_DATE;
            case 10015:
                return Constants.URL_ADS_ID;
            case 10016:
                return Constants.URL_NOTIFICATIONS;
            case 10017:
                return Constants.URL_OFFER;
            case 10018:
                return Constants.URL_SETTING;
            case 10019:
                return Constants.URL_GET_NETWORK;
            case 10020:
                return Constants.URL_GET_TEAM_BY_LEVEL;
            case 10021:
                return Constants.URL_REDEEM_OFFER;
            case 10022:
                return Constants.URL_COMPLETE_REGISTRATION;
            case 10023:
                return Constants.URL_LUCKY_BOX;
            case 10024:
                return Constants.URL_GET_DEAL;
            case 10025:
                return Constants.URL_GET_APP_OFFER;
            case 10026:
                return Constants.URL_ACTIVE_ACCOUNT;
            case 10027:
                return Constants.URL_FLASH_NOTIFICATION;
            case 10028:
                return Constants.URL_GET_WINNER_LIFFAFA;
            case 10029:
                return Constants.URL_GET_LIFFAFA;
            case 10030:
                return Constants.URL_CLAIM_LIFFAFA;
            case 10031:
                return Constants.URL_GET_GIVEAWAY;
            case 10032:
                return Constants.URL_GET_GIVEAWAY_WINNER;
            case 10033:
                return Constants.URL_PARTICIPATE;
            case 10034:
                return Constants.URL_PARTICIPATE_GIVEAWAY;
            case 10035:
                return Constants.URL_REDEEM_LIST;
            case 10036:
                return Constants.URL_GET_VIDEO;
            case 10037:
                return Constants.URL_GET_DAILY_BONUS_VALUE;

        }
        // An unknown code gives an empty array, not null, so the request is still built and
        // enqueued.
        return new byte[0];
    }

}
