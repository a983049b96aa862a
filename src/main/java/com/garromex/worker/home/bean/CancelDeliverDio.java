package com.garromex.worker.home.bean;

/**
 * Request body cancelling a delivery (warehouse-in) order.
 */
public class CancelDeliverDio {
    private int id;

    public CancelDeliverDio() {
    }

    public CancelDeliverDio(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
