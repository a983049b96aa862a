/*
 * Holds the reply listing the goods received in a month: a code, a message and a list of Data
 * rows, each naming a goods with its summed quantity and its unit.
 */
package com.garromex.worker.mine.bean;

import java.util.List;

/**
 * Response of the goods received in a month, one row per goods.
 */
public class OrderRecordBean {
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
        private String goodsName;
        /**
         * A double lets fractional amounts such as 2.5 through, but under the default
         * double-to-string a whole amount of 2 prints as 2.0.
         */
        private double totalNum;//数量
        /**
         * Each row carries its own unit text, so rows in different units are never added together
         * here.
         */
        private String goodsUnit;//单位

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public double getTotalNum() {
            return totalNum;
        }

        public void setTotalNum(double totalNum) {
            this.totalNum = totalNum;
        }

        public String getGoodsUnit() {
            return goodsUnit;
        }

        public void setGoodsUnit(String goodsUnit) {
            this.goodsUnit = goodsUnit;
        }
    }
}
