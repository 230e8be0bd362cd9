/*
 * Asks the chat UI to show a particular input, chosen by one enum value that can be replaced after
 * construction; no description is set.
 */
package com.pingan.module.live.live.activity.part.event;

import com.pingan.component.event.live.LiveEvent;

public class ChatUIEvent extends LiveEvent {

    /**
     * The actions a receiver can switch on: show text input, show talk input, or show a talk input
     * warning.
     */
    public static enum ChatUIActionEventType {
        SHOW_TEXT_INPUT,
        SHOW_TALK_INPUT,
        SHOW_TALK_INPUT_WARNING;
    }
    
    private ChatUIActionEventType mChatActionEventType;

    public ChatUIEvent(ChatUIActionEventType mChatActionEventType) {
        this.mChatActionEventType = mChatActionEventType;
    }

    public ChatUIActionEventType getmChatActionEventType() {
        return mChatActionEventType;
    }

    public void setmChatActionEventType(ChatUIActionEventType mChatActionEventType) {
        this.mChatActionEventType = mChatActionEventType;
    }
}
