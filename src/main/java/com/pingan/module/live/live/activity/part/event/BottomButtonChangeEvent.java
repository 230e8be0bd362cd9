/*
 * Payload-free event signalling a bottom button change; it carries only a description.
 */
package com.pingan.module.live.live.activity.part.event;

import com.pingan.component.event.live.LiveEvent;

public class BottomButtonChangeEvent extends LiveEvent {

    public BottomButtonChangeEvent() {
        setDescription("底部按钮变化事件");
    }

}
