/*
 * Gson fills three nested levels: the outer status and msg, a DataBean with its own status and
 * token, and a UserBean with the profile. In AddShowTest, a login is accepted on the inner status
 * "1", and a refusal shows the outer msg.
 */
package add.Native.com.admodule.models;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the register and login replies: the session token and the user's profile sit in
 * data, whose own status is "1" on success.
 */
public class RegisterItem {

    @SerializedName("status")
    public String status;
    @SerializedName("msg")
    public String msg;
    @SerializedName("data")
    public DataBean data;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Its status is read apart from the outer one. A reply with inner status "0" is refused, and
     * its token, such as tk2 in AddShowTest, is not stored.
     */
    public static class DataBean {

        @SerializedName("status")
        public String status;
        @SerializedName("token")
        public String token;
        @SerializedName("data")
        public UserBean data;

        public String getStatus() {
            return status;
        }

        public String getToken() {
            return token;
        }

        public UserBean getData() {
            return data;
        }
    }

    /**
     * AddShowTest stores user_id, name and email from this bean in the preferences under the same
     * keys, with token from DataBean; phone is not checked there.
     */
    public static class UserBean {

        @SerializedName("user_id")
        public String user_id;
        @SerializedName("name")
        public String name;
        @SerializedName("email")
        public String email;
        @SerializedName("phone")
        public String phone;

        public String getUser_id() {
            return user_id;
        }

        public String getName() {
            return name;
        }

        public String getEmail() {
            return email;
        }

        public String getPhone() {
            return phone;
        }
    }
}
