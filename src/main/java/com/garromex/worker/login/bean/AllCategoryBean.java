/*
 * Holds a response whose data is a plain list of categories. Each entry is an id and a title, plus
 * a local check flag that a selection screen can toggle.
 */
package com.garromex.worker.login.bean;

import java.util.List;

/**
 * Top-level recycle categories.
 */
public class AllCategoryBean {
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
         * Collecting the ids of the checked entries gives a List<Integer>, the type that
         * ModifyCategoryDio takes.
         */
        private int id;
        private String title;
        /**
         * check starts false on every entry.
         */
        private boolean check;//local selection, not sent by the server

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
