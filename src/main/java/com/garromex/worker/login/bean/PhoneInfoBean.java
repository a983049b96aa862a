package com.garromex.worker.login.bean;

/**
 * Result the one-key-login SDK gives when it prefetches the number or opens its page: the
 * masked number, or a message on failure.
 */
public class PhoneInfoBean {
    private String number;
    private String message;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
