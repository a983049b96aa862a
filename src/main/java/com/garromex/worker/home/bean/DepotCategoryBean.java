/*
 * Returns a depot's categories as a bare list in data and reuses the Data element type of
 * AllCategoryBean from the login package, so both replies share one category shape; getData() is
 * null if the field was never set.
 */
package com.garromex.worker.home.bean;

import com.garromex.worker.login.bean.AllCategoryBean;

import java.util.List;

/**
 * Recycle categories of a depot.
 */
public class DepotCategoryBean {
    private int code;
    private String msg;
    private List<AllCategoryBean.Data> data;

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

    public List<AllCategoryBean.Data> getData() {
        return data;
    }

    public void setData(List<AllCategoryBean.Data> data) {
        this.data = data;
    }
}
