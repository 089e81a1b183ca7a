package add.Native.com.admodule.models;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the balance reply: data is the user's coin balance.
 */
public class TotalCoinsItem {

    @SerializedName("status")
    public String status;
    @SerializedName("data")
    public String data;

    public String getStatus() {
        return status;
    }

    public String getData() {
        return data;
    }
}
