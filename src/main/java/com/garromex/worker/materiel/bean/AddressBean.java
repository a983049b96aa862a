/*
 * Models one saved address with an id, contact name and phone, area id, address text, house number
 * and a default flag. It only stores values; no field is checked or derived.
 */
package com.garromex.worker.materiel.bean;

/**
 * A saved pickup/receiving address: one row of the address list, also passed between screens as
 * JSON.
 */
public class AddressBean {
    /**
     * Identifies the address in later requests; a fresh bean holds 0 until setId is called.
     */
    private int id;
    private String name;//联系人
    private String mobile;//联系电话
    private String areaId;//地区id
    private String detailAddress;//地址
    private String houseNumber;//门牌号
    /**
     * A new bean starts as false, so unless it is set explicitly the address counts as not
     * default.
     */
    private boolean defaultStatus;//是否默认地址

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

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public String getHouseNumber() {
        return houseNumber;
    }

    public void setHouseNumber(String houseNumber) {
        this.houseNumber = houseNumber;
    }

    public boolean isDefaultStatus() {
        return defaultStatus;
    }

    public void setDefaultStatus(boolean defaultStatus) {
        this.defaultStatus = defaultStatus;
    }
}
