/*
 * Shows or hides the room's notice.
 */
package com.pingan.module.live.live.activity.part.event;

import com.pingan.component.event.live.LiveEvent;

/**
 * True asks for the notice to be shown and false for it to be hidden; nothing else is carried.
 */
public class NoticeVisibleEvent extends LiveEvent {
    private final boolean visible;

    public NoticeVisibleEvent(boolean visible) {
        this.visible = visible;
    }

    public boolean isVisible() {
        return visible;
    }
}
