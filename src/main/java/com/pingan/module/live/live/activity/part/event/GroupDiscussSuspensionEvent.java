/*
 * Payload-free event asking to refresh the floating bar for group discussion.
 */
package com.pingan.module.live.live.activity.part.event;

import com.pingan.component.event.live.LiveEvent;

public class GroupDiscussSuspensionEvent extends LiveEvent {

    public GroupDiscussSuspensionEvent() {
        setDescription("更新分组讨论悬浮栏事件");
    }

}
