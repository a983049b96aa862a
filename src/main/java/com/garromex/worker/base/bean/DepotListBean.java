/*
 * Holds the parsed answer of the nearby-depot query: code and msg, plus a list of Data entries
 * that each give a depot's id, name and address. Each entry also carries a check flag that exists
 * only on the client.
 */
package com.garromex.worker.base.bean;

import java.util.List;

/**
 * Depots near a location that a user can apply to join.
 */
public class DepotListBean {
    private int code;
    private String msg;
    /**
     * This field has no initializer, so it stays null unless the parsed response or setData fills
     * it.
     */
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
        private int recycleBinId;
        private String recycleBinName;
        private String address;
        private boolean check;//本地选中状态，接口不返回

        public int getRecycleBinId() {
            return recycleBinId;
        }

        public void setRecycleBinId(int recycleBinId) {
            this.recycleBinId = recycleBinId;
        }

        public String getRecycleBinName() {
            return recycleBinName;
        }

        public void setRecycleBinName(String recycleBinName) {
            this.recycleBinName = recycleBinName;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        /**
         * The flag is a primitive, so it starts false on every item; DepotAdapter draws the tick
         * from this value.
         */
        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
