/*
 * Holds a response envelope whose Data carries one string of content. No parsing or conversion
 * happens here.
 */
package com.garromex.worker.home.bean;

/**
 * Response of a system term; content is HTML.
 */
public class SystemTermBean {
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
         * content is HTML exactly as received, so it needs an HTML-capable view to show it rather
         * than plain text. It is null when absent.
         */
        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
