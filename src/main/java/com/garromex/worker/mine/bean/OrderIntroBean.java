/*
 * Holds one title and value pair for a row of the shop order detail. The two-argument constructor
 * fills both fields, and the empty one leaves both null until they are set.
 */
package com.garromex.worker.mine.bean;

/**
 * One title/value row of the shop order detail.
 */
public class OrderIntroBean {
    private String title;
    private String content;

    public OrderIntroBean() {
    }

    public OrderIntroBean(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
