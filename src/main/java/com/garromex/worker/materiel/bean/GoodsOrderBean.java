/*
 * Holds one order page response: a code, a message and a Data whose list holds Order summaries.
 * Each Order has an id, an order number, a status, a payment order id, the amount paid and its
 * goods lines. The lines reuse the Item type nested in MaterielOrderBean.Data, so a change to that
 * class changes these lines too.
 */
package com.garromex.worker.materiel.bean;

import com.garromex.worker.materiel.bean.MaterielOrderBean.Data.Item;

import java.util.List;

/**
 * Response of one page of material orders; each goods line is that of MaterielOrderBean.
 */
public class GoodsOrderBean {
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

    /**
     * One page of orders.
     */
    public static class Data {
        private List<Order> list;

        public List<Order> getList() {
            return list;
        }

        public void setList(List<Order> list) {
            this.list = list;
        }

        /**
         * Status: 0 待付款, 10 待发货, 20 已发货, 30 已完成, other 已取消.
         */
        public static class Order {
            /**
             * The order's numeric id, separate from the number string in no and from payOrderId.
             */
            private int id;
            private String no;//订单号
            /**
             * Any value outside 0, 10, 20 and 30, such as 40 or -1, falls into the cancelled case.
             */
            private int status;
            /**
             * Id of the payment record, a different value from the order id.
             */
            private int payOrderId;//支付单id
            /**
             * Amount actually paid, as a double; it need not equal the sum of price times count
             * over the items, and nothing here computes it.
             */
            private double payPrice;//实付金额
            /**
             * Same element type as the items of the order detail response.
             */
            private List<Item> items;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getNo() {
                return no;
            }

            public void setNo(String no) {
                this.no = no;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getPayOrderId() {
                return payOrderId;
            }

            public void setPayOrderId(int payOrderId) {
                this.payOrderId = payOrderId;
            }

            public double getPayPrice() {
                return payPrice;
            }

            public void setPayPrice(double payPrice) {
                this.payPrice = payPrice;
            }

            public List<Item> getItems() {
                return items;
            }

            public void setItems(List<Item> items) {
                this.items = items;
            }
        }
    }
}
