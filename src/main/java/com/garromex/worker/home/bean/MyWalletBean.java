/*
 * Carries the wallet balance as a double inside a code, msg and Data reply.
 */
package com.garromex.worker.home.bean;

/**
 * Response of the user's wallet balance.
 */
public class MyWalletBean {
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
         * A double, so a value such as 0.1 is stored inexactly and long decimal tails can appear
         * unless it is formatted, for example with "%.2f"; it reads 0.0 when omitted.
         */
        private double balance;

        public double getBalance() {
            return balance;
        }

        public void setBalance(double balance) {
            this.balance = balance;
        }
    }
}
