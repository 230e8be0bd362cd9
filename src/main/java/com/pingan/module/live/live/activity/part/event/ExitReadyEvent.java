/*
 * Payload-free event signalling that exiting the room has completed.
 */
package com.pingan.module.live.live.activity.part.event;

import com.pingan.component.event.live.LiveEvent;

public class ExitReadyEvent extends LiveEvent {

    public ExitReadyEvent() {
        setDescription("退出房间完毕事件");
    }
}
