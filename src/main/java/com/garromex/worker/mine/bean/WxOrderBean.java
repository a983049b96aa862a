/*
 * Holds as text the six parameters a WeChat Pay request needs: app id, merchant partner id, prepay
 * id, nonce, timestamp and signature.
 */
package com.garromex.worker.mine.bean;

/**
 * WeChat Pay parameters, parsed from PayOrderInfoBean's displayContent and copied into a PayReq.
 */
public class WxOrderBean {
    private String appid;
    private String partnerId;
    private String prepayId;
    private String noncestr;
    /**
     * Kept as text, so the value passes on exactly as the server produced it. The signature covers
     * these parameters, so changing any one of them leaves sign no longer matching.
     */
    private String timestamp;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
