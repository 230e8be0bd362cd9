/*
 * Describes a host change between an old and a new host id, with the kind of change held as one
 * integer action. The sender picks the kind with one of the set methods after construction, and
 * each is check compares against that single action, so exactly one of them is true at a time.
 */
package com.pingan.module.live.live.activity.part.event;

import com.pingan.component.event.live.LiveEvent;

public class HostChangeEvent extends LiveEvent {

    public static final String HOST_EVENT = "HostEvent";

    private String newHostId;

    private String oldHostId;

    /**
     * Per-instance constants for the four actions; toString prints the raw number rather than a
     * name.
     */
    private final int HOST_UP = 1;
    private final int HOST_DOWN = 2;
    private final int HOST_CHANGE = 3;
    private final int HOST_BACK = 4;
    /**
     * Starts as HOST_DOWN, so an event posted without calling any setter reads as a host-down
     * change.
     */
    private int action = HOST_DOWN;

    /**
     * Leaves both ids null and sets no description here.
     */
    public HostChangeEvent() {}

    public HostChangeEvent(String newHostId, String oldHostId) {
        setDescription("主播下麦、轮麦、上麦事件");
        this.newHostId = newHostId;
        this.oldHostId = oldHostId;
    }

    public String getNewHostId() {
        return newHostId;
    }

    public String getOldHostId() {
        return oldHostId;
    }

    public void setHostUp() {
        action = HOST_UP;
    }

    public void setHostDown() {
        action = HOST_DOWN;
    }

    public void setHostChange() {
        action = HOST_CHANGE;
    }

    public boolean isHostUp() {
        return action == HOST_UP;
    }

    public boolean isHostDown() {
        return action == HOST_DOWN;
    }

    public boolean isHostChange() {
        return action == HOST_CHANGE;
    }

    public void setHostBack() {
        action = HOST_BACK;
    }

    public boolean isHostBack() {
        return action == HOST_BACK;
    }

    @Override
    public String toString() {
        return "HostChangeEvent{" +
                "newHostId='" + newHostId + '\'' +
                ", oldHostId='" + oldHostId + '\'' +
                ", action=" + action +
                ", description='" + description + "'" +
                '}';
    }
}
