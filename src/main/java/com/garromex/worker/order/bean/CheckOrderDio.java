package com.garromex.worker.order.bean;

import com.garromex.worker.home.bean.SecondCategoryBean;

import java.util.List;

/**
 * Request body of an order check: the goods with the amounts typed in, and the chosen coupon (0
 * for none). The list is stored by reference.
 */
public class CheckOrderDio {
    private int orderId;
    private List<SecondCategoryBean.Data.Category> goodsData;
    private int couponId;

    public CheckOrderDio() {
    }

    public CheckOrderDio(int orderId, List<SecondCategoryBean.Data.Category> goodsData, int couponId) {
        this.orderId = orderId;
        this.goodsData = goodsData;
        this.couponId = couponId;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public List<SecondCategoryBean.Data.Category> getGoodsData() {
        return goodsData;
    }

    public void setGoodsData(List<SecondCategoryBean.Data.Category> goodsData) {
        this.goodsData = goodsData;
    }

    public int getCouponId() {
        return couponId;
    }

    public void setCouponId(int couponId) {
        this.couponId = couponId;
    }
}
