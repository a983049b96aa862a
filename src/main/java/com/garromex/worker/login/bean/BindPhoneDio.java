/*
 * Carries a phone number, its SMS code and an avatar as one request body.
 */
package com.garromex.worker.login.bean;

/**
 * Request body binding a phone number to a social (WeChat) account.
 */
public class BindPhoneDio {
    private String mobile;
    /**
     * Holds the SMS code, not a status code like the code field of the response envelopes.
     */
    private String code;
    private String avatar;

    public BindPhoneDio() {
    }

    public BindPhoneDio(String mobile, String code, String avatar) {
        this.mobile = mobile;
        this.code = code;
        this.avatar = avatar;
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

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
