/*
 * Shows or hides the treasure box of the room.
 */
package com.pingan.module.live.live.activity.part.event;

import com.pingan.component.event.live.LiveEvent;

public class TreasureEvent extends LiveEvent {
    private final boolean show;

    public TreasureEvent(boolean show) {
        this.show = show;
    }

    public boolean isShow() {
        return show;
    }
}
