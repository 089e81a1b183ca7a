/*
 * Gson builds one Withdraw per element of the data array, each carrying its own status apart from
 * the reply's status. Every field, amount and created_date included, is the raw string the server
 * sent, so the status codes are compared as strings, not numbers, and any date formatting is left
 * to the caller.
 */
package add.Native.com.admodule.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the redeem history reply: one Withdraw per request, whose status is "0" pending,
 * "1" success or "2" failed.
 */
public class WithdrawItem {

    @SerializedName("status")
    public String status;
    @SerializedName("msg")
    public String msg;
    @SerializedName("data")
    public List<Withdraw> data;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<Withdraw> getData() {
        return data;
    }

    /**
     * Static nested, so Gson can create a Withdraw without an enclosing WithdrawItem instance.
     */
    public static class Withdraw {

        @SerializedName("method")
        public String method;
        @SerializedName("number")
        public String number;
        @SerializedName("created_date")
        public String created_date;
        @SerializedName("amount")
        public String amount;
        @SerializedName("status")
        public String status;

        public String getMethod() {
            return method;
        }

        public String getNumber() {
            return number;
        }

        public String getCreated_date() {
            return created_date;
        }

        public String getAmount() {
            return amount;
        }

        public String getStatus() {
            return status;
        }
    }
}
