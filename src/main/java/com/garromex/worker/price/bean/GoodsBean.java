package com.garromex.worker.price.bean;

/**
 * A goods line of an order check; a goodsPrice of 0 and a null or 0 totalNum count as unset.
 */
public class GoodsBean {
    private String goodsName;
    private String goodsUnit;
    private double goodsPrice;
    private Double totalNum;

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

    public double getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(double goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public Double getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(Double totalNum) {
        this.totalNum = totalNum;
    }
}
