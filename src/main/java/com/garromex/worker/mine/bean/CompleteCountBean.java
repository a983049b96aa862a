/*
 * Holds the parsed JSON of the completed-order counts, filled by fastjson through the setters;
 * Data carries the two counts for today and for this month.
 */
package com.garromex.worker.mine.bean;

/**
 * Response of today's and this month's completed order counts. The counts are text so that they
 * can be shown as they are.
 */
public class CompleteCountBean {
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
         * Null when the field is missing from the JSON, so text shown from it must handle that
         * case.
         */
        private String todayCompleteCount;
        private String monthCompleteCount;

        public String getTodayCompleteCount() {
            return todayCompleteCount;
        }

        public void setTodayCompleteCount(String todayCompleteCount) {
            this.todayCompleteCount = todayCompleteCount;
        }

        public String getMonthCompleteCount() {
            return monthCompleteCount;
        }

        public void setMonthCompleteCount(String monthCompleteCount) {
            this.monthCompleteCount = monthCompleteCount;
        }
    }
}
