/*
 * Holds an order-check response as plain fields behind getters and setters: a code, a message, and
 * a Data that carries one Price summary and a list of GoodsData entries. Most amounts are strings,
 * so callers parse them before doing arithmetic. Only serviceFeeDiscountPrice is a double and
 * discountRatio an int. Nothing is validated or computed here, and any field never set stays null,
 * or 0 for the numeric ones.
 */
package com.garromex.worker.home.bean;

import java.util.List;

/**
 * Response of the order check: the priced goods and the price summary.
 */
public class CheckInfoBean {
    private int code;
    private String msg;
    /**
     * Stays null when never set, so check it before calling getPrice or getGoodsData on it.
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
     * Groups the price summary and the goods list under the response's data field.
     */
    public static class Data {
        private Price price;
        /**
         * One element per goods entry. It stays null if never set, so check it before iterating.
         */
        private List<GoodsData> goodsData;

        public Price getPrice() {
            return price;
        }

        public void setPrice(Price price) {
            this.price = price;
        }

        public List<GoodsData> getGoodsData() {
            return goodsData;
        }

        public void setGoodsData(List<GoodsData> goodsData) {
            this.goodsData = goodsData;
        }

        /**
         * serviceCouponPrice is a string; "0" means no coupon applies.
         */
        public static class Price {
            /**
             * The string amounts keep their decimal text exactly as received and must be parsed,
             * for example with BigDecimal, before summing or comparing.
             */
            private String totalPrice;
            private String serviceFee;
            private String payPrice;
            /**
             * A primitive double, unlike the string amounts beside it, so it can never be null and
             * reads 0.0 when never set.
             */
            private double serviceFeeDiscountPrice;
            private String serviceCouponPrice;

            public double getServiceFeeDiscountPrice() {
                return serviceFeeDiscountPrice;
            }

            public void setServiceFeeDiscountPrice(double serviceFeeDiscountPrice) {
                this.serviceFeeDiscountPrice = serviceFeeDiscountPrice;
            }

            public String getServiceCouponPrice() {
                return serviceCouponPrice;
            }

            public void setServiceCouponPrice(String serviceCouponPrice) {
                this.serviceCouponPrice = serviceCouponPrice;
            }

            public String getTotalPrice() {
                return totalPrice;
            }

            public void setTotalPrice(String totalPrice) {
                this.totalPrice = totalPrice;
            }

            public String getServiceFee() {
                return serviceFee;
            }

            public void setServiceFee(String serviceFee) {
                this.serviceFee = serviceFee;
            }

            public String getPayPrice() {
                return payPrice;
            }

            public void setPayPrice(String payPrice) {
                this.payPrice = payPrice;
            }
        }

        /**
         * discountRatio is a percentage: 100 means no discount, 90 shows as 9折.
         */
        public static class GoodsData {
            private String goodsName;
            /**
             * Kept as text like the prices, so it must be parsed before any arithmetic.
             */
            private String totalNum;
            private String goodsUnit;
            private String goodsPrice;
            private String totalPrice;
            /**
             * A primitive int, so it reads 0 when never set, which is not the 100 that marks no
             * discount. Callers must not treat 0 as a valid ratio.
             */
            private int discountRatio;

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getTotalNum() {
                return totalNum;
            }

            public void setTotalNum(String totalNum) {
                this.totalNum = totalNum;
            }

            public String getGoodsUnit() {
                return goodsUnit;
            }

            public void setGoodsUnit(String goodsUnit) {
                this.goodsUnit = goodsUnit;
            }

            public String getGoodsPrice() {
                return goodsPrice;
            }

            public void setGoodsPrice(String goodsPrice) {
                this.goodsPrice = goodsPrice;
            }

            public String getTotalPrice() {
                return totalPrice;
            }

            public void setTotalPrice(String totalPrice) {
                this.totalPrice = totalPrice;
            }

            public int getDiscountRatio() {
                return discountRatio;
            }

            public void setDiscountRatio(int discountRatio) {
                this.discountRatio = discountRatio;
            }
        }
    }
}
