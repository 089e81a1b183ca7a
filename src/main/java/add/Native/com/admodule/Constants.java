/*
 * Gathers the app-wide constants in one holder: strings produced at class load by
 * Security.decrypt, byte-array endpoint values, integer request tags, and the literal keys used
 * for request parameters, headers, preferences and ad events. The URL_ arrays and TAG_ ints are
 * declared in the same order, so position links an endpoint to its tag. Every member is static and
 * final, so nothing here is computed after the class is first initialized.
 */
package add.Native.com.admodule;

public class Constants {

    public static final String thing0 = "";
    public static final String thing01 = "";
    /**
     * Evaluated once, during class initialization. Security.decrypt catches its own exceptions and
     * returns an empty string on any failure, so a bad ciphertext or key leaves this constant
     * empty instead of aborting class loading.
     */
    public static final String thing = Security.decrypt("",
            "");
    public static final String thing02 = "";
    public static final String thing1 = Security.decrypt("", "");
    public static final String thing2 = Security.decrypt("",
            "");
    public static final String thing3 = Security.decrypt("",
            "");
    public static final String thing03 = "";

    /**
     * Each of these three keys equals its own name, so the constant and the literal string can be
     * used interchangeably.
     */
    public static final String KIIP_APP_SECRET = "KIIP_APP_SECRET";
    public static final String KIIP_APP_KEY = "KIIP_APP_KEY";
    public static final String KIIP_MOMENT_ID = "KIIP_MOMENT_ID";
    /**
     * Held as raw byte arrays rather than String literals, so any caller must turn the bytes into
     * text before using them as an address.
     */
    public static final byte[] BASE_URL = {};
    public static final byte[] BASE_URL_1 = {};

    /**
     * Endpoint values follow the same order as the TAG_ constants below: the nth array here lines
     * up with tag 10000 + n.
     */
    public static final byte[] URL_LOGIN = {};
    public static final byte[] URL_REGISTER = {};
    public static final byte[] URL_COIN_HISTORY = {};
    public static final byte[] URL_TOTAL_COINS = {};
    public static final byte[] URL_WITHDRAW_HISTORY = {};
    public static final byte[] URL_EDIT_PROFILE = {};
    public static final byte[] URL_ADD_REFERRAL = {};
    public static final byte[] URL_FORGOT_PASSWORD = {};
    public static final byte[] URL_MAKE_REQUEST = {};
    public static final byte[] URL_CHANGE_PASSWORD = {};
    public static final byte[] URL_DAILY_CHECKIN = {};
    public static final byte[] URL_ADD_REWARDS = {};
    public static final byte[] URL_REFERRAL_LIST = {};
    public static final byte[] URL_TODAY_DATE = {};
    public static final byte[] URL_ADS_ID = {};
    public static final byte[] URL_NOTIFICATIONS = {};
    public static final byte[] URL_OFFER = {};
    public static final byte[] URL_SETTING = {};
    public static final byte[] URL_GET_NETWORK = {};
    public static final byte[] URL_GET_TEAM_BY_LEVEL = {};
    public static final byte[] URL_REDEEM_OFFER = {};
    public static final byte[] URL_COMPLETE_REGISTRATION = {};
    public static final byte[] URL_LUCKY_BOX = {};
    public static final byte[] URL_GET_DEAL = {};
    public static final byte[] URL_GET_APP_OFFER = {};
    public static final byte[] URL_ACTIVE_ACCOUNT = {};
    public static final byte[] URL_FLASH_NOTIFICATION = {};
    public static final byte[] URL_GET_WINNER_LIFFAFA = {};
    public static final byte[] URL_GET_LIFFAFA = {};
    public static final byte[] URL_CLAIM_LIFFAFA = {};
    public static final byte[] URL_GET_GIVEAWAY = {};
    public static final byte[] URL_GET_GIVEAWAY_WINNER = {};
    public static final byte[] URL_PARTICIPATE = {};
    public static final byte[] URL_PARTICIPATE_GIVEAWAY = {};
    public static final byte[] URL_REDEEM_LIST = {};
    public static final byte[] URL_GET_VIDEO = {};
    public static final byte[] URL_GET_DAILY_BONUS_VALUE = {};

    public static final String defaultValue = "";
    /**
     * These values are lower-case snake case, except ISLOGGEDIN, whose value is camel case;
     * lookups match the exact string.
     */
    public static final String REF_BALANCE = "ref_balance";
    public static final String USERID = "user_id";
    public static final String ISLOGGEDIN = "isLoggedIn";

