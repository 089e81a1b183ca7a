package com.teltatix.daily.pojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model of the news feed after its RSS XML is turned into JSON: rss, channel, item.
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
             * Serializable, so an item can travel to the detail screen in an Intent.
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
