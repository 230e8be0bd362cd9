package com.pingan.course.module.pushcourse.entity;

import java.io.Serializable;

/** A subordinate a leader can push courses to. */
public class PushUserInfoEntity implements Serializable {
    private String userId;
    private String userName;
    /** The user is on leave; a push confirmed with "skip staff on leave" leaves them out. */
    private boolean onLeave;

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

    public boolean isOnLeave() {
        return onLeave;
    }

    public void setOnLeave(boolean onLeave) {
        this.onLeave = onLeave;
    }
}
