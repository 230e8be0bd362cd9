/*
 * Reports a host going on mic in a start or success phase, identified by a string eventType.
 */
package com.pingan.module.live.live.activity.part.event;

import com.pingan.component.event.live.LiveEvent;

public class HostUpEvent extends LiveEvent {

    public static final String EVENT_TYPE_START = "action_start";

    public static final String EVENT_TYPE_SUCCESS = "action_success";

    private String eventType = EVENT_TYPE_START;

    public HostUpEvent(String eventType) {
        this.eventType = eventType;
        setDescription("主播上麦事件" + ",eventType:" + eventType);
    }

    /**
     * Uses equals on the constant, so a null or unknown eventType makes both isStart and isSuccess
     * false.
     */
    public boolean isStart() {
        return EVENT_TYPE_START.equals(eventType);
    }

    public boolean isSuccess() {
        return EVENT_TYPE_SUCCESS.equals(eventType);
    }
}
