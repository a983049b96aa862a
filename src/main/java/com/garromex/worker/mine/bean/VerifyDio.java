/*
 * Builds the request body for the older real-name check. It carries the chosen area, the position
 * as longitude and latitude text, and the ID holder's name and number with references to the two
 * uploaded photos. The seven-argument constructor fills every field in one step, while the empty
 * constructor plus setters lets a mapper or caller fill it piece by piece.
 */
package com.garromex.worker.mine.bean;

/**
 * Request body of the old real-name verification: the recycling area and the ID card with its two
 * uploaded photos.
 */
public class VerifyDio {
    private String areaId;//地区id
    /**
     * Coordinates are kept as text, so whatever decimal formatting the caller produces is sent
     * unchanged, e.g. 12.5 stays that string.
     */
    private String longitude;
    private String latitude;
    private String idName;//姓名
    private String idNumber;//身份证号
    private String idFrontImg;//人像面
    private String idBackImg;//国徽面

    public VerifyDio() {
    }

    /**
     * Arguments run area, longitude, latitude, name, number, front, back. All are Strings, so
     * swapping two, e.g. latitude and longitude, still compiles.
     */
    public VerifyDio(String areaId, String longitude, String latitude, String idName, String idNumber, String idFrontImg, String idBackImg) {
        this.areaId = areaId;
        this.longitude = longitude;
        this.latitude = latitude;
        this.idName = idName;
        this.idNumber = idNumber;
        this.idFrontImg = idFrontImg;
        this.idBackImg = idBackImg;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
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

    public String getIdName() {
        return idName;
    }

    public void setIdName(String idName) {
        this.idName = idName;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public String getIdFrontImg() {
        return idFrontImg;
    }

    public void setIdFrontImg(String idFrontImg) {
        this.idFrontImg = idFrontImg;
    }

    public String getIdBackImg() {
        return idBackImg;
    }

    public void setIdBackImg(String idBackImg) {
        this.idBackImg = idBackImg;
    }
}
