/*
 * TRTCLiveRoomImpl.
 */
package com.pingan.module.live.liveadapter.txbusiness.model.impl;

public class TRTCLiveRoomImpl {

    public static void sharedInstance(android.content.Context arg0) {
    }
    public static void destroySharedInstance() {
    }
}
