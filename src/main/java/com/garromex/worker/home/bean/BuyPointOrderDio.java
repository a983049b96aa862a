package com.garromex.worker.home.bean;

/**
 * Request body for buying an opportunity order with points.
 */
public class BuyPointOrderDio {
    private int orderId;

    public BuyPointOrderDio() {
    }

    public BuyPointOrderDio(int orderId) {
        this.orderId = orderId;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }
}
