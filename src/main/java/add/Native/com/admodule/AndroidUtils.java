package add.Native.com.admodule;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.security.SecureRandom;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public class AndroidUtils {

    public static final String THING_CHARS =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    public static final SecureRandom random = new SecureRandom();
    /** One client for every request, so they share its connection pool and threads. */
    public static final OkHttpClient client = new OkHttpClient();

    /**
     * A fresh session key for each request: 16 characters, so AES can use its bytes as a key.
     */
    public static String getThing() {
        StringBuilder thing = new StringBuilder();
        for (int i = 0; i < 16; i++) {
            thing.append(THING_CHARS.charAt(random.nextInt(THING_CHARS.length())));
        }
        return thing.toString();
    }

    /**
     * The server's service over OkHttp; second picks BASE_URL_1 instead of BASE_URL.
     */
    public static ApiService callAPI(boolean second) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ap3ply34It(second ? Constants.BASE_URL_1 : Constants.BASE_URL))
                .client(client)
                .build();
        return retrofit.create(ApiService.class);
    }

    /**
     * The bytes of a URL constant as text.
     */
    public static String ap3ply34It(byte[] value) {
        return new String(value);
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) return false;
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
