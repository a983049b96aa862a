/*
 * Holds the parsed response for an invitation: the server's code and msg, and data with the
 * inviting vendor's id, the status, and the vendor's details as a VendorInfoBean.Data. CallBack
 * passes every 2xx body on whatever its code, so a reader checks code before using data, which is
 * null when the response omits it.
 */
package com.garromex.worker.order.bean;

/**
 * Response of a vendor's invitation; vendor is the inviting vendor. status 1 is pending, 2 is
 * hidden, other values are answered.
 */
public class InviteInfoBean {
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
        private int vendorId;
        /**
         * A missing field reads as 0, and 0 is neither 1 nor 2, so it falls among the answered
         * values.
         */
        private int status;
        private VendorInfoBean.Data vendor;

        public int getVendorId() {
            return vendorId;
        }

        public void setVendorId(int vendorId) {
            this.vendorId = vendorId;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public VendorInfoBean.Data getVendor() {
            return vendor;
        }

        public void setVendor(VendorInfoBean.Data vendor) {
            this.vendor = vendor;
        }
    }
}
