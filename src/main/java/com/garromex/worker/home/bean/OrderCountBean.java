/*
 * Carries three order counts, waiting, received and to-be-completed, inside a code, msg and Data
 * reply; the Data getters just return the stored ints.
 */
package com.garromex.worker.home.bean;

/**
 * Response of the order counts shown on the tab badges.
 */
public class OrderCountBean {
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
         * Each count reads 0 when omitted, so a badge that hides at zero also hides when the reply
         * lacks the field; the three counts are independent, and nothing here sums them or checks
         * that they agree.
         */
        private int waitingCount;
        private int receivedCount;
        private int tobecompletedCount;

        public int getWaitingCount() {
            return waitingCount;
        }

        public void setWaitingCount(int waitingCount) {
            this.waitingCount = waitingCount;
        }

        public int getReceivedCount() {
            return receivedCount;
        }

        public void setReceivedCount(int receivedCount) {
            this.receivedCount = receivedCount;
        }

        public int getTobecompletedCount() {
            return tobecompletedCount;
        }

        public void setTobecompletedCount(int tobecompletedCount) {
            this.tobecompletedCount = tobecompletedCount;
        }
    }
}
