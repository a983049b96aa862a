/*
 * Holds the parsed response for a vendor's details: the server's code and msg, and data with the
 * vendor's name, mobile, address and avatar. InviteInfoBean also uses this Data class, so a field
 * added here shows up in both responses.
 */
package com.garromex.worker.order.bean;

/**
 * Response of a vendor's detail.
 */
public class VendorInfoBean {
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
        private String name;
        private String mobile;
        private String address;
        /**
         * Kept as the string the server sends; nothing here checks that it is non-null or that it
         * is a URL.
         */
        private String avatar;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }
}
