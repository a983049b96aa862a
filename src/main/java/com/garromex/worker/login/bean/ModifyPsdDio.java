/*
 * Carries the new password, the SMS code and the phone number as one request body.
 */
package com.garromex.worker.login.bean;

/**
 * Request body setting a new password, authorised by an SMS code sent to mobile.
 */
public class ModifyPsdDio {
    private String password;
    private String code;
    private String mobile;

    public ModifyPsdDio() {
    }

    /**
     * The argument order is password, code, mobile, unlike RegisterDio, which starts with mobile.
     * All three are strings, so a swapped call still compiles.
     */
    public ModifyPsdDio(String password, String code, String mobile) {
        this.password = password;
        this.code = code;
        this.mobile = mobile;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
