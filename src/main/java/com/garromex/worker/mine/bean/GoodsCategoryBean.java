/*
 * Holds the shop goods category reply: a code, a message and a list of Data entries, each an id
 * with its name. The getter returns the stored list itself, so changes made through it show in the
 * bean.
 */
package com.garromex.worker.mine.bean;

import java.util.List;

/**
 * Response of the shop goods categories.
 */
public class GoodsCategoryBean {
    private int code;
    private String msg;
    private List<Data> data;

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

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public static class Data {
        /**
         * An id the reply omits reads 0, because int fields default to zero.
         */
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
