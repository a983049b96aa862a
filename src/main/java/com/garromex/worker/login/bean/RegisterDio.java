/*
 * Carries the avatar, phone number, SMS code, password and real name as one request body.
 */
package com.garromex.worker.login.bean;

/**
 * Request body of registration, authorised by an SMS code sent to mobile.
 */
public class RegisterDio {
    private String avatar;
    private String mobile;
    /**
     * code is the SMS code sent to mobile, and the two go together in one body.
     */
    private String code;
    private String password;
    private String realName;

    public RegisterDio() {
    }

    /**
     * Sets four fields but not avatar, which stays null until setAvatar is called. The argument
     * order is mobile, code, password, realName, and all are strings, so a swapped call still
     * compiles.
     */
    public RegisterDio(String mobile, String code, String password, String realName) {
        this.mobile = mobile;
        this.code = code;
        this.password = password;
        this.realName = realName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
