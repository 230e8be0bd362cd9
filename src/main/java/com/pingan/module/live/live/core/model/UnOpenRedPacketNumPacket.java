/*
 * How many point red packets the user has not opened yet.
 */
package com.pingan.module.live.live.core.model;

import com.pingan.common.core.bean.BaseReceivePacket;

public class UnOpenRedPacketNumPacket extends BaseReceivePacket {
    private int notReceivedNum;

    public int getNotReceivedNum() {
        return notReceivedNum;
    }
}
