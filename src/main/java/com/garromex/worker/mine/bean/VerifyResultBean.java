/*
 * Holds a verification result reply: a code, a message and one Data record with the review state,
 * the rejection reason, and the verified name and number. Fields missing from the reply stay 0 or
 * null, so an absent authStatus reads as 0, the not-submitted state.
 */
package com.garromex.worker.mine.bean;

/**
 * Response of a verification result (real-name or avatar review).
 */
public class VerifyResultBean {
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

    /**
     * authStatus 0 未提交, 1 审核中, 2 通过, 3 驳回.
     */
    public static class Data {
        private int authStatus;
        /**
         * Stays null when the reply omits it, so code that shows the reason must handle null.
         */
        private String rejectReason;
        private String idName;//姓名
        private String idNumber;//身份证号

        public int getAuthStatus() {
            return authStatus;
        }

        public void setAuthStatus(int authStatus) {
            this.authStatus = authStatus;
        }

        public String getRejectReason() {
            return rejectReason;
        }

        public void setRejectReason(String rejectReason) {
            this.rejectReason = rejectReason;
        }

        public String getIdName() {
            return idName;
        }

        public void setIdName(String idName) {
            this.idName = idName;
        }

        public String getIdNumber() {
            return idNumber;
        }

        public void setIdNumber(String idNumber) {
            this.idNumber = idNumber;
        }
    }
}
