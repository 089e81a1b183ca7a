package com.teltatix.daily.pojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model of the news feed: the RSS XML turned into JSON, rss > channel > item[].
 */
public class NewsPojos {

    @SerializedName("rss")
    public Rss rss;

    public Rss getRss() {
        return rss;
    }

    public static class Rss {

        @SerializedName("channel")
        public Channel channel;

        public Channel getChannel() {
            return channel;
        }

        public static class Channel {

            @SerializedName("item")
            public Item[] item;

            public Item[] getItem() {
                return item;
            }

            /**
             * One story. Serializable, since the detail screen receives it as an intent extra.
             */
            public static class Item implements Serializable {

                @SerializedName("title")
                public String title;
                @SerializedName("description")
                public String description;

                public String getTitle() {
                    return title;
                }

                public String getDescription() {
                    return description;
                }
            }
        }
    }
}
