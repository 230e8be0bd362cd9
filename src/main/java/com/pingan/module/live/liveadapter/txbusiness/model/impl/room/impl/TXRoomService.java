/*
 * TXRoomService.
 */
package com.pingan.module.live.liveadapter.txbusiness.model.impl.room.impl;

public class TXRoomService {
    private String instance;


    public String getInstance() {
        return instance;
    }
}
