/*
 * Refreshes the hands-up dialogs: the host's list and switch (UPDATE_HOST_VIEW,
 * UPDATE_HOST_SWITCH, POP_HOST_TOAST, ON_RESUMED) and the member's view (DISMISS_MEM_VIEW,
 * UPDATE_HANDSUP_SWITCH_MEN_VIEW).
 */
package com.pingan.module.live.live.core.model;

import com.pingan.component.event.live.LiveEvent;

public class HandsUpDialogUpdateEvent extends LiveEvent {

    public enum EventType {
        UPDATE_HOST_VIEW, UPDATE_HOST_SWITCH, POP_HOST_TOAST, ON_RESUMED, DISMISS_MEM_VIEW,
        UPDATE_HANDSUP_SWITCH_MEN_VIEW
    }

    private final EventType type;

    public HandsUpDialogUpdateEvent(EventType type) {
        this.type = type;
    }

    public EventType getType() {
        return type;
    }
}
