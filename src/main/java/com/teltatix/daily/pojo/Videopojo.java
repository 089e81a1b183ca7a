/*
 * Gson reads status and msg as strings and data as an array of Data, one per video with its title,
 * thumb and media values. When the reply has no data key, as with a status "0" reply, the array
 * stays null.
 */
package com.teltatix.daily.pojo;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the videos reply: status "1" with the videos, "0" with a message.
 */
public class Videopojo {

    /**
     * Arrives as text, so it is matched as the string "1" or "0".
     */
    @SerializedName("status")
    public String status;
    @SerializedName("msg")
    public String msg;
    @SerializedName("data")
    public Data[] data;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public Data[] getData() {
        return data;
    }

    public static class Data {

        @SerializedName("title")
        public String title;
        @SerializedName("thumb")
        public String thumb;
        @SerializedName("media")
        public String media;

        public String getTitle() {
            return title;
        }

        public String getThumb() {
            return thumb;
        }

        public String getMedia() {
            return media;
        }
    }
}
