/*
 * Carries a phone number, a scene number and the typed code as one request body.
 */
package com.garromex.worker.login.bean;

/**
 * Request body checking an SMS code sent for the given scene.
 */
public class CheckCodeDio {
    private String mobile;
    /**
     * No scene values are defined here. The value must match the scene the code was sent for.
     */
    private int scene;
    private String code;

    public CheckCodeDio() {
    }

    /**
     * The argument order is mobile, scene, code. mobile and code are both strings, so swapping
     * them still compiles.
     */
    public CheckCodeDio(String mobile, int scene, String code) {
        this.mobile = mobile;
        this.scene = scene;
        this.code = code;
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

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
