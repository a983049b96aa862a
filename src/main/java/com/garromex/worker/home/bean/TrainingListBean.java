/*
 * Holds a response envelope whose Data wraps a list of TrainingBean courses. Both data and list
 * are null when absent.
 */
package com.garromex.worker.home.bean;

import java.util.List;

/**
 * One page of training courses.
 */
public class TrainingListBean {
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
         * StudyRecordBean records carry this same TrainingBean type, so code that shows a course
         * can take it from either response.
         */
        private List<TrainingBean> list;

        public List<TrainingBean> getList() {
            return list;
        }

        public void setList(List<TrainingBean> list) {
            this.list = list;
        }
    }
}
