/*
 * Carries a new depot's registration data to the server as one request body: account password,
 * contact, name, area, address, coordinates, opening hours and summary. Every field is a String,
 * so nothing is checked, converted or defaulted here. Callers fill it either through the
 * nine-argument constructor or through the setters, and read it back through the getters.
 */
package com.garromex.worker.base.bean;

/**
 * Request body for registering a depot. Opening hours travel as one string ("start~end");
 * logoImageUrl stays null until an uploaded logo's URL is set.
 */
public class CreateDepotDio {
    private String password;
    private String contact;
    private String recycleBinName;
    private String areaId;
    private String address;
    /**
     * Coordinates are kept as text, so whatever precision the caller formats into the string is
     * exactly what gets sent.
     */
    private String longitude;
    private String latitude;
    private String recycleBinHours;
    private String summary;
    private String logoImageUrl;

    /**
     * Leaves every field null until its setter is called.
     */
    public CreateDepotDio() {
    }

    /**
     * The order is fixed by position only: longitude comes before latitude, and all nine are
     * Strings, so swapping any two at a call site still compiles but sends them under each other's
     * names.
     */
    public CreateDepotDio(String password, String contact, String recycleBinName, String areaId, String address, String longitude, String latitude, String recycleBinHours, String summary) {
        this.password = password;
        this.contact = contact;
        this.recycleBinName = recycleBinName;
        this.areaId = areaId;
        this.address = address;
        this.longitude = longitude;
        this.latitude = latitude;
        this.recycleBinHours = recycleBinHours;
        this.summary = summary;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getRecycleBinName() {
        return recycleBinName;
    }

    public void setRecycleBinName(String recycleBinName) {
        this.recycleBinName = recycleBinName;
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

    public String getRecycleBinHours() {
        return recycleBinHours;
    }

    public void setRecycleBinHours(String recycleBinHours) {
        this.recycleBinHours = recycleBinHours;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getLogoImageUrl() {
        return logoImageUrl;
    }

    public void setLogoImageUrl(String logoImageUrl) {
        this.logoImageUrl = logoImageUrl;
    }
}
