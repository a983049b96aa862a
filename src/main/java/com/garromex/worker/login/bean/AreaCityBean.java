package com.garromex.worker.login.bean;

import java.util.List;

/**
 * A city of the area picker with its districts; its picker text is its name.
 */
public class AreaCityBean {
    private int id;
    private String name;
    private List<AreaBean> children;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<AreaBean> getChildren() {
        return children;
    }

    public void setChildren(List<AreaBean> children) {
        this.children = children;
    }

    @Override
    public String toString() {
        return name;
    }
}
