/*
 * Holds a response whose data is a plain list of Data entries, each an id with points and a pay
 * price. The getters and setters only store and return fields, and nothing checks or converts
 * them.
 */
package com.garromex.worker.home.bean;

import java.util.List;

/**
 * Point packages on sale.
 */
public class PointListBean {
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
         * An id that is never set reads as 0.
         */
        private int id;
        /**
         * Points and price are kept as strings exactly as set. Any arithmetic or formatting needs
         * the caller to parse them first, and parsing fails on non-numeric text.
         */
        private String opportunityPoints;
        private String payPrice;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getOpportunityPoints() {
            return opportunityPoints;
        }

        public void setOpportunityPoints(String opportunityPoints) {
            this.opportunityPoints = opportunityPoints;
        }

        public String getPayPrice() {
            return payPrice;
        }

        public void setPayPrice(String payPrice) {
            this.payPrice = payPrice;
        }
    }
}
