package com.garromex.worker.mine.bean;

/**
 * Request body that puts a shop goods item on (1) or off (0) the shelf.
 */
public class ChangeStatusDio {
    private int id;//商品id
    private int status;

    public ChangeStatusDio() {
    }

    public ChangeStatusDio(int id, int status) {
        this.id = id;
        this.status = status;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
