package com.garromex.worker.home.bean;

/**
 * Request body raising the price of a service order by a further amount, held as a string.
 */
public class AddPriceDio {
    private int orderId;
    private String differencePrice;

    public AddPriceDio() {
    }

    public AddPriceDio(int orderId, String differencePrice) {
        this.orderId = orderId;
        this.differencePrice = differencePrice;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public String getDifferencePrice() {
        return differencePrice;
    }

    public void setDifferencePrice(String differencePrice) {
        this.differencePrice = differencePrice;
    }
}
