/*
 * Holds a response whose data is a three-level tree: each Data is a province with AreaCityBean
 * children, and each city has AreaBean children. Every level returns its name from toString, and
 * Data also returns it from getPickerViewText, so a picker can show any level as text.
 */
package com.garromex.worker.login.bean;

import java.util.List;

/**
 * Provinces with their cities and districts.
 */
public class AreaListBean {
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

    /**
     * A province; its picker text is its name.
     */
    public static class Data {
        private int id;
        private String name;
        /**
         * children may be null for a province with none listed, so check it before indexing a
         * city.
         */
        private List<AreaCityBean> children;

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

        public List<AreaCityBean> getChildren() {
            return children;
        }

        public void setChildren(List<AreaCityBean> children) {
            this.children = children;
        }

        /**
         * Returns the same value as toString, and both are null when name is unset.
         */
        public String getPickerViewText() {
            return name;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
