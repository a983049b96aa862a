/*
 * Carries an order id, an operation type and a distance as one request body. It is built either
 * empty and then filled by setters, or in one step by the three-argument constructor.
 */
package com.garromex.worker.home.bean;

/**
 * Request body reporting how far the user is from an order at an operation.
 */
public class ReportDistanceDio {
    private int orderId;
    private int operateType;
    /**
     * distance is a string, so the caller decides its formatting and precision before building the
     * body.
     */
    private String distance;

    /**
     * This constructor leaves orderId and operateType at 0 and distance null.
     */
    public ReportDistanceDio() {
    }

    public ReportDistanceDio(int orderId, int operateType, String distance) {
        this.orderId = orderId;
        this.operateType = operateType;
        this.distance = distance;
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

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }
}
