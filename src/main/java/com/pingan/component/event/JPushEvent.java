package com.pingan.component.event;

/** Posted on the EventBus about the push service; the code tells which step. */
public class JPushEvent {
    private final int code;

    public JPushEvent(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
