/*
 * Same shape as the elite participants reply: a status plus a list of DataBean entries holding
 * name and email, each left null by Gson when its key is absent.
 */
package com.teltatix.daily.pojo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the lifafa winners reply.
 */
public class LifafaUserPojo {

    @SerializedName("status")
    public String status;
    @SerializedName("data")
    public List<DataBean> data;

    public String getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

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
