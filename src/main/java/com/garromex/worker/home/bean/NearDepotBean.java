/*
 * Lists depots near a point as a bare list in data. Each Data entry gives a depot id, name,
 * avatar, distance, verification code and the categories the depot takes, reusing
 * AllCategoryBean.Data for those categories. Because data is a list directly, callers iterate
 * getData() with no page wrapper.
 */
package com.garromex.worker.home.bean;

import com.garromex.worker.login.bean.AllCategoryBean;

import java.util.List;

/**
 * Depots near a location; distance is in metres.
 */
public class NearDepotBean {
    private int code;
    private String msg;
    private List<Data> data;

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

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public static class Data {
        private int recycleBinId;
        private String recycleBinName;
        private String avatar;
        /**
         * A double in metres; dividing by 1000 gives kilometres, so 1530.0 becomes 1.53.
         */
        private double distance;
        /**
         * An int code like authStatus in DepotInfoBean; it reads 0 when the reply omits it.
         */
        private int authStatus;
        /**
         * Null if absent; each element has the same type as the entries of DepotCategoryBean, so
         * one category view can display both.
         */
        private List<AllCategoryBean.Data> categorys;

        public int getRecycleBinId() {
            return recycleBinId;
        }

        public void setRecycleBinId(int recycleBinId) {
            this.recycleBinId = recycleBinId;
        }

        public String getRecycleBinName() {
            return recycleBinName;
        }

        public void setRecycleBinName(String recycleBinName) {
            this.recycleBinName = recycleBinName;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public double getDistance() {
            return distance;
        }

        public void setDistance(double distance) {
            this.distance = distance;
        }

        public int getAuthStatus() {
            return authStatus;
        }

        public void setAuthStatus(int authStatus) {
            this.authStatus = authStatus;
        }

        public List<AllCategoryBean.Data> getCategorys() {
            return categorys;
        }

        public void setCategorys(List<AllCategoryBean.Data> categorys) {
            this.categorys = categorys;
        }
    }
}
