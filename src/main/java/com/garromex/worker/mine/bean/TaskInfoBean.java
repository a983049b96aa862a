/*
 * Holds the reply for VIP invitation progress. It carries a numeric code, a message and one Data
 * object with four counters: today's invites against today's target, and this month's completions
 * against the monthly target. Each field is a private value with a getter and setter pair, so a
 * bean-property JSON mapper fills it by key name.
 */
package com.garromex.worker.mine.bean;

/**
 * Response of the VIP invitation task progress (old mine/order pages).
 */
public class TaskInfoBean {
    /**
     * Stays 0 when the reply omits the key, so a missing code reads the same as a reply that sent
     * code 0.
     */
    private int code;
    private String msg;
    /**
     * Null when the reply has no data key, so check it before reading any counter.
     */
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

    /**
     * Static, so a mapper can create it without an enclosing TaskInfoBean instance.
     */
    public static class Data {
        /**
         * Pairs with vipTargetDayCountInvite: 3 invited against a target of 5 leaves 2 to go, and
         * the month pair below works the same way.
         */
        private int vipScheduleDayCountInvite;//今日已邀请
        private int vipTargetDayCountInvite;//今日目标
        private int vipScheduleMonthCountMonth;//本月已完成
        private int vipTargetMonthCountMonth;//本月目标

        public int getVipScheduleDayCountInvite() {
            return vipScheduleDayCountInvite;
        }

        public void setVipScheduleDayCountInvite(int vipScheduleDayCountInvite) {
            this.vipScheduleDayCountInvite = vipScheduleDayCountInvite;
        }

        public int getVipTargetDayCountInvite() {
            return vipTargetDayCountInvite;
        }

        public void setVipTargetDayCountInvite(int vipTargetDayCountInvite) {
            this.vipTargetDayCountInvite = vipTargetDayCountInvite;
        }

        public int getVipScheduleMonthCountMonth() {
            return vipScheduleMonthCountMonth;
        }

        public void setVipScheduleMonthCountMonth(int vipScheduleMonthCountMonth) {
            this.vipScheduleMonthCountMonth = vipScheduleMonthCountMonth;
        }

        public int getVipTargetMonthCountMonth() {
            return vipTargetMonthCountMonth;
        }

        public void setVipTargetMonthCountMonth(int vipTargetMonthCountMonth) {
            this.vipTargetMonthCountMonth = vipTargetMonthCountMonth;
        }
    }
}
