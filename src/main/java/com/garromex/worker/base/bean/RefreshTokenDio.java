/*
 * Request body holding a refresh token. It is prefilled from MMKV storage under "REFRESH_TOKEN" as
 * soon as an instance is constructed.
 */
package com.garromex.worker.base.bean;

import com.garromex.worker.util.MMKVUtil;

public class RefreshTokenDio {

    /**
     * refreshToken : string
     */

    private String refreshToken = MMKVUtil.getString( "REFRESH_TOKEN");

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }
}
