/*
 * Field-free event that only sets a description announcing a reconnection.
 */
package com.pingan.module.live.live.activity.part.event;

import com.pingan.component.event.live.LiveEvent;

public class TIMReconnectEvent extends LiveEvent {

    public TIMReconnectEvent() {
        this.description = "TIM 重连事件";
    }
}
