package com.garromex.worker.mine.bean;

/**
 * Request body that changes the phone number: the new number's code, the new number, and the code
 * the old number received.
 */
public class ModifyPhoneDio {
    private String code;//新手机验证码
    private String mobile;//新手机号
    private String oldCode;//原手机验证码

    public ModifyPhoneDio() {
    }

    public ModifyPhoneDio(String code, String mobile, String oldCode) {
        this.code = code;
        this.mobile = mobile;
        this.oldCode = oldCode;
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

    public String getOldCode() {
        return oldCode;
    }

    public void setOldCode(String oldCode) {
        this.oldCode = oldCode;
    }
}
