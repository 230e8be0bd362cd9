/*
 * Describes muting or unmuting one user, identified by a fixed user id and nickname.
 */
package com.pingan.module.live.live.activity.part.event;

import com.pingan.component.event.live.LiveEvent;

public class ChatSilentEvent extends LiveEvent {

    /**
     * Starts false; the sender picks mute versus unmute with setMute, otherwise receivers read the
     * event as not muting.
     */
    private boolean isMute;

    private final String userId;

    private final String nickName;

    public ChatSilentEvent(String userId, String nickName) {
        this.userId = userId;
        this.nickName = nickName;
        setDescription("禁言/解禁事件");
    }

    public boolean isMute() {
        return isMute;
    }

    public void setMute(boolean isMute) {
        this.isMute = isMute;
    }

    public String getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }
}
