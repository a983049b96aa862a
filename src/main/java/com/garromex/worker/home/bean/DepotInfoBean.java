/*
 * Wraps one depot's profile in a code, msg and Data reply. Data holds the display strings, two
 * image addresses, the follow flag, coordinates, and the membership and verification fields, each
 * read through a plain getter.
 */
package com.garromex.worker.home.bean;

/**
 * Response of a depot's detail. vipEndTime is epoch milliseconds; authStatus 2 is a verified
 * depot.
 */
public class DepotInfoBean {
    private int code;
    private String msg;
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
        private String recycleBinName;
        private String recycleBinHours;
        private String imageUrlHeader;
        private String imageUrlIndoor;
        private String summary;
        /**
         * A primitive boolean, so an omitted value reads false and cannot be told apart from a
         * false sent on purpose.
         */
        private boolean follow;
        /**
         * Latitude and longitude are stored as doubles. An unset pair reads 0.0, 0.0, which is a
         * real point in the ocean, so a zero pair is better treated as no location before it is
         * placed on a map.
         */
        private double lat;
        private double lng;
        private int vipLevel;
        /**
         * In epoch milliseconds, so it can be compared directly with System.currentTimeMillis();
         * an unset value reads 0, which is earlier than any current time.
         */
        private long vipEndTime;
        /**
         * An int code; because only 2 is given as verified, a check should compare against 2
         * exactly, bearing in mind that an omitted field reads 0.
         */
        private int authStatus;

        public String getRecycleBinName() {
            return recycleBinName;
        }

        public void setRecycleBinName(String recycleBinName) {
            this.recycleBinName = recycleBinName;
        }

        public String getRecycleBinHours() {
            return recycleBinHours;
        }

        public void setRecycleBinHours(String recycleBinHours) {
            this.recycleBinHours = recycleBinHours;
        }

        public String getImageUrlHeader() {
            return imageUrlHeader;
        }

        public void setImageUrlHeader(String imageUrlHeader) {
            this.imageUrlHeader = imageUrlHeader;
        }

        public String getImageUrlIndoor() {
            return imageUrlIndoor;
        }

        public void setImageUrlIndoor(String imageUrlIndoor) {
            this.imageUrlIndoor = imageUrlIndoor;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public boolean isFollow() {
            return follow;
        }

        public void setFollow(boolean follow) {
            this.follow = follow;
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

        public int getAuthStatus() {
            return authStatus;
        }

        public void setAuthStatus(int authStatus) {
            this.authStatus = authStatus;
        }
    }
}
