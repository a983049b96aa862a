/*
 * Holds the parsed JSON of the app configuration, filled by fastjson through the setters; Data
 * carries the service phone number and email.
 */
package com.garromex.worker.mine.bean;

/**
 * Response of the app configuration shown on the about page.
 */
public class ConfigBean {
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
         * Text as the server sends it, so any spaces or dashes in the number are kept.
         */
        private String serviceTel;//客服电话
        private String serviceEmail;//客服邮箱

        public String getServiceTel() {
            return serviceTel;
        }

        public void setServiceTel(String serviceTel) {
            this.serviceTel = serviceTel;
        }

        public String getServiceEmail() {
            return serviceEmail;
        }

        public void setServiceEmail(String serviceEmail) {
            this.serviceEmail = serviceEmail;
        }
    }
}
