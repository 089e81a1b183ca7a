/*
 * Gson model for a JSON reply with a status string and a data object that splits into one current
 * entry and a list of history entries. CurrentBean and HistoryBean carry the same four string
 * fields (id, prize, winner, created_date), each bound to its JSON key by @SerializedName. The
 * nested classes are static, so they can be created without an outer instance.
 */
package com.teltatix.daily.pojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class LifafaPojo {

    @SerializedName("status")
    public String status;
    /**
     * Null if the reply lacks "data", in which case getData().getCurrent() throws
     * NullPointerException.
     */
    @SerializedName("data")
    public DataBean data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        @SerializedName("current")
        public CurrentBean current;
        /**
         * Declared as List, so Gson fills it with an ArrayList. It is null when the key is missing
         * and empty for [].
         */
        @SerializedName("history")
        public List<HistoryBean> history;

        public CurrentBean getCurrent() {
            return current;
        }

        public void setCurrent(CurrentBean current) {
            this.current = current;
        }

        public List<HistoryBean> getHistory() {
            return history;
        }

        public void setHistory(List<HistoryBean> history) {
            this.history = history;
        }

        /**
         * Same fields as HistoryBean but not Serializable, so the two types are not
         * interchangeable even though Gson fills them identically.
         */
        public static class CurrentBean {
            @SerializedName("id")
            public String id;
            @SerializedName("prize")
            public String prize;
            @SerializedName("winner")
            public String winner;
            /**
             * created_date stays a String, so any date arithmetic needs the caller to parse it
             * first.
             */
            @SerializedName("created_date")
            public String created_date;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getPrize() {
                return prize;
            }

            public void setPrize(String prize) {
                this.prize = prize;
            }

            public String getWinner() {
                return winner;
            }

            public void setWinner(String winner) {
                this.winner = winner;
            }

            public String getCreated_date() {
                return created_date;
            }

            public void setCreated_date(String created_date) {
                this.created_date = created_date;
            }
        }

        /**
         * Only the history entries implement Serializable, so a HistoryBean can be passed where
         * Serializable is required while a CurrentBean cannot.
         */
        public static class HistoryBean implements Serializable {

            @SerializedName("id")
            public String id;
            @SerializedName("prize")
            public String prize;
            @SerializedName("winner")
            public String winner;
            @SerializedName("created_date")
            public String created_date;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getPrize() {
                return prize;
            }

            public void setPrize(String prize) {
                this.prize = prize;
            }

            public String getWinner() {
                return winner;
            }

            public void setWinner(String winner) {
                this.winner = winner;
            }

            public String getCreated_date() {
                return created_date;
            }

            public void setCreated_date(String created_date) {
                this.created_date = created_date;
            }
        }
    }
}
