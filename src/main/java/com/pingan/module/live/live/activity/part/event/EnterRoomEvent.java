/*
 * Payload-free event signalling room entry; it carries only a description.
 */
package com.pingan.module.live.live.activity.part.event;

import com.pingan.component.event.live.LiveEvent;

public class EnterRoomEvent extends LiveEvent {

    public EnterRoomEvent() {
        setDescription("进入房间事件");
    }

}
