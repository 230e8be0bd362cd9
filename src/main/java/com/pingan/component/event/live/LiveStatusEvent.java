/*
 * Holds a live room id and its status code, a string from "0" to "5" that matches the constants
 * below, and offers simple checks on that status.
 */
package com.pingan.component.event.live;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import java.util.Objects;

/**
 * 描述：直播状态事件
 */

public class LiveStatusEvent {

    public static final String STATUS_NOT_START = "0";    //未开始
    public static final String STATUS_LIVEING = "1";      //直播中
    public static final String STATUS_END = "2";          //直播结束
    public static final String STATUS_PLAYBACK = "3";     //回放中
    public static final String STATUS_NOT_VALID = "4";    //无效
    public static final String STATUS_DELETED = "5";      //已删除

    private String roomId;
    private String status;  //0:未开始  1:直播中  2:直播结束  3:回放中  4:无效  5: 已删除

    public LiveStatusEvent() {

    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    /**
     * Objects.equals makes a null status read as not living instead of throwing.
     */
    public boolean isLiving() {
        return Objects.equals(status, STATUS_LIVEING);
    }

    /**
     * Only checks that some status is present; an unknown code such as "9" still counts as valid.
     */
    public boolean isValidStatus() {
        return !TextUtils.isEmpty(status);
    }

    @NonNull
    @Override
    public String toString() {
        return "roomId:" + roomId + ",status:" + status;
    }
}
