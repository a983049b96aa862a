package com.garromex.worker.base.bean;

/**
 * The server's response envelope when only the code and message matter, or when data is read as
 * a raw value: code 0 means success, msg is the server's message, and data is whatever JSON the
 * server put there (a String, number, boolean, JSONObject or JSONArray after parsing).
 */
public class BaseResponseBean {

    private int code;
    private String msg;
    private Object data;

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

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
