/*
 * The host calls a viewer of the group discussion.
 */
package com.pingan.module.live.live.discuss.event;

import com.pingan.component.event.live.LiveEvent;

public class CallViewerEvent extends LiveEvent {

    private final String userId;

    public CallViewerEvent(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }
}
