/*
 * Models one second-hand item's detail as code, msg and Data. Data holds the name, price text,
 * introduction, a main picture, the slider picture list and a list of Properties name-value pairs.
 * Each getter simply returns its field, and every list or string is null when the reply leaves it
 * out.
 */
package com.garromex.worker.home.bean;

import java.util.List;

/**
 * Response of a second-hand goods detail.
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

    public static class Data {
        private String name;
        /**
         * Kept as a string, so it is displayed as given and any comparison or sum needs a parse;
         * "12.50" and "12.5" are different strings even though they are equal as numbers.
         */
        private String price;
        private String introduction;
        /**
         * Held apart from sliderPicUrls; nothing here adds it to that list.
         */
        private String picUrl;
        private List<String> sliderPicUrls;
        private List<Properties> properties;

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

        public List<Properties> getProperties() {
            return properties;
        }

        public void setProperties(List<Properties> properties) {
            this.properties = properties;
        }

        /**
         * One name-value pair for display; the list may hold several pairs with the same
         * propertyName, since nothing here merges them.
         */
        public static class Properties {
            private String propertyName;
            private String valueName;

            public String getPropertyName() {
                return propertyName;
            }

            public void setPropertyName(String propertyName) {
                this.propertyName = propertyName;
            }

            public String getValueName() {
                return valueName;
            }

            public void setValueName(String valueName) {
                this.valueName = valueName;
            }
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getIntroduction() {
            return introduction;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }
    }
}
