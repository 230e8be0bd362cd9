/*
 * Payload-free event raised when an on-mic audience member switches camera.
 */
package com.pingan.module.live.live.activity.part.event;

import com.pingan.component.event.live.LiveEvent;

/**
 * 上麦观众切换摄像头事件
 */
public class CameraSwitchEvent extends LiveEvent {

    public CameraSwitchEvent() {
        setDescription("摄像头翻转事件(上麦观众触发)");
    }

}
