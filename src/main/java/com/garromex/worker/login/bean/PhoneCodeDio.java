/*
 * Holds a mobile number with two int values, scene and socialType, behind plain getters and
 * setters.
 */
package com.garromex.worker.login.bean;

public class PhoneCodeDio {


    private String mobile;
    private int scene;

    private int socialType;

    public int getSocialType() {
        return socialType;
    }

    public void setSocialType(int socialType) {
        this.socialType = socialType;
    }

    public PhoneCodeDio(String mobile, int scene, int socialType) {
        this.mobile = mobile;
        this.scene = scene;
        this.socialType = socialType;
    }

    public PhoneCodeDio() {

    }

    /**
     * socialType is left at 0 when this two-argument constructor is used.
     */
    public PhoneCodeDio(String mobile, int scene) {
        this.mobile = mobile;
        this.scene = scene;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getScene() {
        return scene;
    }

    public void setScene(int scene) {
        this.scene = scene;
    }
}
