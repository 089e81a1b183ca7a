/*
 * Gson sets both string fields from their JSON keys, and any key missing from the reply leaves its
 * field null.
 */
package add.Native.com.admodule.models;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a plain status-and-message reply.
 */
public class InfoItem {

    @SerializedName("status")
    public String status;
    @SerializedName("msg")
    public String msg;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
