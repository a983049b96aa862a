package com.garromex.worker.mine.bean;

/**
 * Request body that edits the shop. Only the fields set are sent; the others stay null and are
 * left unchanged.
 */
public class EditShopDio {
    private int id;//店铺id
    private String name;
    private String avatar;
    private String summary;

    public EditShopDio() {
    }

    public EditShopDio(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }
}
