/*
 * Holds the reply for a single settlement account: a code, a message and a Data with the account
 * and its Alipay name.
 */
package com.garromex.worker.mine.bean;

/**
 * Response of one settlement account.
 */
public class SettleInfoBean {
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
         * Unlike SettleListBean's Data, this has no id, type or default flag, so this reply alone
         * cannot say which kind of account it is.
         */
        private String account;
        private String alipayName;

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getAlipayName() {
            return alipayName;
        }

        public void setAlipayName(String alipayName) {
            this.alipayName = alipayName;
        }
    }
}
