/*
 * The server's answer to "who is the room's host now": the anchor's id (empty when there is
 * none) and how long, in seconds, the anchor has been online.
 */
package com.pingan.module.live.live.core.model;

import com.pingan.common.core.bean.BaseReceivePacket;

public class CurrentHostPacket extends BaseReceivePacket {

    private String anchorId;
    private long onlineTime;

    public String getAnchorId() {
        return anchorId;
    }

    public long getOnlineTime() {
        return onlineTime;
    }
}
