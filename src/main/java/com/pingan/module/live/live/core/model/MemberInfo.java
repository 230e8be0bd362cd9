/*
 * MemberInfo.
 */
package com.pingan.module.live.live.core.model;

public class MemberInfo {
    private String userId;
    private String userName;
    private String avatar;


    public void setUserId(String arg0) {
        this.userId = arg0;
    }
    public void setUserName(String arg0) {
        this.userName = arg0;
    }
    public void setAvatar(String arg0) {
        this.avatar = arg0;
    }
    public String getUserId() {
        return userId;
    }
}
