/*
 * Asks to stop pulling audio and video streams. pauseByEnterIm defaults to false and is set
 * afterwards when the pause is tied to entering IM.
 */
package com.pingan.module.live.live.activity.part.event;

import com.pingan.component.event.live.LiveEvent;

/**
 * 停止拉取音视频流事件
 */
public class PauseLiveEvent extends LiveEvent {

    private boolean pauseByEnterIm = false;
    public PauseLiveEvent() {
        setDescription("停止拉取音视频流事件");
    }

    public boolean isPauseByEnterIm() {
        return pauseByEnterIm;
    }

    public void setPauseByEnterIm(boolean pauseByEnterIm) {
        this.pauseByEnterIm = pauseByEnterIm;
    }
}
