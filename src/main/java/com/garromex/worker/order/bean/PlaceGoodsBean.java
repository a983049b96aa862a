/*
 * Holds a parsed response whose data is a bare list of SecondCategoryBean.Data.Category. That is
 * the element type CheckOrderDio sends as goodsData, so a parsed list can be edited and passed
 * straight into that request body.
 */
package com.garromex.worker.order.bean;

import com.garromex.worker.home.bean.SecondCategoryBean;

import java.util.List;

/**
 * Goods the customer chose when placing an order.
 */
public class PlaceGoodsBean {
    private int code;
    private String msg;
    private List<SecondCategoryBean.Data.Category> data;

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

    public List<SecondCategoryBean.Data.Category> getData() {
        return data;
    }

    public void setData(List<SecondCategoryBean.Data.Category> data) {
        this.data = data;
    }
}
