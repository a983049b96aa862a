package com.garromex.worker.base.bean;

/**
 * Extra of a push notice; action names what the notice is about (e.g. "user_auth_notice").
 */
public class VerifyNotifyBean {
    private String action;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }
}
