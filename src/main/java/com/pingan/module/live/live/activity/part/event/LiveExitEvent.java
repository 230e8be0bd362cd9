/*
 * Signals leaving the live room, and the constructor chosen sets the description and
 * hostCheckFail. hasDownGuest stays false unless setHasDownGuest is called after construction.
 */
package com.pingan.module.live.live.activity.part.event;

import com.pingan.component.event.live.LiveEvent;

/**
 * 退出直播间
 */
@SuppressWarnings("unused")
public class LiveExitEvent extends LiveEvent {

    //下麦嘉宾标志位
    private boolean hasDownGuest = false;

    //主播查询失败
    private boolean hostCheckFail;

    public LiveExitEvent() {
        setDescription("退出直播间事件");
    }

    /**
     * Passing false gives the same flags as the default constructor but a different description.
     */
    public LiveExitEvent(boolean hostCheckFail) {
        this.hostCheckFail = hostCheckFail;
        setDescription("主播查询失败退出直播间事件");
    }

    public boolean isHostCheckFail() {
        return hostCheckFail;
    }

    public boolean isHasDownGuest() {
        return hasDownGuest;
    }

    public void setHasDownGuest(boolean hasDownGuest) {
        this.hasDownGuest = hasDownGuest;
    }
}
