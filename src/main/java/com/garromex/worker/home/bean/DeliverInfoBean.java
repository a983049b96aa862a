/*
 * Models the detail of one delivery order as an outer code, msg and Data wrapper, where Data holds
 * the order's total, its status and settlement codes, three timestamps, the depot and the list of
 * goods lines. The nested RecycleBin and OrderGoodsList classes are plain holders reached through
 * Data's getters. A reader walks getData(), then getRecycleBin() or getOrderGoodsList(), and
 * checks each for null, because nothing here fills defaults for object fields.
 */
package com.garromex.worker.home.bean;

import java.util.List;

/**
 * Response of a delivery order's detail. Times are epoch milliseconds.
 */
public class DeliverInfoBean {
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
         * Held as a double while each goods line keeps its prices as strings, so summing the lines
         * to check this total needs parsing and can differ by floating-point rounding; for
         * example, 0.1 plus 0.2 gives 0.30000000000000004.
         */
        private double totalPrice;
        private int status;//0 awaiting check, 10 done, other cancelled
        private int settlementStatus;//0 unsettled, 10 settling, 20 settled, other failed
        /**
         * Each of the three times reads 0 when the reply leaves it out; since 0 is the epoch
         * instant itself, a caller formatting completeTime or cancelTime should treat 0 as no
         * time.
         */
        private long createTime;
        private long completeTime;
        private long cancelTime;
        /**
         * Holds only the depot's name, address and avatar; DeliverListBean has its own RecycleBin
         * type that also carries a mobile field, so the two are separate types and cannot be used
         * in place of each other.
         */
        private RecycleBin recycleBin;
        private List<OrderGoodsList> orderGoodsList;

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

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public long getCompleteTime() {
            return completeTime;
        }

        public void setCompleteTime(long completeTime) {
            this.completeTime = completeTime;
        }

        public long getCancelTime() {
            return cancelTime;
        }

        public void setCancelTime(long cancelTime) {
            this.cancelTime = cancelTime;
        }

        public RecycleBin getRecycleBin() {
            return recycleBin;
        }

        public void setRecycleBin(RecycleBin recycleBin) {
            this.recycleBin = recycleBin;
        }

        public List<OrderGoodsList> getOrderGoodsList() {
            return orderGoodsList;
        }

        public void setOrderGoodsList(List<OrderGoodsList> orderGoodsList) {
            this.orderGoodsList = orderGoodsList;
        }

        public static class RecycleBin {
            private String recycleBinName;
            private String address;
            private String avatar;

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getRecycleBinName() {
                return recycleBinName;
            }

            public void setRecycleBinName(String recycleBinName) {
                this.recycleBinName = recycleBinName;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }
        }

        /**
         * Each instance is one entry of orderGoodsList; quantity and prices are all held as
         * strings, so they are shown as given and must be parsed before any sum.
         */
        public static class OrderGoodsList {
            private String goodsName;
            private String goodsUnit;
            private String realTotalNum;
            private String warehousePrice;
            private String realTotalPrice;

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getGoodsUnit() {
                return goodsUnit;
            }

            public void setGoodsUnit(String goodsUnit) {
                this.goodsUnit = goodsUnit;
            }

            public String getRealTotalNum() {
                return realTotalNum;
            }

            public void setRealTotalNum(String realTotalNum) {
                this.realTotalNum = realTotalNum;
            }

            public String getWarehousePrice() {
                return warehousePrice;
            }

            public void setWarehousePrice(String warehousePrice) {
                this.warehousePrice = warehousePrice;
            }

            public String getRealTotalPrice() {
                return realTotalPrice;
            }

            public void setRealTotalPrice(String realTotalPrice) {
                this.realTotalPrice = realTotalPrice;
            }
        }

        public double getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(double totalPrice) {
            this.totalPrice = totalPrice;
        }
    }
}
