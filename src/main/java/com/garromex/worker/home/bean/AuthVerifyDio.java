package com.garromex.worker.home.bean;

/**
 * Request body of the real-name check: name, ID card number and the URLs of both uploaded card
 * photos (null if the upload step never ran).
 */
public class AuthVerifyDio {
    private String realName;
    private String idCard;
    private String frontUrl;
    private String backUrl;

    public AuthVerifyDio() {
    }

    public AuthVerifyDio(String realName, String idCard, String frontUrl, String backUrl) {
        this.realName = realName;
        this.idCard = idCard;
        this.frontUrl = frontUrl;
        this.backUrl = backUrl;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getFrontUrl() {
        return frontUrl;
    }

    public void setFrontUrl(String frontUrl) {
        this.frontUrl = frontUrl;
    }

    public String getBackUrl() {
        return backUrl;
    }

    public void setBackUrl(String backUrl) {
        this.backUrl = backUrl;
    }
}
