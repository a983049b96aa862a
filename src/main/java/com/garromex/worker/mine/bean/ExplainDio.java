package com.garromex.worker.mine.bean;

import java.util.List;

/**
 * Request body of an appeal against a violation: its id, the explanation and the uploaded picture
 * URLs.
 */
public class ExplainDio {
    private int id;//违规记录id
    private String content;
    private List<String> picUrls;

    public ExplainDio() {
    }

    public ExplainDio(int id, String content, List<String> picUrls) {
        this.id = id;
        this.content = content;
        this.picUrls = picUrls;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getPicUrls() {
        return picUrls;
    }

    public void setPicUrls(List<String> picUrls) {
        this.picUrls = picUrls;
    }
}
