/*
 * The user followed ("1") or unfollowed ("2") the live room's anchor; posted on the EventBus and
 * handed to the room's parts.
 */
package com.pingan.component.event.live;

public class PayAttentationEvent extends LiveEvent {
    private final String type;

    public PayAttentationEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
