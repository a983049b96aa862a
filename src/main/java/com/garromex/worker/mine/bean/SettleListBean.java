/*
 * Holds the settlement accounts reply: a code, a message and a list of Data rows, each with an id,
 * a type, the account, an Alipay name and a default flag.
 */
package com.garromex.worker.mine.bean;

import java.util.List;

/**
 * Response of the settlement accounts.
 */
public class SettleListBean {
    private int code;
    private String msg;
    private List<Data> data;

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

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * type 1 Alipay, 2 WeChat.
     */
    public static class Data {
        private int id;
        /**
         * By the class comment, 1 means Alipay and 2 means WeChat. Any other value, including the
         * 0 of an unset field, matches neither.
         */
        private int type;
        private String account;
        /**
         * Despite its name, this field is present on WeChat rows too, and nothing here clears it
         * by type.
         */
        private String alipayName;
        /**
         * Each row has its own boolean flag, and nothing here limits it to one true row, so
         * several rows or none may be marked default.
         */
        private boolean defaultStatus;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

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

        public boolean isDefaultStatus() {
            return defaultStatus;
        }

        public void setDefaultStatus(boolean defaultStatus) {
            this.defaultStatus = defaultStatus;
        }
    }
}
