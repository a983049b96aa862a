/*
 * Holds the reply for one shop order's detail: a code, a message and a Data with the order number,
 * status codes, pay channel, four timestamps, the cancel reason, the buyer as User and the goods
 * line as OrderItem. User and OrderItem are public nested classes that MyOrderBean imports for its
 * rows, so changing them changes both replies. No method here does more than read or write one
 * field.
 */
package com.garromex.worker.mine.bean;

/**
 * Response of one shop order's detail. Times are in milliseconds.
 */
public class GoodsOrderInfoBean {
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
     * status: 0 待付款, 20 待交货, 30 交易成功, other 已取消; settlementStatus 0 not settled yet.
     */
    public static class Data {
        private String no;//订单号
        /**
         * By the class comment's mapping, any value other than 0, 20 or 30 counts as cancelled, so
         * 10 and 40 would both read as 已取消.
         */
        private int status;
        /**
         * Only 0 has a stated meaning here. Other values are passed through untouched.
         */
        private int settlementStatus;
        private String payChannelName;//付款账号
        /**
         * The time is in milliseconds, so it needs a long: an int overflows past 2,147,483,647 ms,
         * which is about 24.8 days.
         */
        private long createTime;
        /**
         * payTime, finishTime and cancelTime read 0 when the reply leaves them out, because long
         * fields default to zero. A 0 formatted as a date shows the epoch start.
         */
        private long payTime;
        private long finishTime;
        private long cancelTime;
        /**
         * This only has meaning for a cancelled order. When the reply omits it, it is null.
         */
        private String cancelReason;
        private User user;
        private OrderItem orderItem;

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

        public int getSettlementStatus() {
            return settlementStatus;
        }

        public void setSettlementStatus(int settlementStatus) {
            this.settlementStatus = settlementStatus;
        }

        public String getPayChannelName() {
            return payChannelName;
        }

        public void setPayChannelName(String payChannelName) {
            this.payChannelName = payChannelName;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public long getPayTime() {
            return payTime;
        }

        public void setPayTime(long payTime) {
            this.payTime = payTime;
        }

        public long getFinishTime() {
            return finishTime;
        }

        public void setFinishTime(long finishTime) {
            this.finishTime = finishTime;
        }

        public long getCancelTime() {
            return cancelTime;
        }

        public void setCancelTime(long cancelTime) {
            this.cancelTime = cancelTime;
        }

        public String getCancelReason() {
            return cancelReason;
        }

        public void setCancelReason(String cancelReason) {
            this.cancelReason = cancelReason;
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
            /**
             * The avatar is kept as the reference string it arrived as, and nothing here loads or
             * checks it.
             */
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
            /**
             * This is the price of the goods line, as a string. It is kept apart from any order
             * total.
             */
            private String price;
            /**
             * afterSaleId and afterSaleStatus are separate fields with no link enforced between
             * them, and both read 0 when the reply carries neither.
             */
            private int afterSaleId;
            /**
             * Following the class comment's mapping, 0 means none, 10 refund pending and 20
             * refunded, while any other value, for example 30, reads as refund refused.
             */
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
