/*
 * Wraps the server's answer in code and msg, with a data object that holds one String field.
 */
package com.garromex.worker.base.bean;

/**
 * Response of the WeChat customer-service query; qcrode is the QR code image URL.
 */
public class WxServiceBean {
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
         * The field name is spelled qcrode and must stay that way, because the parsed JSON key has
         * to match it.
         */
        private String qcrode;

        public String getQcrode() {
            return qcrode;
        }

        public void setQcrode(String qcrode) {
            this.qcrode = qcrode;
        }
    }
}
