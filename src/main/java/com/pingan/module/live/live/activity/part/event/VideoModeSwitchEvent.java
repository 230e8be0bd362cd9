/*
 * Field-free event whose description announces switching between audio and video modes.
 */
package com.pingan.module.live.live.activity.part.event;

import com.pingan.component.event.live.LiveEvent;

public class VideoModeSwitchEvent extends LiveEvent {


    public VideoModeSwitchEvent() {
        setDescription("切换音视频模式事件");
    }
}
