/*
 * Holds the reply for one shop goods item loaded for editing: a code, a message and a Data with
 * the item's text, category, pictures, prices, bargain switch and properties. Properties reuse
 * PropertyBean from the materiel package, so a change to that class changes this payload too. No
 * method here does more than read or write one field.
 */
package com.garromex.worker.mine.bean;

import com.garromex.worker.materiel.bean.PropertyBean;

import java.util.List;

/**
 * Response of one of the recycler's own shop goods, loaded to edit it.
 */
public class GoodsDetailBean {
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
     * isBargain 1 means the bargain (小刀) discount is on, with bargainPriceMax as its price.
     */
    public static class Data {
        private String name;//标题
        private String introduction;//描述
        /**
         * The category is carried both as an id and as a display name, and the two are set on
         * their own, so nothing here keeps them in agreement.
         */
        private int categoryId;
        private String categoryName;
        private List<String> sliderPicUrls;
        /**
         * Prices are kept as strings, so they are never rounded here, and any arithmetic needs a
         * parse first.
         */
        private String price;
        /**
         * This is an int flag rather than a boolean. By the class comment only 1 turns the bargain
         * on, and an unset field reads 0, which means off.
         */
        private int isBargain;
        private String bargainPriceMax;
        /**
         * Like sliderPicUrls, this list is null when never set, so any code that walks either list
         * must allow for that.
         */
        private List<PropertyBean> properties;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIntroduction() {
            return introduction;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public int getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(int categoryId) {
            this.categoryId = categoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public List<String> getSliderPicUrls() {
            return sliderPicUrls;
        }

        public void setSliderPicUrls(List<String> sliderPicUrls) {
            this.sliderPicUrls = sliderPicUrls;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getIsBargain() {
            return isBargain;
        }

        public void setIsBargain(int isBargain) {
            this.isBargain = isBargain;
        }

        public String getBargainPriceMax() {
            return bargainPriceMax;
        }

        public void setBargainPriceMax(String bargainPriceMax) {
            this.bargainPriceMax = bargainPriceMax;
        }

        public List<PropertyBean> getProperties() {
            return properties;
        }

        public void setProperties(List<PropertyBean> properties) {
            this.properties = properties;
        }
    }
}
