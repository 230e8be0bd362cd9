/*
 * An event type, described as "don't touch audio/video streams when sent to background", carrying
 * whether the user came back from sharing and the orientation to use for it, defaulting to
 * portrait.
 */
package com.pingan.module.live.event;

import android.content.res.Configuration;

import com.pingan.component.event.live.LiveEvent;

public class DoNothingOnPauseEvent extends LiveEvent {
    private boolean fromShare = false;//分享回来
    /**
     * Holds an android.content.res.Configuration orientation constant and is only changed through
     * the setter.
     */
    private int orientationConfig = Configuration.ORIENTATION_PORTRAIT;//分享专用配置
    
    public DoNothingOnPauseEvent() {
        setDescription("挂后台不进行音视频流操作");
    }
    
    public boolean isFromShare() {
        return fromShare;
    }
    
    public void setFromShare(boolean fromShare) {
        this.fromShare = fromShare;
    }
    
    public int getOrientationConfig() {
        return orientationConfig;
    }
    
    public void setOrientationConfig(int orientationConfig) {
        this.orientationConfig = orientationConfig;
    }
}
