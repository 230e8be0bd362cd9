/*
 * A member shown on a small video window: id, name and avatar.
 */
package com.pingan.module.live.live.core.model;

/**
 * A mutable holder of a member's user id, display name and avatar. Every field starts null, and
 * each setter stores its argument unchanged, with no checks or defaults.
 */
public class MemberInfo {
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
