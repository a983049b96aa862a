/*
 * Holds the parsed JSON of the earnest-money packages, filled by fastjson through the setters;
 * each Earnest pairs a package id with the amount to pay.
 */
package com.garromex.worker.mine.bean;

import java.util.List;

/**
 * Response of the earnest-money packages.
 */
public class EarnestListBean {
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
        private List<Earnest> list;

        public List<Earnest> getList() {
            return list;
        }

        public void setList(List<Earnest> list) {
            this.list = list;
        }

        public static class Earnest {
            /**
             * The id to send in EarnestOrderDio when a package is bought.
             */
            private int id;
            /**
             * Text, so the amount is shown as the server formats it, without floating-point
             * rounding.
             */
            private String payPrice;//金额

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getPayPrice() {
                return payPrice;
            }

            public void setPayPrice(String payPrice) {
                this.payPrice = payPrice;
            }
        }
    }
}
