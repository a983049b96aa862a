package com.garromex.worker.materiel.bean;

import java.util.List;

/**
 * One property group of the buy dialog: its title, the values that SKUs offer for it, and the
 * index of the chosen value.
 */
public class GoodsPropertyBean {
    private String title;
    private List<PropertyBean> properties;
    private int index;//选中的规格值下标

    public GoodsPropertyBean() {
    }

    public GoodsPropertyBean(String title, List<PropertyBean> properties) {
        this.title = title;
        this.properties = properties;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<PropertyBean> getProperties() {
        return properties;
    }

    public void setProperties(List<PropertyBean> properties) {
        this.properties = properties;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
