package add.Native.com.admodule;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * The server's two call shapes: a GET with query parameters and a form POST of the encrypted
 * payload and device info.
 */
public interface ApiService {

    @GET
    Call<ResponseBody> getDate(@HeaderMap Map<String, String> headers, @Url String url,
                               @QueryMap Map<String, String> params);

    @FormUrlEncoded
    @POST
    Call<ResponseBody> callData(@HeaderMap Map<String, String> headers, @Url String url,
                                @Field("data") String data, @Field("udid") String udid);
}
