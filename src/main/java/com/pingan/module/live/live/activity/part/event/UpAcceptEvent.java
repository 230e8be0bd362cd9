/*
 * Signals agreement to go on mic, with an invitation flag that stays true until setInvitation
 * changes it.
 */
package com.pingan.module.live.live.activity.part.event;

import com.pingan.component.event.live.LiveEvent;

public class UpAcceptEvent extends LiveEvent {

    private boolean isInvitation = true;


    public UpAcceptEvent() {
        setDescription("同意上麦事件");
    }

    public boolean isInvitation() {
        return isInvitation;
    }

    public void setInvitation(boolean invitation) {
        isInvitation = invitation;
    }
}
