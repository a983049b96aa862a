/*
 * A single int flag, sent as a JSON request body; the two-argument constructor sets it, and the
 * no-argument one leaves it at 0, which means off.
 */
package com.garromex.worker.order.bean;

/**
 * Request body switching order taking on (1) or off (0).
 */
public class AcceptStatusDio {
    private int isAcceptOrder;

    public AcceptStatusDio() {
    }

    public AcceptStatusDio(int isAcceptOrder) {
        this.isAcceptOrder = isAcceptOrder;
    }

    public int getIsAcceptOrder() {
        return isAcceptOrder;
    }

    public void setIsAcceptOrder(int isAcceptOrder) {
        this.isAcceptOrder = isAcceptOrder;
    }
}
