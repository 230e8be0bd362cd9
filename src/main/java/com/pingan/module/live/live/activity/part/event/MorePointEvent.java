/*
 * Tells which action the fixed bottom-right button triggered, as an int type. Only HAND_UP (0) is
 * recognized, so any other value makes isHandUp return false.
 */
package com.pingan.module.live.live.activity.part.event;

import com.pingan.component.event.live.LiveEvent;

//点击右下角固定按钮事件，可控制不同的事件
@SuppressWarnings("unused")
public class MorePointEvent extends LiveEvent {
    public static final int HAND_UP = 0;

    private int eventType = HAND_UP;

    public MorePointEvent(int eventType) {
        this.eventType = eventType;
    }

    //是否举手
    public boolean isHandUp() {
        return eventType == HAND_UP;
    }
}
