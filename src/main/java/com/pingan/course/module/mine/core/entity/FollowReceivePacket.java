/*
 * Adds one string type, readable and settable, to the base reply packet.
 */
package com.pingan.course.module.mine.core.entity;

import com.pingan.common.core.bean.BaseReceivePacket;

public class FollowReceivePacket extends BaseReceivePacket {
    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
