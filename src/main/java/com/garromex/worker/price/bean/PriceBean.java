/*
 * Holds a goods price response: a status code and message, with the rows nested under data.list as
 * Price entries. Each Price entry carries standard and custom prices for goods and warehouse, plus
 * a reward amount. Nothing here sets defaults, so data and list stay null until they are set, and
 * the number fields stay 0.
 */
package com.garromex.worker.price.bean;

import java.util.List;

/**
 * One page of goods prices. A custom price of 0 means none.
 */
public class PriceBean {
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
     * Wraps the row list. It is a static nested class, so it can be created without a PriceBean
     * instance.
     */
    public static class Data {
        private List<Price> list;

        public List<Price> getList() {
            return list;
        }

        public void setList(List<Price> list) {
            this.list = list;
        }

        /**
         * Static for the same reason. Each entry describes one goods item, identified by goodsId.
         */
        public static class Price {
            private int goodsId;
            private String goodsName;
            private String goodsUnit;
            private String imageUrl;
            private double goodsPrice;
            /**
             * Pairs with goodsPrice. As a primitive it reads 0 when never set, the same value that
             * means no custom price, so a missing value and an absent custom price look alike.
             */
            private double goodsPriceCustom;
            private double warehousePrice;
            /**
             * Follows the same rule as goodsPriceCustom, applied to warehousePrice.
             */
            private double warehousePriceCustom;
            private double rewardAmount;

            public int getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(int goodsId) {
                this.goodsId = goodsId;
            }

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

            public String getImageUrl() {
                return imageUrl;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public double getGoodsPrice() {
                return goodsPrice;
            }

            public void setGoodsPrice(double goodsPrice) {
                this.goodsPrice = goodsPrice;
            }

            public double getGoodsPriceCustom() {
                return goodsPriceCustom;
            }

            public void setGoodsPriceCustom(double goodsPriceCustom) {
                this.goodsPriceCustom = goodsPriceCustom;
            }

            public double getWarehousePrice() {
                return warehousePrice;
            }

            public void setWarehousePrice(double warehousePrice) {
                this.warehousePrice = warehousePrice;
            }

            public double getWarehousePriceCustom() {
                return warehousePriceCustom;
            }

            public void setWarehousePriceCustom(double warehousePriceCustom) {
                this.warehousePriceCustom = warehousePriceCustom;
            }

            public double getRewardAmount() {
                return rewardAmount;
            }

            public void setRewardAmount(double rewardAmount) {
                this.rewardAmount = rewardAmount;
            }
        }
    }
}
