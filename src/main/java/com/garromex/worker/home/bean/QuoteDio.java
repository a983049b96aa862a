/*
 * Carries an order primary key and a quoted price. It can be built empty and filled through
 * setters, or filled in one step by the two-argument constructor.
 */
package com.garromex.worker.home.bean;

public class QuoteDio {
    private int orderId;//订单主键
    /**
     * The price is held as text, so no numeric parsing or rounding happens in this class.
     */
    private String quotePrice;//报价

    public QuoteDio() {
    }

    public QuoteDio(int orderId, String quotePrice) {
        this.orderId = orderId;
        this.quotePrice = quotePrice;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public String getQuotePrice() {
        return quotePrice;
    }

    public void setQuotePrice(String quotePrice) {
        this.quotePrice = quotePrice;
    }
}
