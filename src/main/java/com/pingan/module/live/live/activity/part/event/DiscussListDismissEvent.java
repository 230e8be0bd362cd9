/*
 * Payload-free event asking the screen to hide the group discussion list.
 */
package com.pingan.module.live.live.activity.part.event;

import com.pingan.component.event.live.LiveEvent;

/**
 * Describe：隐藏分组讨论列表事件
 */
public class DiscussListDismissEvent extends LiveEvent {

    public DiscussListDismissEvent() {
        setDescription("隐藏分组讨论列表事件");
    }

}
