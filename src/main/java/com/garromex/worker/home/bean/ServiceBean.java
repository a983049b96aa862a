/*
 * Holds a response envelope whose Data carries a single string id used to open a chat with
 * customer service. There is no logic beyond getters and setters.
 */
package com.garromex.worker.home.bean;

/**
 * Response of the customer-service IM id.
 */
public class ServiceBean {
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
         * imUserId is null when absent, and data may be null too, so check both before opening a
         * chat.
         */
        private String imUserId;

        public String getImUserId() {
            return imUserId;
        }

        public void setImUserId(String imUserId) {
            this.imUserId = imUserId;
        }
    }
}
