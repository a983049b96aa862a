/*
 * Holds a response envelope whose Data carries a user id, an access token, a refresh token and a
 * social openid. Login and token refresh both return this shape, so a caller must check userId
 * before treating the tokens as a session.
 */
package com.garromex.worker.login.bean;

/**
 * Response of every login and of the token refresh. userId 0 means a social account that no
 * user is bound to yet.
 */
public class LoginBean {
    private int code;
    private String msg;
    private Data data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        /**
         * An absent userId also reads 0, so a missing field looks the same as a social account
         * with no user bound.
         */
        private int userId;
        private String accessToken;
        /**
         * Arrives in the same Data as accessToken, so one response always sets the pair together.
         */
        private String refreshToken;
        /**
         * openid is null when the response does not include it.
         */
        private String openid;

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getAccessToken() {
            return accessToken;
        }

        public void setAccessToken(String accessToken) {
            this.accessToken = accessToken;
        }

        public String getRefreshToken() {
            return refreshToken;
        }

        public void setRefreshToken(String refreshToken) {
            this.refreshToken = refreshToken;
        }

        public String getOpenid() {
            return openid;
        }

        public void setOpenid(String openid) {
            this.openid = openid;
        }
    }
}
