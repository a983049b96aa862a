package com.garromex.worker.mine.bean;

/**
 * Request body that changes the recycler's introduction.
 */
public class ModifyIntroDio {
    private String intro;//简介

    public ModifyIntroDio() {
    }

    public ModifyIntroDio(String intro) {
        this.intro = intro;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }
}
