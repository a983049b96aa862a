/*
 * Holds the recycler's shop reply: a code, a message and a Data with the shop id, name, avatar,
 * summary and reject reason. No method here does more than read or write one field.
 */
package com.garromex.worker.mine.bean;

/**
 * Response of the recycler's shop.
 */
public class ShopInfoBean {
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
        /**
         * shopId reads 0 when the reply leaves it out, because int fields default to zero.
         */
        private int shopId;
        private String name;
        private String avatar;
        private String summary;//简介
        /**
         * This is null unless the reply sends it, so a caller showing it must check for null
         * first.
         */
        private String rejectReason;//驳回原因

        public int getShopId() {
            return shopId;
        }

        public void setShopId(int shopId) {
            this.shopId = shopId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public String getRejectReason() {
            return rejectReason;
        }

        public void setRejectReason(String rejectReason) {
            this.rejectReason = rejectReason;
        }
    }
}
