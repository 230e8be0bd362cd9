/*
 * Payload-free event signalling that the room exit is actually starting now.
 */
package com.pingan.module.live.live.activity.part.event;

import com.pingan.component.event.live.LiveEvent;

public class ExitStartEvent extends LiveEvent {

    public ExitStartEvent() {
        setDescription("真正开始退出房间事件");
    }
}
