package com.garromex.worker.login.bean;

/**
 * Request body asking for an SMS code for the given scene.
 */
public class SmsCodeDio {
    private String mobile;
    private int scene;

    public SmsCodeDio() {
    }

    public SmsCodeDio(String mobile, int scene) {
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
