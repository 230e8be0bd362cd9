/*
 * The question wall needs an update.
 */
package com.pingan.module.live.live.activity.part.event;

import com.pingan.component.event.live.LiveEvent;

/**
 * Carries only its type, set once in the constructor.
 */
public class QuestionWallUpdateEvent extends LiveEvent {

    /**
     * UPDATE_AUTO_BTN is the only constant, so every event built with a non-null type carries it.
     */
    public enum EventType {
        UPDATE_AUTO_BTN
    }

    private final EventType type;

    public QuestionWallUpdateEvent(EventType type) {
        this.type = type;
    }

    public EventType getType() {
        return type;
    }
}
