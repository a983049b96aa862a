/*
 * Holds the details of an account to create or edit: a numeric type, an account string, an
 * optional alipayName and id, and a default flag. Each constructor fills a different subset of
 * these fields, and the getters and setters expose all of them.
 */
package com.garromex.worker.mine.bean;

public class CreateAccountDio {
    private int id;
    private int type;
    private String account, alipayName;
    /**
     * No constructor sets this flag, so it stays false until setDefaultStatus is called.
     */
    private boolean defaultStatus;

    public CreateAccountDio() {
    }

    public CreateAccountDio(int type, String account) {
        this.type = type;
        this.account = account;
    }

    public CreateAccountDio(int type, String account, String alipayName) {
        this.type = type;
        this.account = account;
        this.alipayName = alipayName;
    }

    /**
     * This is the only constructor that sets id. Every other form leaves id at 0.
     */
    public CreateAccountDio(int id, int type, String account, String alipayName) {
        this.type = type;
        this.id = id;
        this.account = account;
        this.alipayName = alipayName;
    }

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
