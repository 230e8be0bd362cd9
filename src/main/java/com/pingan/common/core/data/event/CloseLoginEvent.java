package com.pingan.common.core.data.event;

/** Posted on the EventBus to close the login screens; the code tells which flow finished. */
public class CloseLoginEvent {
    private final int type;

    public CloseLoginEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
