/*
 * Carries a phone number and a password as one request body, built by the two-argument constructor
 * or by setters.
 */
package com.garromex.worker.login.bean;

/**
 * Request body of the password login.
 */
public class LoginDio {
    private String mobile;
    /**
     * The password is held as plain text, exactly as given.
     */
    private String password;

    public LoginDio() {
    }

    public LoginDio(String mobile, String password) {
        this.mobile = mobile;
        this.password = password;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
