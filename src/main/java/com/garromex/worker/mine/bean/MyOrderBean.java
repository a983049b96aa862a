package com.garromex.worker.mine.bean;

import java.util.List;

/**
 * Response of one page of the shop's orders.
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
            private int id;
            private int status;
            private int settlementStatus;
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

            /**
             * The buyer.
             */
            public static class User {
                private int id;
                private String nickname;
                private String avatar;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getNickname() {
                    return nickname;
                }

                public void setNickname(String nickname) {
                    this.nickname = nickname;
                }

                public String getAvatar() {
                    return avatar;
                }

                public void setAvatar(String avatar) {
                    this.avatar = avatar;
                }
            }

            /**
             * The goods line; afterSaleStatus 0 none, 10 待退款, 20 已退款, other 已拒绝退款.
             */
            public static class OrderItem {
                private String spuName;
                private String picUrl;
                private String price;
                private int afterSaleId;
                private int afterSaleStatus;

                public String getSpuName() {
                    return spuName;
                }

                public void setSpuName(String spuName) {
                    this.spuName = spuName;
                }

                public String getPicUrl() {
                    return picUrl;
                }

                public void setPicUrl(String picUrl) {
                    this.picUrl = picUrl;
                }

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public int getAfterSaleId() {
                    return afterSaleId;
                }

                public void setAfterSaleId(int afterSaleId) {
                    this.afterSaleId = afterSaleId;
                }

                public int getAfterSaleStatus() {
                    return afterSaleStatus;
                }

                public void setAfterSaleStatus(int afterSaleStatus) {
                    this.afterSaleStatus = afterSaleStatus;
                }
            }
        }
    }
}
