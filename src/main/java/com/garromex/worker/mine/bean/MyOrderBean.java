/*
 * Holds one page of shop orders: a code, a message and a Data wrapping a list of Order rows. Each
 * Order carries an id, status codes and a pay price. It reuses GoodsOrderInfoBean's nested User
 * and OrderItem types for the buyer and the goods line, so a list row and the detail reply share
 * those shapes.
 */
package com.garromex.worker.mine.bean;

import com.garromex.worker.mine.bean.GoodsOrderInfoBean.Data.OrderItem;
import com.garromex.worker.mine.bean.GoodsOrderInfoBean.Data.User;

import java.util.List;

/**
 * Response of one page of the shop's orders; the buyer and the goods line are those of GoodsOrderInfoBean.
 */
public class MyOrderBean {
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
        private List<Order> list;

        public List<Order> getList() {
            return list;
        }

        public void setList(List<Order> list) {
            this.list = list;
        }

        /**
         * status: 0 待付款, 20 待交货, 30 交易成功, other 已取消; settlementStatus 0 not settled yet.
         */
        public static class Order {
            /**
             * The row's id is an int, while the detail reply carries the order number as the
             * string no, so the two are different keys.
             */
            private int id;
            /**
             * This uses the same code mapping as GoodsOrderInfoBean's status. For example, 20
             * means awaiting delivery, and anything outside 0, 20 and 30 reads as cancelled.
             */
            private int status;
            private int settlementStatus;
            /**
             * payPrice is a string, so a total such as 12.50 keeps its text form. It is a
             * different field from OrderItem's price.
             */
            private String payPrice;
            private User user;
            private OrderItem orderItem;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getSettlementStatus() {
                return settlementStatus;
            }

            public void setSettlementStatus(int settlementStatus) {
                this.settlementStatus = settlementStatus;
            }

            public String getPayPrice() {
                return payPrice;
            }

            public void setPayPrice(String payPrice) {
                this.payPrice = payPrice;
            }

            public User getUser() {
                return user;
            }

            public void setUser(User user) {
                this.user = user;
            }

            public OrderItem getOrderItem() {
                return orderItem;
            }

            public void setOrderItem(OrderItem orderItem) {
                this.orderItem = orderItem;
            }
        }
    }
}
