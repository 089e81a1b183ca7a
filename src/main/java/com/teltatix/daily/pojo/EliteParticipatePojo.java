/*
 * Gson maps the status string and a list of participants, each a Data holding name and email. A
 * reply without a data key leaves the list null, not empty.
 */
package com.teltatix.daily.pojo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the elite pass participants reply.
 */
public class EliteParticipatePojo {

    @SerializedName("status")
    public String status;
    @SerializedName("data")
    public List<Data> data;

    public String getStatus() {
        return status;
    }

    public List<Data> getData() {
        return data;
    }

    /**
     * Static nested, so Gson can build it without an outer instance.
     */
    public static class Data {

        @SerializedName("name")
        public String name;
        @SerializedName("email")
        public String email;

        public String getName() {
            return name;
        }

        public String getEmail() {
            return email;
        }
    }
}
