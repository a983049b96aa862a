/*
 * Carries the form of a shop application as the JSON body of the request; all fields are text, set
 * together by the full constructor or one by one by the setters.
 */
package com.garromex.worker.mine.bean;

/**
 * Request body that applies for a second-hand shop.
 */
public class CreateShopDio {
    private String name;//店铺名称
    /**
     * Contact number of the shop, kept as text so leading zeros and signs stay as entered.
     */
    private String mobile;
    private String avatar;//店铺头像
    /**
     * Text, not a number, so the id is sent exactly as the area picker gives it.
     */
    private String areaId;//地区id
    private String address;
    /**
     * Text as well, so the coordinate is sent with the digits it was given and no floating-point
     * rounding.
     */
    private String longitude;
    private String latitude;
    /**
     * Free text of the shop's introduction; null if it is left unset.
     */
    private String summary;//店铺简介

    public CreateShopDio() {
    }

    public CreateShopDio(String name, String mobile, String avatar, String areaId, String address, String longitude, String latitude, String summary) {
        this.name = name;
        this.mobile = mobile;
        this.avatar = avatar;
        this.areaId = areaId;
        this.address = address;
        this.longitude = longitude;
        this.latitude = latitude;
        this.summary = summary;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }
}
