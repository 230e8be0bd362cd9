/*
 * One anchor (host) of a live room as the room lists it: identity, photo and name, and the on-mic state (apply time, countdown seconds, overtime, online seconds).
 */
package com.pingan.common.core.bean;

import java.io.Serializable;

/**
 * A plain serializable bean: every field has a getter and a setter with no checks, conversions or
 * links between fields. Unset strings read as null, numbers as 0 and flags as false.
 */
public class HostInfoEntity implements Serializable {
    /**
     * Fixed so serialized hosts read back after compatible changes; a field added later takes its
     * default value when older data is read.
     */
    private static final long serialVersionUID = 1L;
    private String anchorId;
    /**
     * name, anchorName and nickName are separate fields, and so are avatar and anchorPhoto. None
     * falls back to another, so a reader must pick the one its source filled.
     */
    private String name;
    private String avatar;
    private String anchorName;
    private String anchorPhoto;
    private String nickName;
    /**
     * userId and anchorId are also kept apart; nothing here ties one to the other.
     */
    private String userId;
    /**
     * applyTime is text, while when is a long; nothing here converts between them.
     */
    private String applyTime;
    private String deviceType;
    /**
     * An int whose values are not checked or named here.
     */
    private int specialLabel;
    private String status;
    private String levelName;
    private String title;
    /**
     * seconds and overtime are ints and onLineSeconds is a long. The bean neither counts them down
     * nor keeps them at or above zero.
     */
    private int seconds;
    private int overtime;
    private long onLineSeconds;
    private long when;
    private boolean applyData;
    /**
     * currentLiveAnchor and inRoom are independent flags; setting one leaves the other as it was.
     */
    private boolean currentLiveAnchor;
    private boolean inRoom;
    private boolean showRedPoint;
    /**
     * Like the other flags it only stores what a caller sets; this class runs no timer.
     */
    private boolean stopCountDown;

    public String getAnchorId() {
        return anchorId;
    }

    public void setAnchorId(String anchorId) {
        this.anchorId = anchorId;
    }

    public String getAnchorName() {
        return anchorName;
    }

    public void setAnchorName(String anchorName) {
        this.anchorName = anchorName;
    }

    public String getAnchorPhoto() {
        return anchorPhoto;
    }

    public void setAnchorPhoto(String anchorPhoto) {
        this.anchorPhoto = anchorPhoto;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public int getSpecialLabel() {
        return specialLabel;
    }

    public void setSpecialLabel(int specialLabel) {
        this.specialLabel = specialLabel;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getSeconds() {
        return seconds;
    }

    public void setSeconds(int seconds) {
        this.seconds = seconds;
    }

    public int getOvertime() {
        return overtime;
    }

    public void setOvertime(int overtime) {
        this.overtime = overtime;
    }

    public long getOnLineSeconds() {
        return onLineSeconds;
    }

    public void setOnLineSeconds(long onLineSeconds) {
        this.onLineSeconds = onLineSeconds;
    }

    public long getWhen() {
        return when;
    }

    public void setWhen(long when) {
        this.when = when;
    }

    public boolean isApplyData() {
        return applyData;
    }

    public void setApplyData(boolean applyData) {
        this.applyData = applyData;
    }

    public boolean isCurrentLiveAnchor() {
        return currentLiveAnchor;
    }

    public void setCurrentLiveAnchor(boolean currentLiveAnchor) {
        this.currentLiveAnchor = currentLiveAnchor;
    }

    public boolean isInRoom() {
        return inRoom;
    }

    public void setInRoom(boolean inRoom) {
        this.inRoom = inRoom;
    }

    public boolean isShowRedPoint() {
        return showRedPoint;
    }

    public void setShowRedPoint(boolean showRedPoint) {
        this.showRedPoint = showRedPoint;
    }

    public boolean isStopCountDown() {
        return stopCountDown;
    }

    public void setStopCountDown(boolean stopCountDown) {
        this.stopCountDown = stopCountDown;
    }

    /**
     * These accessors come after the others but back fields declared near the top; their place in
     * the file has no effect.
     */
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
