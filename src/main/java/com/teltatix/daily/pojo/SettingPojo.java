/*
 * Gson model for a settings reply: a status string and a DataBean whose fields are mostly single
 * strings (youtube, telegram, privacy, email, the banner and full settings, date, how_it_work)
 * plus three nested groups. AdsIdBean has one string per format name, UpdateBean has skip,
 * version, message and link, and KiipBean has secret, key and moment. Every value is a String
 * bound to the JSON key in its @SerializedName. Each public field also has a getter and setter
 * over the same storage, so either access path sees the same value.
 */
package com.teltatix.daily.pojo;

import com.google.gson.annotations.SerializedName;

public class SettingPojo {

    /**
     * A caller must compare this as a string, because it is not converted to a number or boolean.
     */
    @SerializedName("status")
    public String status;
    /**
     * Null when the reply omits "data". Every getter chain below starts here, so check it first.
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

    /**
     * Static nested class, so it can be created without an enclosing SettingPojo; the three groups
     * inside it are static as well.
     */
    public static class DataBean {

        /**
         * Despite the field name ending in _id, this holds an object with four strings, not a
         * single id. The JSON value under "ads_id" must be an object, or Gson fails to parse the
         * reply.
         */
        @SerializedName("ads_id")
        public AdsIdBean ads_id;
        @SerializedName("update")
        public UpdateBean update;
        @SerializedName("youtube")
        public String youtube;
        @SerializedName("telegram")
        public String telegram;
        @SerializedName("kiip")
        public KiipBean kiip;
        @SerializedName("privacy")
        public String privacy;
        @SerializedName("email")
        public String email;
        /**
         * banner_c, full_c and web_c are stored exactly as received, with no parsing or range
         * check.
         */
        @SerializedName("banner_c")
        public String banner_c;
        @SerializedName("full_c")
        public String full_c;
        @SerializedName("news_detail_link")
        public String news_detail_link;
        @SerializedName("web_c")
        public String web_c;
        /**
         * banner_type and full_type are free-form strings, and no enum or validation limits which
         * values are accepted.
         */
        @SerializedName("banner_type")
        public String banner_type;
        @SerializedName("full_type")
        public String full_type;
        /**
         * The date arrives as an unparsed String, so comparing it against other dates needs
         * explicit parsing.
         */
        @SerializedName("date")
        public String date;
        @SerializedName("how_it_work")
        public String how_it_work;

        /**
         * The getters and setters below only read or replace the field reference. A caller that
         * mutates a returned nested bean therefore changes this DataBean's state.
         */
        public AdsIdBean getAds_id() {
            return ads_id;
        }

        public void setAds_id(AdsIdBean ads_id) {
            this.ads_id = ads_id;
        }

        public UpdateBean getUpdate() {
            return update;
        }

        public void setUpdate(UpdateBean update) {
            this.update = update;
        }

        public String getYoutube() {
            return youtube;
        }

        public void setYoutube(String youtube) {
            this.youtube = youtube;
        }

        public String getTelegram() {
            return telegram;
        }

        public void setTelegram(String telegram) {
            this.telegram = telegram;
        }

        public KiipBean getKiip() {
            return kiip;
        }

        public void setKiip(KiipBean kiip) {
            this.kiip = kiip;
        }

        public String getPrivacy() {
            return privacy;
        }

        public void setPrivacy(String privacy) {
            this.privacy = privacy;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getBanner_c() {
            return banner_c;
        }

        public void setBanner_c(String banner_c) {
            this.banner_c = banner_c;
        }

        public String getFull_c() {
            return full_c;
        }

        public void setFull_c(String full_c) {
            this.full_c = full_c;
        }

        public String getNews_detail_link() {
            return news_detail_link;
        }

        public void setNews_detail_link(String news_detail_link) {
            this.news_detail_link = news_detail_link;
        }

        public String getWeb_c() {
            return web_c;
        }

        public void setWeb_c(String web_c) {
            this.web_c = web_c;
        }

        public String getBanner_type() {
            return banner_type;
        }

        public void setBanner_type(String banner_type) {
            this.banner_type = banner_type;
        }

        public String getFull_type() {
            return full_type;
        }

        public void setFull_type(String full_type) {
            this.full_type = full_type;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getHow_it_work() {
            return how_it_work;
        }

        public void setHow_it_work(String how_it_work) {
            this.how_it_work = how_it_work;
        }

        public static class AdsIdBean {

            @SerializedName("banner")
            public String banner;
            @SerializedName("fullscreen")
            public String fullscreen;
            @SerializedName("video")
            public String video;
            @SerializedName("native")
            public String nativeX;

            public String getBanner() {
                return banner;
            }

            public void setBanner(String banner) {
                this.banner = banner;
            }

            public String getFullscreen() {
                return fullscreen;
            }

            public void setFullscreen(String fullscreen) {
                this.fullscreen = fullscreen;
            }

            public String getVideo() {
                return video;
            }

            public void setVideo(String video) {
                this.video = video;
            }

            public String getNativeX() {
                return nativeX;
            }

            public void setNativeX(String nativeX) {
                this.nativeX = nativeX;
            }
        }

        /**
         * All four update values are Strings, including version and skip, so any version
         * comparison or yes/no test must parse them first.
         */
        public static class UpdateBean {

            @SerializedName("skip")
            public String skip;
            @SerializedName("version")
            public String version;
            @SerializedName("message")
            public String message;
            @SerializedName("link")
            public String link;

            public String getSkip() {
                return skip;
            }

            public void setSkip(String skip) {
                this.skip = skip;
            }

            public String getVersion() {
                return version;
            }

            public void setVersion(String version) {
                this.version = version;
            }

            public String getMessage() {
                return message;
            }

            public void setMessage(String message) {
                this.message = message;
            }

            public String getLink() {
                return link;
            }

            public void setLink(String link) {
                this.link = link;
            }
        }

        /**
         * Holds the kiip secret, key and moment exactly as received; nothing here validates or
         * hides them.
         */
        public static class KiipBean {

            @SerializedName("secret")
            public String secret;
            @SerializedName("key")
            public String key;
            @SerializedName("moment")
            public String moment;

            public String getSecret() {
                return secret;
            }

            public void setSecret(String secret) {
                this.secret = secret;
            }

            public String getKey() {
                return key;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public String getMoment() {
                return moment;
            }

            public void setMoment(String moment) {
                this.moment = moment;
            }
        }
    }
}
