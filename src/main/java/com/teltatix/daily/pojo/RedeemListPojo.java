/*
 * Two levels: data is an array of groups, each with a title and a List of Option entries holding
 * title, subtitle, amount and image strings. Gson fills an array for data but a List for option,
 * and both stay null when their key is missing, so callers check before iterating.
 */
package com.teltatix.daily.pojo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the redeem options reply: each Data is a group (such as a game) with its Options.
 */
public class RedeemListPojo {

    @SerializedName("status")
    public String status;
    @SerializedName("data")
    public Data[] data;

    public String getStatus() {
        return status;
    }

    public Data[] getData() {
        return data;
    }

    public static class Data {

        @SerializedName("title")
        public String title;
        @SerializedName("option")
        public List<Option> option;

        public String getTitle() {
            return title;
        }

        public List<Option> getOption() {
            return option;
        }

        /**
         * Static nesting inside Data lets Gson create an Option without a Data or RedeemListPojo
         * instance.
         */
        public static class Option {

            @SerializedName("title")
            public String title;
            @SerializedName("subtitle")
            public String subtitle;
            @SerializedName("amount")
            public String amount;
            @SerializedName("image")
            public String image;

            public String getTitle() {
                return title;
            }

            public String getSubtitle() {
                return subtitle;
            }

            public String getAmount() {
                return amount;
            }

            public String getImage() {
                return image;
            }
        }
    }
}
