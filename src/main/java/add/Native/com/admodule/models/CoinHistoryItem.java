/*
 * Gson fills the public fields from the matching JSON keys, and the getters only return them.
 * Every value, amount included, stays a string as sent, so callers parse numbers themselves. A
 * reply without a data key leaves the list null rather than empty.
 */
package add.Native.com.admodule.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the coin history reply: one DataBean per credited or debited entry.
 */
public class CoinHistoryItem {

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
     * Static nested, so Gson can build each entry without an enclosing CoinHistoryItem instance.
     */
    public static class DataBean {

        @SerializedName("title")
        public String title;
        @SerializedName("created_date")
        public String createdDate;
        @SerializedName("amount")
        public String amount;

        public String getTitle() {
            return title;
        }

        public String getCreatedDate() {
            return createdDate;
        }

        public String getAmount() {
            return amount;
        }
    }
}
