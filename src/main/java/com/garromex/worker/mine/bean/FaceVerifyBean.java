/*
 * Holds the reply that starts face verification: a numeric code, a message and a nested Data whose
 * only value is the path string. Each getter returns its field as stored, and nothing is checked
 * or converted.
 */
package com.garromex.worker.mine.bean;

/**
 * Response of the face verification start: the path that opens the verification.
 */
public class FaceVerifyBean {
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
        private String path;

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }
    }
}
