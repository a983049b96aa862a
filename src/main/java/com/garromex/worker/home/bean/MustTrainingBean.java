/*
 * Returns the required courses as a bare list in data, each element a TrainingBean from this
 * package; getData() is null if never set and empty when no course is listed.
 */
package com.garromex.worker.home.bean;

import java.util.List;

/**
 * Courses that must be finished before taking orders.
 */
public class MustTrainingBean {
    private int code;
    private String msg;
    private List<TrainingBean> data;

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

    public List<TrainingBean> getData() {
        return data;
    }

    public void setData(List<TrainingBean> data) {
        this.data = data;
    }
}
