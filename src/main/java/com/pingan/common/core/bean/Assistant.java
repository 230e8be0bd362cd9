/*
 * A teaching assistant of a live room: user id, name and avatar.
 */
package com.pingan.common.core.bean;

import java.io.Serializable;

/**
 * Serializable with a fixed serialVersionUID, so serialized instances still read back after
 * compatible field changes. Each field is a plain value with a getter and a setter and no checks.
 */
public class Assistant implements Serializable {
    private static final long serialVersionUID = 1L;
    private String userId;
    private String userName;
    private String avatar;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
