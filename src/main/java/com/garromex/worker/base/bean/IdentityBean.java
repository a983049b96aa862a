/*
 * Holds the title, subtitle and icon of one identity choice. It is filled either by the
 * three-argument constructor or by the setters.
 */
package com.garromex.worker.base.bean;

/**
 * One entry of the identity chooser, built locally; icon is a drawable resource id.
 */
public class IdentityBean {
    private String title;
    private String subTitle;
    /**
     * This is 0 until the constructor or setIcon gives it a drawable id.
     */
    private int icon;

    public IdentityBean() {
    }

    public IdentityBean(String title, String subTitle, int icon) {
        this.title = title;
        this.subTitle = subTitle;
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }
}
