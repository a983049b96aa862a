/*
 * Holds a response envelope whose Data wraps a list of Category goods. Each Category mixes fields
 * from the server (id, name, unit, image, prices) with two fields the screen fills in, totalNum
 * and select, so one object carries both the listing and the user's choice. Prices are BigDecimal,
 * so sums and comparisons avoid floating-point rounding.
 */
package com.garromex.worker.home.bean;

import java.math.BigDecimal;
import java.util.List;

/**
 * One page of goods of a category. Prices are decimals; a custom price that is null or 0
 * means none.
 */
public class SecondCategoryBean {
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
        private List<Category> list;

        /**
         * Returns the held list itself, so marking items through it changes this response object.
         */
        public List<Category> getList() {
            return list;
        }

        public void setList(List<Category> list) {
            this.list = list;
        }

        /**
         * totalNum is the amount typed in at the order check and select the local selection; the
         * list itself doesn't carry them.
         */
        public static class Category {
            private int goodsId;
            private String goodsName;
            private String goodsUnit;
            private String imageUrl;
            /**
             * goodsPrice may be null when absent, and calling a BigDecimal method on null throws
             * NullPointerException.
             */
            private BigDecimal goodsPrice;
            /**
             * Since null or zero means no custom price, compare with compareTo against
             * BigDecimal.ZERO rather than equals. new BigDecimal("0.00").equals(BigDecimal.ZERO)
             * is false because the scales differ, while compareTo returns 0.
             */
            private BigDecimal goodsPriceCustom;
            /**
             * Follows the same null-or-zero rule as goodsPriceCustom, so test it the same way.
             */
            private BigDecimal warehousePriceCustom;
            /**
             * Kept as the typed string and null until set. It needs parsing, for example into a
             * BigDecimal, before it can be multiplied by a price: "2.5" times 4.00 gives 10.000.
             */
            private String totalNum;
            /**
             * A boolean field defaults to false, so every item starts unselected until the screen
             * sets it.
             */
            private boolean select;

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

            public BigDecimal getGoodsPrice() {
                return goodsPrice;
            }

            public void setGoodsPrice(BigDecimal goodsPrice) {
                this.goodsPrice = goodsPrice;
            }

            public BigDecimal getGoodsPriceCustom() {
                return goodsPriceCustom;
            }

            public void setGoodsPriceCustom(BigDecimal goodsPriceCustom) {
                this.goodsPriceCustom = goodsPriceCustom;
            }

            public BigDecimal getWarehousePriceCustom() {
                return warehousePriceCustom;
            }

            public void setWarehousePriceCustom(BigDecimal warehousePriceCustom) {
                this.warehousePriceCustom = warehousePriceCustom;
            }

            public String getTotalNum() {
                return totalNum;
            }

            public void setTotalNum(String totalNum) {
                this.totalNum = totalNum;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
