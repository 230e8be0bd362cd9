/*
 * A member entered the room.
 */
package com.pingan.module.live.live.activity.part.event;

import com.pingan.component.event.live.LiveEvent;

/**
 * Both values are fixed at construction and cannot change afterwards.
 */
public class MemberInEvent extends LiveEvent {
    private final String name;
    private final String id;

    /**
     * Both parameters are Strings, so name and id swapped by a caller would still compile.
     */
    public MemberInEvent(String name, String id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }
}
