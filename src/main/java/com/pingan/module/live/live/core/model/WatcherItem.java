/*
 * Holds one live-room viewer's profile and status in plain fields, filled by setters or
 * deserialization, and works out how long the viewer has been online from a start-up timestamp.
 * Callers set startUpTime and then call calculateOnLineSecond, which overwrites onLineSeconds;
 * setOnLineSeconds can also set that value directly. Equality and hashing use only userId, so two
 * items for the same user count as one in sets and maps, whatever their other fields hold.
 */
package com.pingan.module.live.live.core.model;

import android.text.TextUtils;

import com.pingan.common.core.http.core.HttpDataSource;

import java.math.BigDecimal;
import java.util.Objects;

/**
 * 观众对象
 */
public class WatcherItem implements Comparable<WatcherItem> {

    private String identity;//身份
    private String userId;
    private String userName;
    private String userPhoto;    //观众照片
    private int specialLabel;    //专业标签ID
    private String postName;   //职位名称
    private String sex;
    private String imDiscussId;
    private boolean forbidden;  //是否禁言
    private String playingStatus;
    /**
     * Kept as a string and parsed to a long only inside calculateOnLineSecond; setting it does not
     * update onLineSeconds by itself.
     */
    private String startUpTime;//上线时间 时间戳类型，需要计算onLineSeconds
    /**
     * Stays 0 until calculateOnLineSecond or setOnLineSeconds runs.
     */
    private long onLineSeconds;//上线总时长 计算startUpTime
    private String upTimes; //被点赞次数
    private String groupName;   //分组名

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }


    public boolean isForbidden() {
        return forbidden;
    }

    public void setForbidden(boolean forbidden) {
        this.forbidden = forbidden;
    }

    public String getImDiscussId() {
        return imDiscussId;
    }

    public void setImDiscussId(String imDiscussId) {
        this.imDiscussId = imDiscussId;
    }

    public String getPlayingStatus() {
        return playingStatus;
    }

    public void setPlayingStatus(String playingStatus) {
        this.playingStatus = playingStatus;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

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

    public String getUserPhoto() {
        return userPhoto;
    }

    public String getPostName() {
        return postName;
    }

    public void setPostName(String postName) {
        this.postName = postName;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }

    public int getSpecialLabel() {
        return specialLabel;
    }

    public void setSpecialLabel(int specialLabel) {
        this.specialLabel = specialLabel;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public long getOnLineSeconds() {
        return onLineSeconds;
    }

    public void setOnLineSeconds(long onLineSeconds) {
        this.onLineSeconds = onLineSeconds;
    }

    public String getUpTimes() {
        return upTimes;
    }

    public void setUpTimes(String upTimes) {
        this.upTimes = upTimes;
    }

    public String getStartUpTime() {
        return startUpTime;
    }

    public void setStartUpTime(String startUpTime) {
        this.startUpTime = startUpTime;
    }

    /**
     * Recomputes onLineSeconds by comparing startUpTime with HttpDataSource's current time. It
     * never throws, and every failure leaves the value at 0.
     */
    public void calculateOnLineSecond() {
        try {
            // A null or empty start time means there is no duration, so the value is set to 0
            // without parsing.
            if (TextUtils.isEmpty(startUpTime)) {
                this.onLineSeconds = 0;
            } else {
                long start = Long.parseLong(startUpTime);
                // The difference is divided by 1000 in long arithmetic before it reaches
                // BigDecimal. For example, start "1000" and a current time of 6500 give 5500 /
                // 1000 = 5.
                this.onLineSeconds = new BigDecimal((HttpDataSource.getInstance().getCurrentTime() - start) / 1000).setScale(0, BigDecimal.ROUND_UP).longValue();
            }
        } catch (Exception e) {
            // A non-numeric startUpTime makes parseLong throw, and the exception is caught here,
            // so a bad value reads as 0 seconds instead of escaping to the caller.
            this.onLineSeconds = 0;
        }
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        WatcherItem that = (WatcherItem) o;
        // Only userId is compared, and hashCode below hashes that same single field, so the two
        // stay consistent.
        return Objects.equals(userId, that.userId);
    }

    @Override
    public int hashCode() {

        return Objects.hash(userId);
    }

    @Override
    public int compareTo(WatcherItem other) {
        return 0;
    }
}
