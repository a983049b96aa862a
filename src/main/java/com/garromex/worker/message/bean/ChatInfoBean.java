/*
 * Holds a chat peer profile response: a code, a message and a Data with nickname, avatar, phone,
 * online status and last-online time, VIP level and end time, and a location. The bean only stores
 * these values; turning the times into text and the status into a label is left to its callers.
 */
package com.garromex.worker.message.bean;

/**
 * Profile of a chat peer. imOnlineLast and vipEndTime are epoch milliseconds.
 */
public class ChatInfoBean {
    private int code;
    private String msg;
    /**
     * Null until set; profile fields are read through getData().
     */
    private Data data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private String nickname;
        private String avatar;
        private String mobile;
        /**
         * An int code whose meanings this class does not define; 0 when absent.
         */
        private int imOnlineStatus;
        /**
         * Stored as a long in milliseconds; 0 when unset, which converts to the epoch start rather
         * than meaning never online.
         */
        private long imOnlineLast;
        private int vipLevel;
        /**
         * Same unit as System.currentTimeMillis(), so the two compare directly; mixing in seconds
         * would put every end time far in the past.
         */
        private long vipEndTime;
        /**
         * Latitude and longitude are doubles here, unlike the String coordinates of the address
         * beans, so they need converting when passed between them; note too that lat comes before
         * lng.
         */
        private double lat;
        private double lng;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public int getImOnlineStatus() {
            return imOnlineStatus;
        }

        public void setImOnlineStatus(int imOnlineStatus) {
            this.imOnlineStatus = imOnlineStatus;
        }

        public long getImOnlineLast() {
            return imOnlineLast;
        }

        public void setImOnlineLast(long imOnlineLast) {
            this.imOnlineLast = imOnlineLast;
        }

        public int getVipLevel() {
            return vipLevel;
        }

        public void setVipLevel(int vipLevel) {
            this.vipLevel = vipLevel;
        }

        public long getVipEndTime() {
            return vipEndTime;
        }

        public void setVipEndTime(long vipEndTime) {
            this.vipEndTime = vipEndTime;
        }

        public double getLat() {
            return lat;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public double getLng() {
            return lng;
        }

        public void setLng(double lng) {
            this.lng = lng;
        }
    }
}
