/*
 * Carries the header counts for gifts, goods and members as immutable ints, set once in the
 * constructor in that order. No description is set.
 */
package com.pingan.module.live.live.activity.part.event;

import com.pingan.component.event.live.LiveEvent;

//直播间信息事件，提供头部的带货信息
@SuppressWarnings("unused")
public class RoomInfoEvent extends LiveEvent {

    private final int gifts;
    private final int goods;
    private final int members;

    public RoomInfoEvent(int gifts, int goods, int members) {
        this.gifts = gifts;
        this.goods = goods;
        this.members = members;
    }

    public int getGifts() {
        return gifts;
    }

    public int getGoods() {
        return goods;
    }

    public int getMembers() {
        return members;
    }
}
