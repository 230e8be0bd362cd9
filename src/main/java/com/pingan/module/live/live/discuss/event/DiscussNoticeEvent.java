/*
 * A notice for the group discussion; sendMsg asks for it to go out to the room's chat too.
 */
package com.pingan.module.live.live.discuss.event;

import com.pingan.component.event.live.LiveEvent;

public class DiscussNoticeEvent extends LiveEvent {

    private String message;
    private boolean sendMsg;

    public DiscussNoticeEvent() {
    }

    public DiscussNoticeEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSendMsg() {
        return sendMsg;
    }

    public void setSendMsg(boolean sendMsg) {
        this.sendMsg = sendMsg;
    }
}
