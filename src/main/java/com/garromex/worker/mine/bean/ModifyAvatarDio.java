package com.garromex.worker.mine.bean;

/**
 * Request body that changes the avatar to an uploaded picture URL.
 */
public class ModifyAvatarDio {
    private String avatar;

    public ModifyAvatarDio() {
    }

    public ModifyAvatarDio(String avatar) {
        this.avatar = avatar;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
