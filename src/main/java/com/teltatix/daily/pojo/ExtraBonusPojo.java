/*
 * Gson maps each offer in data to a DataBean. Every field is a string exactly as sent: the app
 * name, amount, description, the icon, link and video values, and the app's package name. A
 * missing key leaves its field null.
 */
package com.teltatix.daily.pojo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the extra bonus offers reply: one DataBean per app to install.
 */
public class ExtraBonusPojo {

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

    /**
     * Static nested, so Gson can build each offer without an enclosing ExtraBonusPojo.
     */
    public static class DataBean {

        @SerializedName("app_name")
        public String appName;
        @SerializedName("amount")
        public String amount;
        @SerializedName("description")
        public String description;
        @SerializedName("icon")
        public String icon;
        @SerializedName("link")
        public String link;
        @SerializedName("video")
        public String video;
        /**
         * The JSON key package is a Java keyword, so the field has a different name and
         * SerializedName ties it back to the key.
         */
        @SerializedName("package")
        public String packageX;

        public String getAppName() {
            return appName;
        }

        public String getAmount() {
            return amount;
        }

        public String getDescription() {
            return description;
        }

        public String getIcon() {
            return icon;
        }

        public String getLink() {
            return link;
        }

        public String getVideo() {
            return video;
        }

        public String getPackageX() {
            return packageX;
        }
    }
}
