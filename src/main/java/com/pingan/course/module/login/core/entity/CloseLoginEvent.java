/*
 * Immutable event that carries one integer id, read back through getEventId.
 */
package com.pingan.course.module.login.core.entity;

public class CloseLoginEvent {
    private final int eventId;

    public CloseLoginEvent(int eventId) {
        this.eventId = eventId;
    }

    public int getEventId() {
        return eventId;
    }
}
