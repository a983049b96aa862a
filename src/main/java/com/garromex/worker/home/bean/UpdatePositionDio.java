/*
 * Carries a longitude and latitude pair as one request body.
 */
package com.garromex.worker.home.bean;

/**
 * Request body with the user's current position, longitude and latitude as strings.
 */
public class UpdatePositionDio {
    private String longitude;
    private String latitude;

    public UpdatePositionDio() {
    }

    /**
     * Longitude comes first, then latitude. Both are strings, so swapping them still compiles but
     * sends the wrong point.
     */
    public UpdatePositionDio(String longitude, String latitude) {
        this.longitude = longitude;
        this.latitude = latitude;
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
