/*
 * Wraps the server's answer in code and msg, with a data object that holds two Strings: an IM user
 * id and its signature.
 */
package com.garromex.worker.base.bean;

/**
 * Response of the IM sign query: the IM user id and its user signature.
 */
public class ImSignBean {
    private int code;
    private String msg;
    /**
     * This is null when the response carries no data object, so both Strings are unreachable.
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
        /**
         * The user id and userSig are read as a pair; a signature is only meaningful together with
         * the id returned beside it.
         */
        private String imUserId;
        private String userSig;

        public String getImUserId() {
            return imUserId;
        }

        public void setImUserId(String imUserId) {
            this.imUserId = imUserId;
        }

        public String getUserSig() {
            return userSig;
        }

        public void setUserSig(String userSig) {
            this.userSig = userSig;
        }
    }
}
