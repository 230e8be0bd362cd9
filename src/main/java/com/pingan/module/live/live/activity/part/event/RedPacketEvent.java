/*
 * A red packet was sent in the room: by points (MILI) or paid (ALIPAY), with its id and sender.
 */
package com.pingan.module.live.live.activity.part.event;

import com.pingan.component.event.live.LiveEvent;

public class RedPacketEvent extends LiveEvent {

    public enum EventType {
        REDPACKET_TYPE_MILI, REDPACKET_TYPE_ALIPAY
    }

    private final EventType type;
    private final String redbagId;
    private final String userId;
    private final String userName;

    public RedPacketEvent(EventType type, String redbagId, String userId, String userName) {
        this.type = type;
        this.redbagId = redbagId;
        this.userId = userId;
        this.userName = userName;
    }

    public EventType getType() {
        return type;
    }

    public String getRedbagId() {
        return redbagId;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }
}
