/*
 * Refreshes the mic-order (host list) views: UPDATE_VIEW redraws them, COUNTDOWN tells that the
 * assistant invited a user to the mic (with the user's name and whether they were applying) and
 * timed-out applications are dropped, DISMISS closes them.
 */
package com.pingan.module.live.live.core.model;

import com.pingan.component.event.live.LiveEvent;

public class HostsDialogUpdateEvent extends LiveEvent {

    public enum EventType {
        UPDATE_VIEW, COUNTDOWN, DISMISS
    }

    private final EventType type;
    private String userName;
    private boolean inApply;

    public HostsDialogUpdateEvent(EventType type) {
        this.type = type;
    }

    public EventType getType() {
        return type;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public boolean isInApply() {
        return inApply;
    }

    public void setInApply(boolean inApply) {
        this.inApply = inApply;
    }
}
