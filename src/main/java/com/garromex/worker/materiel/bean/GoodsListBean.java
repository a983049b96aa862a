/*
 * Holds one goods page response: a code, a message and a Data whose list holds Goods summaries of
 * id, name, picture URL and price. There is no page number or total here, so nothing in this bean
 * marks the last page.
 */
package com.garromex.worker.materiel.bean;

import java.util.List;

/**
 * Response of one page of material goods.
 */
public class GoodsListBean {
    private int code;
    private String msg;
    /**
     * Null until set; the page itself sits in getData().getList().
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

    /**
     * One page of goods.
     */
    public static class Data {
        private List<Goods> list;

        public List<Goods> getList() {
            return list;
        }

        public void setList(List<Goods> list) {
            this.list = list;
        }

        public static class Goods {
            /**
             * The item's id; GoodsInfoBean.Data has no id field, so this is the value to keep when
             * opening the detail.
             */
            private int id;
            private String name;
            private String picUrl;
            /**
             * A double, as in GoodsInfoBean.Data; the list price and the detail price are separate
             * values, and nothing here keeps them equal.
             */
            private double price;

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

            public String getPicUrl() {
                return picUrl;
            }

            public void setPicUrl(String picUrl) {
                this.picUrl = picUrl;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }
        }
    }
}
