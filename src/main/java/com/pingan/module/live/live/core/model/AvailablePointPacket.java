/*
 * The points the user has to hand out as point red packets.
 */
package com.pingan.module.live.live.core.model;

import com.pingan.common.core.bean.BaseReceivePacket;

public class AvailablePointPacket extends BaseReceivePacket {
    private String availablePoint;

    public String getAvailablePoint() {
        return availablePoint;
    }
}
