/*
 * The room's switches, each "1" when on: mic applications, hands-up, sign-in, the room-wide
 * mute, the user's own mute and sign-in.
 */
package com.pingan.module.live.live.core.model;

import com.pingan.common.core.bean.BaseReceivePacket;

public class SwitchStatus extends BaseReceivePacket {
    private String microphoneStatus;
    private String raiseHandStatus;
    private String signStatus;
    private String globalMute;
    private String isMute;
    private String isSign;

    public String getMicrophoneStatus() {
        return microphoneStatus;
    }

    public String getRaiseHandStatus() {
        return raiseHandStatus;
    }

    public String getSignStatus() {
        return signStatus;
    }

    public String getGlobalMute() {
        return globalMute;
    }

    public String getIsMute() {
        return isMute;
    }

    public String getIsSign() {
        return isSign;
    }
}
