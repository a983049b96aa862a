package com.garromex.worker.login.bean;

/**
 * Result of the one-key-login SDK's login button (its token), posted to the server with a
 * chosen avatar.
 */
public class PhoneResultBean {
    private String token;
    private String avatar;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
