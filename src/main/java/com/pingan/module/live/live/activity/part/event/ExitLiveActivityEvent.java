/*
 * Empty marker event for leaving the live activity; no description set.
 */
package com.pingan.module.live.live.activity.part.event;

import com.pingan.component.event.live.LiveEvent;

public class ExitLiveActivityEvent extends LiveEvent {
    public ExitLiveActivityEvent() {

    }
}
