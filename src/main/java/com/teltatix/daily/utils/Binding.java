/*
 * Shared static helpers and constants: string key names and message text, a check for whether a
 * package is installed, a routine that masks part of a string, and clipboard and short-toast
 * helpers, where setClipboard reports success through toastShort. The mutable static fields
 * activity, InviteBtnCheck and longurl are shared by every caller, start out null and hold
 * whatever was last assigned.
 */
package com.teltatix.daily.utils;

import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.BaseActivity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.widget.Toast;

public class Binding {
    public static final int STORAGE_PERMISSION_CODE = 100;
    public static BaseActivity activity;
    public static final String DailyBonus="daily bonus";
    public static final String LuckySpinBonus="Lucky Spin Bonus";
    public static final String CounterBanner ="CounterBanner";
    public static final String BannerCounter ="Bannercounter";
    public static final String CounterAds ="CounterAds";
    public static final String FULLCounter ="FullCounter";
    public static final String WhatsAppShareBonus="Whatsapp Share Bonus";
    public static final String TelegramShareBonus="Telegram Subscribe Bonus";
    public static final String YoutubeShareBonus="Youtube Subscribe Bonus";
    public static final String CURRENT_DATE="Current_date";
    public static final String CHALLENGE_VALUE="Challenge_value";
    /**
     * The uri parameter is passed to getPackageInfo as a package name. A NameNotFoundException
     * means the package is not installed, and its stack trace is printed on every such miss.
     */
    public static boolean appInstalledOrNot(Activity activity, String uri) {
        PackageManager pm = activity.getPackageManager();
        boolean app_installed = false;
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            app_installed = false;
        }
        return app_installed;
    }
    /**
     * Replaces characters from start (inclusive) to end (exclusive) with maskChar, after clamping
     * start to at least 0 and end to at most the length. For "abcdef", 1, 4 and '*', the mask
     * length is 3 and the result is "a***ef".
     */
    public static String maskString(String email, int start, int end, char maskChar)
            throws Exception {
        String strMaskString = "";
        // Null or empty input returns an empty string before any index check.
        if (email == null || email.equals(""))
            return "";

        if (start < 0)
            start = 0;
        if (end > email.length())
            end = email.length();

        // Reached when start is still past end after clamping, for example start 10 on a
        // 6-character string.
        if (start > end)
            throw new Exception("End index cannot be greater than start index");

        int maskLength = end - start;

        // Equal indices mask nothing, so the input comes back unchanged.
        if (maskLength == 0)
            return email;


        StringBuilder sbMaskString = new StringBuilder(maskLength);
        for (int i = 0; i < maskLength; i++) {
            sbMaskString.append(maskChar);
        }
        strMaskString = email.substring(0, start)
                + sbMaskString.toString()
                + email.substring(start + maskLength);

        return strMaskString;
    }
    public static final String START_DATE = "START_DATES";
    public static final String END_DATE = "END_DATES";
    public static final String CONTEST_CHECK_DATE = "Contest_check_date";
    public static final String CONTEST_START = "CONTEST_START";
    public static String InviteBtnCheck;
    public static final String CHECK_DATES = "CHECK_DATES";
    public static final String msgNew = "\uD83D\uDCA2 *Win Daily Giveaway Reward* \uD83D\uDCA2\n" +
            "\n" +
            "👉 *Lucky Lifafa - Daily Giveaway Reward* \uD83D\uDC48\n" +
            "\n" +
            "✅ Read News to get Coins \n" +
            "✅ Watch Video to get Coins \n" +
            "✅ Complete Offers to get free Coins \n" +
            "✅ Lucky Spin to get free Coins \n" +
            "\n" +
            "✅ Open Lucky Lifafa to get a free Coins \n" +
            "\n" +
            "✅ Extra Bonus to get extra Coins  \n" +
            "\n" +
            "✅ You can win daily Coins.\n" +
            "✅ Invite Friends and earn free Coins.\n" +
            "\n" +
            " \n" +
            "Install App \n";
    /**
     * Any exception, such as a null clipboard service, is caught and printed, and then no toast
     * appears. The toast text names a referral code whatever data was copied.
     */
    public static void setClipboard(Activity context, String data) {
        try {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Copied Text", data);
            clipboard.setPrimaryClip(clip);
            Binding.toastShort(context,"Referral code copied Successfully");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static void toastShort(Activity activity, String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    public static String longurl;
}
