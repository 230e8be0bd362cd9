/*
 * Result callbacks of TRTCLiveRoom calls: code 0 for success, otherwise an error code and its
 * message.
 */
package com.pingan.module.live.liveadapter.txbusiness.model;

public class TRTCLiveRoomCallback {

    public interface ActionCallback {
        void onCallback(int code, String msg);
    }
}