    public static final String TITLE = "title";
    public static final String IMAGEURL = "imageurl";

    /**
     * Tags run consecutively from 10001 to 10037 in endpoint order. For example, URL_TODAY_DATE is
     * the 14th array, so its tag is 10014. A new endpoint needs both a new array and the next free
     * tag to keep the pairing.
     */
    public static final int TAG_LOGIN = 10001;
    public static final int TAG_REGISTER = 10002;
    public static final int TAG_COIN_HISTORY = 10003;
    public static final int TAG_TOTAL_COINS = 10004;
    public static final int TAG_WITHDRAW_HISTORY = 10005;
    public static final int TAG_EDIT_PROFILE = 10006;
    public static final int TAG_ADD_REFERRAL = 10007;
    public static final int TAG_FORGOT_PASSWORD = 10008;
    public static final int TAG_MAKE_REQUEST = 10009;
    public static final int TAG_CHANGE_PASSWORD = 10010;
    public static final int TAG_DAILY_CHECKIN = 10011;
    public static final int TAG_ADD_REWARDS = 10012;
    public static final int TAG_REFERRAL_LIST = 10013;
    public static final int TAG_TODAY_DATE = 10014;
    public static final int TAG_ADS_ID = 10015;
    public static final int TAG_NOTIFICATIONS = 10016;
    public static final int TAG_OFFER = 10017;
    public static final int TAG_SETTING = 10018;
    public static final int TAG_GET_NETWORK = 10019;
    public static final int TAG_GET_TEAM_BY_LEVEL = 10020;
    public static final int TAG_REDEEM_OFFER = 10021;
    public static final int TAG_COMPLETE_REGISTRATION = 10022;
    public static final int TAG_LUCKY_BOX = 10023;
    public static final int TAG_GET_DEAL = 10024;
    public static final int TAG_GET_APP_OFFER = 10025;
    public static final int TAG_ACTIVE_ACCOUNT = 10026;
    public static final int TAG_FLASH_NOTIFICATION = 10027;
    public static final int TAG_GET_WINNER_LIFFAFA = 10028;
    public static final int TAG_GET_LIFFAFA = 10029;
    public static final int TAG_CLAIM_LIFFAFA = 10030;
    public static final int TAG_GET_GIVEAWAY = 10031;
    public static final int TAG_GET_GIVEAWAY_WINNER = 10032;
    public static final int TAG_PARTICIPATE = 10033;
    public static final int TAG_PARTICIPATE_GIVEAWAY = 10034;
    public static final int TAG_REDEEM_LIST = 10035;
    public static final int TAG_GET_VIDEO = 10036;
    /**
     * Paired by position with URL_GET_DAILY_BONUS_VALUE, even though the names differ by the GET_
     * prefix.
     */
    public static final int TAG_DAILY_BONUS_VALUE = 10037;

    public static final String APP = "app";
    public static final String METHOD = "method";

    /**
     * Field names for request data. All are lower case except REFERRAL_CODE, whose value is upper
     * case, so a receiver that matches names exactly treats it as a different spelling.
     */
    public static final String CODE = "code";
    public static final String NAME = "name";
    public static final String EMAIL = "email";
    public static final String PASSWORD = "password";
    public static final String PHONE_NUMBER = "phone_number";
    public static final String REFERRAL_CODE = "REFERRAL_CODE";
    public static final String DEVICE_TOKEN = "device_token";
    public static final String AMOUNT = "amount";
    public static final String IFSC = "ifsc";
    public static final String NUMBER = "number";
    public static final String SOCIAL_ID = "social_id";
    /**
     * HEADER_1 and HEADER_2 hold the header names session and token, not header values.
     */
    public static final String HEADER_1 = "session";
    public static final String HEADER_2 = "token";
    public static final String PAGE = "page";

    /**
     * Ad event keys whose values repeat their own names.
     */
    public static final String AD_CLICK = "AD_CLICK";
    public static final String AD_CLICK_MSG = "AD_CLICK_MSG";
    public static final String AD_IMP = "AD_IMP";
    public static final String AD_ID = "AD_ID";
    public static final String IS_CLICK = "IS_CLICK";
    public static final String AD_WEB_CLICK = "AD_WEB_CLICK";
    public static final String AD_BANNER_CLICK = "AD_BANNER_CLICK";
    public static final String HOW_IT_WORK = "HOW_IT_WORK";

    public static final String IS_ACTION = "IS_ACTION";

}
