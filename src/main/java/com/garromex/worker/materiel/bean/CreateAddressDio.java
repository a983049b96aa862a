/*
 * Builds the body for saving an address: contact, area, address text, house number, default flag
 * and coordinates. The eight-argument constructor fills everything except id, so one instance
 * serves a new address as it is and an existing one after setId. Values are stored as given, with
 * no checks.
 */
package com.garromex.worker.materiel.bean;

/**
 * Request body to create an address, or to edit one once setId is called; the id stays 0 for a new
 * address.
 */
public class CreateAddressDio {
    /**
     * Left at 0 by both constructors, and only setId changes it, so skipping that call when
     * editing sends 0 in the body.
     */
    private int id;
    private String name;//联系人
    private String mobile;//联系电话
    private String areaId;//地区id
    private String detailAddress;//地址
    private String houseNumber;//门牌号
    private boolean defaultStatus;//是否默认地址
    /**
     * Longitude and latitude are strings, matching the lng and lat of AddressDetailBean.Data, so
     * the loaded values can pass straight through.
     */
    private String lng;//经度
    private String lat;//纬度

    public CreateAddressDio() {
    }

    /**
     * The arguments place houseNumber before defaultStatus and lng before lat. Swapping the two
     * String coordinates still compiles but sends them reversed.
     */
    public CreateAddressDio(String name, String mobile, String areaId, String detailAddress, String houseNumber, boolean defaultStatus, String lng, String lat) {
        this.name = name;
        this.mobile = mobile;
        this.areaId = areaId;
        this.detailAddress = detailAddress;
        this.houseNumber = houseNumber;
        this.defaultStatus = defaultStatus;
        this.lng = lng;
        this.lat = lat;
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

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }
}
