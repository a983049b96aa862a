package com.garromex.worker.order.bean;

/**
 * Request body of an order operation (operateType 1 confirm visit time, 2 call, 3 navigate, 4
 * arrived, 5 start service, 6 finish opportunity order). verifyCode goes only with type 4.
 */
public class OperateOrderDio {
    private int orderId;
    private int operateType;
    private long bookingTime;
    private String verifyCode;

    public OperateOrderDio() {
    }

    public OperateOrderDio(int orderId, int operateType, long bookingTime) {
        this.orderId = orderId;
        this.operateType = operateType;
        this.bookingTime = bookingTime;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public int getOperateType() {
        return operateType;
    }

    public void setOperateType(int operateType) {
        this.operateType = operateType;
    }

    public long getBookingTime() {
        return bookingTime;
    }

    public void setBookingTime(long bookingTime) {
        this.bookingTime = bookingTime;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }
}
