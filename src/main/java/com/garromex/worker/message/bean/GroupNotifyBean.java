package com.garromex.worker.message.bean;

/**
 * Payload of a custom group message.
 */
public class GroupNotifyBean {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
