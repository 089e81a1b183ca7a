package add.Native.com.admodule.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the notifications reply.
 */
public class NotificationItem {

    @SerializedName("data")
    public List<Object> data;

    public List<Object> getData() {
        return data;
    }
}
