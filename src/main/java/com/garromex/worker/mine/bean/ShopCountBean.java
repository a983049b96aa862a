/*
 * Holds the shop order counts reply: a code, a message and a Data with the number of unpaid orders
 * and the number of undelivered orders.
 */
package com.garromex.worker.mine.bean;

/**
 * Response of the shop's order counts.
 */
public class ShopCountBean {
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
         * By their labels, these counts match MyOrderBean statuses 0 and 20. Both read 0 when the
         * reply omits them, which looks the same as having no such orders.
         */
        private int unpaidCount;//待付款
        private int undeliveredCount;//待交货

        public int getUnpaidCount() {
            return unpaidCount;
        }

        public void setUnpaidCount(int unpaidCount) {
            this.unpaidCount = unpaidCount;
        }

        public int getUndeliveredCount() {
            return undeliveredCount;
        }

        public void setUndeliveredCount(int undeliveredCount) {
            this.undeliveredCount = undeliveredCount;
        }
    }
}
