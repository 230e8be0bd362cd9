/*
 * Signals that all room switches loaded. It assigns the inherited description field directly.
 */
package com.pingan.module.live.live.activity.part.event;

import com.pingan.component.event.live.LiveEvent;

//获取当前房间所有开关成功事件
public class RoomStatusEvent extends LiveEvent {

    public RoomStatusEvent() {
        this.description = "获取了当前房间的所有开关成功";
    }
}
