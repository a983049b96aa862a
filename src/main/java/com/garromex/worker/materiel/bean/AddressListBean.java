package com.garromex.worker.materiel.bean;

import java.util.List;

/**
 * Response of the address list: data holds every saved address, not a page.
 */
public class AddressListBean {
    private int code;
    private String msg;
    private List<AddressBean> data;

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

    public List<AddressBean> getData() {
        return data;
    }

    public void setData(List<AddressBean> data) {
        this.data = data;
    }
}
