/*
 * Screen sharing started or stopped; auto when the engine reported it rather than the user.
 */
package com.pingan.module.live.live.activity.part.event;

import com.pingan.component.event.live.LiveEvent;

public class ShareScreenEvent extends LiveEvent {
    private final boolean auto;

    public ShareScreenEvent(boolean auto) {
        this.auto = auto;
    }

    public boolean isAuto() {
        return auto;
    }
}
