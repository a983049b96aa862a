/*
 * Holds a response envelope made of an int code, a message and a Data wrapper whose list holds
 * OrderDetailBean items. Every getter returns its field as stored, so the list from getList is the
 * same object held here.
 */
package com.garromex.worker.home.bean;

import com.garromex.worker.order.bean.OrderDetailBean;

import java.util.List;

/**
 * One page of orders of the order hall or of the user's own orders.
 */
public class OrderListBean {
    private int code;
    private String msg;
    /**
     * data stays null until it is set, and so does list inside it, so check both before iterating.
     */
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
        private List<OrderDetailBean> list;

        public List<OrderDetailBean> getList() {
            return list;
        }

        public void setList(List<OrderDetailBean> list) {
            this.list = list;
        }
    }
}
