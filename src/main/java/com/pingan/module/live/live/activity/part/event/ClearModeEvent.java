/*
 * Signals clear mode, carrying whether video is being left; the flag is set at construction and
 * can be changed with setLeaveVideo.
 */
package com.pingan.module.live.live.activity.part.event;

import com.pingan.component.event.live.LiveEvent;

public class ClearModeEvent extends LiveEvent {
    private boolean isLeaveVideo;

    public boolean isLeaveVideo() {
        return isLeaveVideo;
    }

    public void setLeaveVideo(boolean leaveVideo) {
        isLeaveVideo = leaveVideo;
    }

    public ClearModeEvent(boolean isLeaveVideo) {
        this.isLeaveVideo = isLeaveVideo;
    }
}
