/*
 * Requests a private chat, optionally naming the target user id.
 */
package com.pingan.module.live.live.activity.part.event;

import com.pingan.component.event.live.LiveEvent;

public class ChatPrivateEvent extends LiveEvent {

    private String userId;

    /**
     * Leaves userId null, so getUserId returns null for events built this way.
     */
    public ChatPrivateEvent() {
        setDescription("私聊事件");
    }

    public ChatPrivateEvent(String userId) {
        this.userId = userId;
        setDescription("私聊事件");
    }

    public String getUserId() {
        return this.userId;
    }
}
