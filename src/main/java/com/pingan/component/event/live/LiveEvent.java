/*
 * Base of the events passed between the parts of a live room (through onLiveEvent /
 * sendLiveEvent); each subclass carries its own data, and the description says what it is for
 * when events are logged.
 */
package com.pingan.component.event.live;

public class LiveEvent {
    protected String description;
    /** Key of the part the event is meant for; empty means every part. */
    private String sign;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + (description == null ? "" : "(" + description + ")");
    }
}
