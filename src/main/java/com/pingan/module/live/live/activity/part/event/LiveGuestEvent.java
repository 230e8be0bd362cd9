/*
 * A guest wants to go on the stream; guestId is who.
 */
package com.pingan.module.live.live.activity.part.event;

import com.pingan.component.event.live.LiveEvent;

public class LiveGuestEvent extends LiveEvent {
    private final String guestId;

    public LiveGuestEvent(String guestId) {
        this.guestId = guestId;
    }

    public String getGuestId() {
        return guestId;
    }
}
