/*
 * Holds string key names as constants, plus three device checks. checkVPN asks ConnectivityManager
 * whether a VPN network is connected or connecting, and closeIfVPN uses that answer to show a
 * non-cancelable dialog whose only button finishes the app's activities. getInstalledAppCount
 * counts installed packages that lack the system flag. None of the helpers keep state; each call
 * queries the platform again.
 */
package com.teltatix.daily.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class Constant {

    public static final String COIN_AMOUNT = "coin_amount";
    public static final String PROFILE_IMAGE = "profile_image";
    public static final String LIFAFA_ID = "lifafa_id";
    public static final String NEW_TIMER_START = "spins_new_timer_start";
    public static final String CAN_START_TIME = "can_start_time";
    public static final String GET_LUCKY_SPIN = "user_lucky_spin";
    public static final String GET_LUCKY_LIFAFA = "user_lucky_lifafa";
    public static final String GET_EXTRA_BONUS = "user_extra_bonus";
    public static final String USER_BALANCE = "user_balance";
    public static final String NEWS = "Latest_news";
    public static final String VIDEOS = "Latest_videos";
    public static final String TAB_LOCAT = "Tab_Location";
    public static final String TAB_LOCAT2 = "Tab_Location2";
    public static final String REFERRAL_CODE = "referral_code";
    public static final String MAIL = "mail_id";
    public static final String INVITE_FRIENDS = "invites_friends";
    public static final String USER_PARTICIPATE = "user_participate";
    /**
     * PARTICIPATE_ID and DATE are not final, so any code can reassign these key names at run time,
     * and every later reader sees the new value.
     */
    public static String PARTICIPATE_ID="participate_id";
    public static String DATE="current_date";
    public static final String DATES = "users_date";
    public static final String WEB_COUNTER = "Web_Counter";
    public static final String APP_COUNTER = "app_counter";
    public static final String YOUTUBE_LINK = "Youtube_Link";
    public static final String TELEGRAM_LINK = "telegram_link";
    public static final String HOW_IT_WORK="how_to_work";
    public static final String KIIP_LIFAFA = "KiipLifafa";
    public static final String KIIP_SPIN = "kiipSpin";
    public static final String KIIP_BONUS = "kiip_BONUS";



    public static final String SHARE_IMAGE = "Shared_Image";
    public static final String WINNER_DATA = "winner_data";
    public static final String APP_LINK="application_link";
    public static final String APP_VERSION="application_version";
    public static final String SKIP="application_update_skip";
    public static final String ADD_BONUS="add_bonus";
    public static final String UPDATE_DESCRIPTION="update_description";
    public static final String RECHECK="recheck";
    public static final String APP_OFFERS="Apps_offers";
    public static final String COIN_HISTORY="Coin_History";
    public static final String BANNER_TYPE="banner_type";
    public static final String FULL_TYPE="full_type";
    public static final String BANNERCOUNTER="ad_banner";
    public static final String ADCOUNTER="ad_counter";

    public static final String RATING_DIALOG="rating_dialog";
    public static final String PRIVACY="privacy_policy";
    public static final String NEWS_DETAIL_LINK="News_Detail_link";

    public static final String TASK_CLICK="task_click";
    public static final String TASK_CLICK_MSG="task_click_msg";

    public static final String BANNER_CLICK="banner_click";
    public static final String BANNER_CLICK_MSG="banner_click_msg";
    public static final String FULLSCREEN_CLICK="fullscreen_click";
    public static final String FULLSCREEN_CLICK_MSG="fullscreen_click_msg";
    public static final String ELITEPASS_HISTORY="Elite_pass_History";
    /**
     * Uses the per-type getNetworkInfo(TYPE_VPN) lookup. A null NetworkInfo means no VPN network
     * is known, which yields false.
     */
    public static boolean checkVPN(Activity activity) {
        boolean vpnInUse = false;
        ConnectivityManager connectivityManager =
                (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Without a connectivity service, the check treats the device as having no VPN.
        if (connectivityManager == null) return false;
        NetworkInfo networkInfo =
                connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_VPN);
        vpnInUse = networkInfo != null && networkInfo.isConnectedOrConnecting();
        return vpnInUse;
    }

    /**
     * Does nothing unless checkVPN returns true. Otherwise it builds the dialog on the given
     * activity, so it must be called where that activity can show a window.
     */
    public static void closeIfVPN(final Activity activity) {
        if(checkVPN(activity)) {
            AlertDialog.Builder al = new AlertDialog.Builder(activity);
            al.setTitle("VPN Detected");
            al.setMessage("VPN is detected in your device, For use RealOne App please turn off VPN in your device and try again");
            // Not cancelable, so back presses and outside taps do not close it, and the Okay
            // button is the only way out.
            al.setCancelable(false);
            al.setIcon(android.R.drawable.stat_sys_warning);
            al.setPositiveButton("Okay", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // finishAffinity finishes this activity and every activity below it in the
                    // same task with the same affinity, closing the app's visible screens.
                    activity.finishAffinity();
                }
            });
            al.create().show();
        }
    }
    /**
     * Passes flag 0, so only basic ApplicationInfo is loaded. For example, 40 installed packages
     * with 28 marked FLAG_SYSTEM give 12.
     */
    public static int getInstalledAppCount(Context context) {
        PackageManager pm = context.getPackageManager();
        int count = 0;
        for (ApplicationInfo app: pm.getInstalledApplications(0)) {
            // Updated system apps still carry FLAG_SYSTEM, so they are not counted either.
            if ((app.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                // Count only apps that are not system apps
                count++;
            }
        }
        return count;
    }
}
