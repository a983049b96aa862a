/*
 * Request body that OrderContentFragment posts to the confirm-time endpoint, pairing an order id
 * with the chosen visit time.
 */
package com.garromex.worker.order.bean;

public class ConfirmTimeDio {
    private int orderId;
    /**
     * Epoch milliseconds, checked against System.currentTimeMillis before sending.
     */
    private long bookingTime;

    public ConfirmTimeDio() {
    }

    public ConfirmTimeDio(int orderId, long bookingTime) {
        this.orderId = orderId;
        this.bookingTime = bookingTime;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public long getBookingTime() {
        return bookingTime;
    }

    public void setBookingTime(long bookingTime) {
        this.bookingTime = bookingTime;
    }
}
