/*
 * Carries the point balance as a whole int inside a code, msg and Data reply.
 */
package com.garromex.worker.home.bean;

/**
 * Response of the user's opportunity-point balance.
 */
public class MyPointBean {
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
         * Integer points, so fractions cannot be held; it reads 0 both when the balance is zero
         * and when the reply omits it.
         */
        private int balance;

        public int getBalance() {
            return balance;
        }

        public void setBalance(int balance) {
            this.balance = balance;
        }
    }
}
