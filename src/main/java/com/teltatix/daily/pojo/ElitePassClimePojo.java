package com.teltatix.daily.pojo;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a claim reply: status ("1" claimed, "2" session ended) and the message to show.
 */
public class ElitePassClimePojo {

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
