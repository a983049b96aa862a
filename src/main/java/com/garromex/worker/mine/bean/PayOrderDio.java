package com.garromex.worker.mine.bean;

/**
 * Request body that submits a pay order to a pay channel (wx_app, alipay_app, wallet, mock...).
 */
public class PayOrderDio {
    private int id;//支付单id
    private String channelCode;//支付渠道

    public PayOrderDio() {
    }

    public PayOrderDio(int id, String channelCode) {
        this.id = id;
        this.channelCode = channelCode;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }
}
