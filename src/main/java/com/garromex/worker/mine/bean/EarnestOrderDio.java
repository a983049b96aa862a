package com.garromex.worker.mine.bean;

/**
 * Request body that creates a pay order for a package: an earnest-money package or a points
 * package, by id.
 */
public class EarnestOrderDio {
    private int id;//套餐id

    public EarnestOrderDio() {
    }

    public EarnestOrderDio(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
