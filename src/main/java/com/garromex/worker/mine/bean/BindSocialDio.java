package com.garromex.worker.mine.bean;

/**
 * Request body for a social (WeChat) login or binding: the social type (32 for WeChat), the auth
 * code and the state sent with the auth request.
 */
public class BindSocialDio {
    private int type;//社交平台类型
    private String code;//授权码
    private String state;

    public BindSocialDio() {
    }

    public BindSocialDio(int type, String code, String state) {
        this.type = type;
        this.code = code;
        this.state = state;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
