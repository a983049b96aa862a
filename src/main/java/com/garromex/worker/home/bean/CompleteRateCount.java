/*
 * Holds a reply made of a numeric code, a message and a nested Data that carries two integer
 * counts; the outer class only wraps Data, and each getter returns whatever its setter last
 * stored.
 */
package com.garromex.worker.home.bean;

/**
 * Response of the completion-rate query; completionRate is a percentage.
 */
public class CompleteRateCount {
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
         * Stored as a whole int, so a rate such as 87 means 87 percent and fractions cannot be
         * held; it reads 0 when never set.
         */
        private int completionRate;
        private int todayInviteCount;

        public int getCompletionRate() {
            return completionRate;
        }

        public void setCompletionRate(int completionRate) {
            this.completionRate = completionRate;
        }

        public int getTodayInviteCount() {
            return todayInviteCount;
        }

        public void setTodayInviteCount(int todayInviteCount) {
            this.todayInviteCount = todayInviteCount;
        }
    }
}
