/*
 * Holds the promotion code reply: a code, a message and a Data with the QR image address and the
 * numeric promotion code.
 */
package com.garromex.worker.mine.bean;

/**
 * Response of the recycler's promotion QR code and its number code.
 */
public class QrCodeBean {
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
        private String qrcode;//二维码图片地址
        /**
         * The code is kept as a string even though it is numeric, so leading zeros, as in 00123,
         * survive, which they would not as an int.
         */
        private String promotionCode;//数字推广码

        public String getQrcode() {
            return qrcode;
        }

        public void setQrcode(String qrcode) {
            this.qrcode = qrcode;
        }

        public String getPromotionCode() {
            return promotionCode;
        }

        public void setPromotionCode(String promotionCode) {
            this.promotionCode = promotionCode;
        }
    }
}
