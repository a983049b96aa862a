/*
 * Carries the request body that sets the work address: an area id, a street address and the
 * coordinates. The coordinates are strings, so they go out exactly as given, with no rounding. The
 * no-argument constructor leaves all four fields null until their setters are called.
 */
package com.garromex.worker.mine.bean;

/**
 * Request body that sets the recycler's work address.
 */
public class ModifyAddressDio {
    private String areaId;//地区id
    private String address;
    /**
     * Longitude and latitude are held as text and are never range-checked here, so a swapped pair
     * would pass through unnoticed.
     */
    private String longitude;
    private String latitude;

    public ModifyAddressDio() {
    }

    public ModifyAddressDio(String areaId, String address, String longitude, String latitude) {
        this.areaId = areaId;
        this.address = address;
        this.longitude = longitude;
        this.latitude = latitude;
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
}
