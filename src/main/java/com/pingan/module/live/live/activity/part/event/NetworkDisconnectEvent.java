/*
 * Signals that the room connection was lost. It has no fields beyond its description.
 */
package com.pingan.module.live.live.activity.part.event;

import com.pingan.component.event.live.LiveEvent;

/**
 * 直播间断开连接事件
 */
public class NetworkDisconnectEvent extends LiveEvent {

    public NetworkDisconnectEvent() {
        setDescription("直播间断开事件");
    }
}
