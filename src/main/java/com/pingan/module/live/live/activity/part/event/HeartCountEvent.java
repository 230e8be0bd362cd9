/*
 * Likes (hearts) given in the room: sent to the info part, which raises the room's heat.
 */
package com.pingan.module.live.live.activity.part.event;

import com.pingan.component.event.live.LiveEvent;

public class HeartCountEvent extends LiveEvent {

    private final int count;

    public HeartCountEvent(int count) {
        this.count = count;
        this.description = "点赞数事件";
    }
}
