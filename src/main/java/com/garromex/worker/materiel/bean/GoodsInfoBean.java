/*
 * Holds one goods item response: a code, a message and a Data with name, main picture, slider
 * pictures, price, total stock and SKU list. Each Skus has its own id, a list of PropertyBean
 * values and its own stock. Because PropertyBean compares by name and value, a chosen set of
 * values can be matched against each SKU's list to find the SKU and its stock.
 */
package com.garromex.worker.materiel.bean;

import java.util.List;

/**
 * Response of one material goods item with its pictures and SKUs.
 */
public class GoodsInfoBean {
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
        private String name;
        private String picUrl;//主图
        private List<String> sliderPicUrls;//轮播图
        /**
         * Kept as a double, so sums are subject to floating-point rounding; for example 0.1 + 0.2
         * gives 0.30000000000000004, so totals should be rounded or formatted before showing.
         */
        private double price;
        /**
         * Total for the whole item; each Skus has its own stock, and nothing here keeps this total
         * equal to their sum.
         */
        private int stock;//总库存
        private List<Skus> skus;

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

        public List<String> getSliderPicUrls() {
            return sliderPicUrls;
        }

        public void setSliderPicUrls(List<String> sliderPicUrls) {
            this.sliderPicUrls = sliderPicUrls;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public int getStock() {
            return stock;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }

        public List<Skus> getSkus() {
            return skus;
        }

        public void setSkus(List<Skus> skus) {
            this.skus = skus;
        }

        /**
         * One SKU: its property values, which identify it, and its own stock.
         */
        public static class Skus {
            /**
             * Distinguishes the SKUs of one item; a new instance holds 0.
             */
            private int id;
            /**
             * List.equals compares element by element with PropertyBean's name-and-value equals
             * and also depends on order. So [颜色:红, 尺码:L] and [尺码:L, 颜色:红] are unequal as lists but
             * equal as sets.
             */
            private List<PropertyBean> properties;
            /**
             * Stock of this SKU alone; 0 is stored like any other value, so callers decide whether
             * the SKU can be chosen.
             */
            private int stock;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public List<PropertyBean> getProperties() {
                return properties;
            }

            public void setProperties(List<PropertyBean> properties) {
                this.properties = properties;
            }

            public int getStock() {
                return stock;
            }

            public void setStock(int stock) {
                this.stock = stock;
            }
        }
    }
}
