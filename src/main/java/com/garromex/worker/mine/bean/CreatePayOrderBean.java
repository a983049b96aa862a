/*
 * Holds the parsed JSON of a created pay order, filled by fastjson through the setters; Data gives
 * the business order id and the separate id of its payment.
 */
package com.garromex.worker.mine.bean;

/**
 * Response of creating an order to pay: the business order id and its pay order id.
 */
public class CreatePayOrderBean {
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
        private int id;//业务订单id
        /**
         * Refers to the payment record, not the business order in id; a payment step uses this
         * one.
         */
        private int payOrderId;//支付单id

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getPayOrderId() {
            return payOrderId;
        }

        public void setPayOrderId(int payOrderId) {
            this.payOrderId = payOrderId;
        }
    }
}
