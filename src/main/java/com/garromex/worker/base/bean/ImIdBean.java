/*
 * Wraps the server's answer in code and msg, with a data object that holds one int, sdkAppId.
 */
package com.garromex.worker.base.bean;

/**
 * Response of the IM app id query.
 */
public class ImIdBean {
    private int code;
    private String msg;
    /**
     * This is null when the response carries no data object.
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
         * The value is a primitive int, so if it is absent it reads 0.
         */
        private int sdkAppId;

        public int getSdkAppId() {
            return sdkAppId;
        }

        public void setSdkAppId(int sdkAppId) {
            this.sdkAppId = sdkAppId;
        }
    }
}
