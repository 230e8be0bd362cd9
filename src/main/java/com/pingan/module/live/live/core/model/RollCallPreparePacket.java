/*
 * Whether a roll call can start: preparing "1" while one is being prepared, isFull "1" when the mic seats are taken.
 */
package com.pingan.module.live.live.core.model;

import com.pingan.common.core.bean.BaseReceivePacket;

public class RollCallPreparePacket extends BaseReceivePacket {
    private String preparing;
    private String isFull;

    public String getPreparing() {
        return preparing;
    }

    public String getIsFull() {
        return isFull;
    }
}
