package com.garromex.worker.mine.bean;

/**
 * Request body that creates a VIP (or advanced verification) order for a plan.
 */
public class PayVipDio {
    private int vipId;//套餐id

    public PayVipDio() {
    }

    public PayVipDio(int vipId) {
        this.vipId = vipId;
    }

    public int getVipId() {
        return vipId;
    }

    public void setVipId(int vipId) {
        this.vipId = vipId;
    }
}
