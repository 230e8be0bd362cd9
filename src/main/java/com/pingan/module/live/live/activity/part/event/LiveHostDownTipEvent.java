/*
 * The user was taken off the mic because another host took it over.
 */
package com.pingan.module.live.live.activity.part.event;

import com.pingan.component.event.live.LiveEvent;

public class LiveHostDownTipEvent extends LiveEvent {
    private String newHostId;
    private String newHostName;

    public String getNewHostId() {
        return newHostId;
    }

    public void setNewHostId(String newHostId) {
        this.newHostId = newHostId;
    }

    public String getNewHostName() {
        return newHostName;
    }

    public void setNewHostName(String newHostName) {
        this.newHostName = newHostName;
    }
}
