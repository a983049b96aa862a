/*
 * Builds the withdrawal request from four values: the account kind, the amount, the account number
 * and the holder's real name. They are set all at once through the four-argument constructor, or
 * one by one through setters.
 */
package com.garromex.worker.mine.bean;

/**
 * Request body of a withdrawal to a settlement account (type 1 Alipay).
 */
public class WithdrawDio {
    private int type;
    /**
     * A double, so arithmetic such as 0.1 plus 0.2 yields 0.30000000000000004 rather than an exact
     * decimal.
     */
    private double price;//提现金额
    private String accountNo;
    private String name;//支付宝实名

    public WithdrawDio() {
    }

    /**
     * Arguments run type, price, accountNo, name; the two Strings can be swapped without a compile
     * error.
     */
    public WithdrawDio(int type, double price, String accountNo, String name) {
        this.type = type;
        this.price = price;
        this.accountNo = accountNo;
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
