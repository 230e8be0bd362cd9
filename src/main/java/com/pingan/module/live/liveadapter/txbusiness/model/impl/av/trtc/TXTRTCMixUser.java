/*
 * One user's stream in a mixed (transcoded) picture: whose stream, from which room, which type.
 */
package com.pingan.module.live.liveadapter.txbusiness.model.impl.av.trtc;

public class TXTRTCMixUser {
    public String userId;
    public String roomId;
    public int streamType;
}
