/*
 * Holds one order detail response: a code, a message and a Data with status, payment order id,
 * logistics number, creation and receipt times, amount paid and goods lines. Item is public and
 * static, and GoodsOrderBean imports it for its own order lines. The summary and detail responses
 * therefore share one line type, and changing a field of Item changes both.
 */
package com.garromex.worker.materiel.bean;

import java.util.List;

/**
 * Response of one material order's detail.
 */
public class MaterielOrderBean {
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
     * Status: 0 待付款, 10 待发货, 20 已发货, 30 已完成, other 已取消. Times are in milliseconds.
     */
    public static class Data {
        /**
         * Any value outside 0, 10, 20 and 30, for example 40 or -1, reads as cancelled.
         */
        private int status;
        private int payOrderId;//支付单id
        /**
         * Null until set, so guard it before display.
         */
        private String logisticsNo;//物流单号
        /**
         * A long, because current millisecond timestamps are larger than the int maximum of
         * 2147483647; passing seconds here instead would place the time a thousandfold too early.
         */
        private long createTime;//下单时间
        /**
         * Same unit as createTime; 0 when never set, which converts to the epoch start rather than
         * meaning there was no receipt.
         */
        private long receiveTime;//收货时间
        /**
         * Amount paid as a double; it is not derived from the items here.
         */
        private double payPrice;//实付金额
        /**
         * Null until set; each Item is one goods line.
         */
        private List<Item> items;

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

        public String getLogisticsNo() {
            return logisticsNo;
        }

        public void setLogisticsNo(String logisticsNo) {
            this.logisticsNo = logisticsNo;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public long getReceiveTime() {
            return receiveTime;
        }

        public void setReceiveTime(long receiveTime) {
            this.receiveTime = receiveTime;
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

        /**
         * One goods line of an order.
         */
        public static class Item {
            private String spuName;
            private String picUrl;
            /**
             * Only value names are kept, without their property names, so the list cannot be
             * turned back into PropertyBean pairs; String.join(" ", list) turns [蓝, M] into "蓝 M"
             * for display.
             */
            private List<String> properties;//规格值，如 [红, L]
            /**
             * Unit price of the line; a line total would be price times count, such as 12.5 × 3 =
             * 37.5, and that total is not stored here.
             */
            private double price;
            /**
             * Quantity on this line; 0 when not set.
             */
            private int count;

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

            public List<String> getProperties() {
                return properties;
            }

            public void setProperties(List<String> properties) {
                this.properties = properties;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }
        }
    }
}
