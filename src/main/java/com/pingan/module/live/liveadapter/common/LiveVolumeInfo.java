/*
 * One speaker's volume as the room reports it (0-100), with the video window it belongs to: the
 * ViewInfo of a live-room window or the DiscussWindowHolder of a discussion window.
 */
package com.pingan.module.live.liveadapter.common;

import com.pingan.module.live.live.discuss.widgets.DiscussWindowHolder;

public class LiveVolumeInfo {
    private String userId;
    private int volume;
    private ViewInfo viewInfo;
    private DiscussWindowHolder windowHolder;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getVolume() {
        return volume;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    public ViewInfo getViewInfo() {
        return viewInfo;
    }

    public void setViewInfo(ViewInfo viewInfo) {
        this.viewInfo = viewInfo;
    }

    public DiscussWindowHolder getWindowHolder() {
        return windowHolder;
    }

    public void setWindowHolder(DiscussWindowHolder windowHolder) {
        this.windowHolder = windowHolder;
    }
}
