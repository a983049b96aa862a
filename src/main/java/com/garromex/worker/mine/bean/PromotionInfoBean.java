/*
 * Holds the promotion figures reply: a code, a message and a Data with today's count and the
 * running total of promoted users.
 */
package com.garromex.worker.mine.bean;

/**
 * Response of the recycler's promotion figures.
 */
public class PromotionInfoBean {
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
         * Both counts are ints read as sent. Nothing checks that todayCount stays at or below
         * totalCount, and a count the reply omits reads 0.
         */
        private int todayCount;//今日推广人数
        private int totalCount;//累计推广人数

        public int getTodayCount() {
            return todayCount;
        }

        public void setTodayCount(int todayCount) {
            this.todayCount = todayCount;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }
    }
}
