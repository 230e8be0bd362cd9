/*
 * A host's profile as the live room shows it: names, photo, sex, organisation, label, follower
 * count and whether the user follows the host ("1").
 */
package com.pingan.module.live.live.core.model;

import com.pingan.common.core.bean.BaseReceivePacket;

/**
 * Host profile packet: userId, the three names and isFollow have setters so the client can change
 * them, while image, sex, organisation and label stay as received.
 */
public class LiveHostInfo extends BaseReceivePacket {
    private String userId;
    private String userName;
    private String nickName;
    private String name;
    private String userImg;
    private String sex;
    private String orgName;
    private int specialLabel;
    /**
     * Follow flag kept as a string, so compare it with "1".equals(isFollow), which still works
     * when the field is null.
     */
    private String isFollow;
    /**
     * Follower count; on the client it changes only through addFansCount and loseFansCount.
     */
    private int fansCount;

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

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUserImg() {
        return userImg;
    }

    public String getSex() {
        return sex;
    }

    public String getOrgName() {
        return orgName;
    }

    public int getSpecialLabel() {
        return specialLabel;
    }

    public String getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(String isFollow) {
        this.isFollow = isFollow;
    }

    public int getFansCount() {
        return fansCount;
    }

    /**
     * Adds one with no upper check; for example 41 becomes 42.
     */
    public void addFansCount() {
        fansCount++;
    }

    /** One follower less, never below zero. */
    public void loseFansCount() {
        // With fansCount 3 the result is 2; with 0 the call does nothing, so repeated calls cannot
        // push the count negative.
        if (fansCount > 0) {
            fansCount--;
        }
    }
}
