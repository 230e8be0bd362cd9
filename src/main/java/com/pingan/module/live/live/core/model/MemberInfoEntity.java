/*
 * A member of the live room as the hands-up, mic and online lists hold them: who they are
 * (id, name, photo, sex, organisation, group), their hands-up state (status "1" applying, "2" on
 * the mic, red point, raised-hand count), the device and connect type, when they went up, and
 * the countdown of a pending invitation (seconds, overtime, start time, stopped flag).
 */
package com.pingan.module.live.live.core.model;

import com.pingan.common.core.http.core.HttpDataSource;

public class MemberInfoEntity {

    private String userId;
    private String userName;
    private String userPhoto;
    private String sex;
    private String orgName;
    private String groupName;
    private String status;
    private long upTime;
    private long timeOnLine;
    private String raiseHandNum;
    private String connectType;
    private int deviceType;
    private int seconds;
    private int overtime;
    private long when;
    private boolean showRedPoint;
    private boolean stopCountDown;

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

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /** Seconds the member has been on the mic, counted up by the hands-up list. */
    public long getTimeOnLine() {
        return timeOnLine;
    }

    public void setTimeOnLine(long timeOnLine) {
        this.timeOnLine = timeOnLine;
    }

    /** Sets the seconds on the mic from the time he went up until now. */
    public void calculateOnLineSecond() {
        timeOnLine = upTime <= 0 ? 0 : Math.max(0, (HttpDataSource.getInstance().getCurrentTime() - upTime) / 1000);
    }

    public long getUpTime() {
        return upTime;
    }

    public void setUpTime(long upTime) {
        this.upTime = upTime;
    }

    public String getRaiseHandNum() {
        return raiseHandNum;
    }

    public void setRaiseHandNum(String raiseHandNum) {
        this.raiseHandNum = raiseHandNum;
    }

    public void setConnectType(String connectType) {
        this.connectType = connectType;
    }

    /** On the mic with video: any connect type but "0" (audio only). */
    public boolean isVideo() {
        return !"0".equals(connectType);
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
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

    public long getWhen() {
        return when;
    }

    public void setWhen(long when) {
        this.when = when;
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
}
