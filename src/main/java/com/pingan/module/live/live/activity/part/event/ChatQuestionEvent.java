/*
 * Payload-free event for asking a question in chat; only a description is set.
 */
package com.pingan.module.live.live.activity.part.event;

import com.pingan.component.event.live.LiveEvent;

public class ChatQuestionEvent extends LiveEvent {

    public ChatQuestionEvent() {
        setDescription("提问事件");
    }
}
