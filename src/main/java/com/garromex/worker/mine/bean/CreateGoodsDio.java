/*
 * Carries the fields of a shop goods item for a create or update request. The first constructor
 * leaves id at 0 for a new item; the second sets it for an edit. Neither sets bargainPriceMax, so
 * that value is added with its setter afterwards.
 */
package com.garromex.worker.mine.bean;

import com.garromex.worker.materiel.bean.PropertyBean;

import java.util.List;

/**
 * Request body to publish a shop goods item, or to update one when the id is given.
 * bargainPriceMax is set only when bargaining is on (isBargain 1).
 */
public class CreateGoodsDio {
    /**
     * The first constructor leaves it at the int default 0, which is still written to the JSON as
     * 0.
     */
    private int id;//商品id
    private String name;//标题
    private String introduction;//描述
    private int categoryId;//分类id
    private String picUrl;//封面
    /**
     * The constructors keep the caller's list itself, not a copy, so changes to that list before
     * the request is built show up in it.
     */
    private List<String> sliderPicUrls;//图片
    /**
     * Kept as passed, like sliderPicUrls.
     */
    private List<PropertyBean> properties;//规格
    /**
     * Text, so the amount is sent as entered, without floating-point rounding.
     */
    private String price;
    private int isBargain;//是否开启小刀优惠
    /**
     * Stays null unless setBargainPriceMax is called after construction, which is needed when
     * isBargain is 1.
     */
    private String bargainPriceMax;//小刀优惠价格

    public CreateGoodsDio() {
    }

    public CreateGoodsDio(String name, String introduction, int categoryId, String picUrl, List<String> sliderPicUrls, List<PropertyBean> properties, String price, int isBargain) {
        this.name = name;
        this.introduction = introduction;
        this.categoryId = categoryId;
        this.picUrl = picUrl;
        this.sliderPicUrls = sliderPicUrls;
        this.properties = properties;
        this.price = price;
        this.isBargain = isBargain;
    }

    public CreateGoodsDio(int id, String name, String introduction, int categoryId, String picUrl, List<String> sliderPicUrls, List<PropertyBean> properties, String price, int isBargain) {
        this.id = id;
        this.name = name;
        this.introduction = introduction;
        this.categoryId = categoryId;
        this.picUrl = picUrl;
        this.sliderPicUrls = sliderPicUrls;
        this.properties = properties;
        this.price = price;
        this.isBargain = isBargain;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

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

    public List<PropertyBean> getProperties() {
        return properties;
    }

    public void setProperties(List<PropertyBean> properties) {
        this.properties = properties;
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
}
