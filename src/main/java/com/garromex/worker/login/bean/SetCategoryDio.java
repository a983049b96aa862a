/*
 * Carries the first-setup request: the chosen area id, the address text, coordinates as strings
 * and the list of category ids. The five-argument constructor fills every field at once, while the
 * empty one leaves them null for the setters.
 */
package com.garromex.worker.login.bean;

import java.util.List;

/**
 * Request body of the first setup: work address and recycle categories.
 */
public class SetCategoryDio {
    private String areaId;
    private String address;
    /**
     * Longitude and latitude are strings, not numbers, so they are sent exactly as the caller
     * formatted them; no range check is made here.
     */
    private String longitude;
    private String latitude;
    /**
     * Stored by reference, because the constructor and setter keep the caller's list, so later
     * changes to that list also show up in this body.
     */
    private List<Integer> categoryIds;

    public SetCategoryDio() {
    }

    public SetCategoryDio(String areaId, String address, String longitude, String latitude, List<Integer> categoryIds) {
        this.areaId = areaId;
        this.address = address;
        this.longitude = longitude;
        this.latitude = latitude;
        this.categoryIds = categoryIds;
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

    public List<Integer> getCategoryIds() {
        return categoryIds;
    }

    public void setCategoryIds(List<Integer> categoryIds) {
        this.categoryIds = categoryIds;
    }
}
