/*
 * The clear-screen tool was clicked; from tells where (0 the more tools).
 */
package com.pingan.module.live.live.activity.part.event;

import com.pingan.component.event.live.LiveEvent;

public class ClearClickEvent extends LiveEvent {
    private final int from;

    public ClearClickEvent(int from) {
        this.from = from;
    }

    public int getFrom() {
        return from;
    }
}
