/*
 * Carries red-packet points info and an isMine flag. The one-argument constructor sets the
 * description and always starts isMine as false. The no-argument constructor sets neither field
 * nor a description.
 */
package com.pingan.module.live.live.activity.part.event;

import com.pingan.component.event.live.LiveEvent;
import com.pingan.module.live.live.core.model.RedPacketInfo;

@SuppressWarnings("unused")
public class RedPacketPointEvent extends LiveEvent {

    /**
     * The field is public as well as exposed through its getter and setter, so code can replace it
     * directly.
     */
    public RedPacketInfo redPacketInfo;
    private boolean isMine;

    public RedPacketPointEvent() {

    }

    public RedPacketPointEvent(RedPacketInfo redPacketInfo) {
        this(redPacketInfo, false);
    }

    private RedPacketPointEvent(RedPacketInfo redPacketInfo, boolean isMine) {
        this.description = "红包积分事件";
        this.redPacketInfo = redPacketInfo;
        this.isMine = isMine;
    }

    public RedPacketInfo getRedPacketInfo() {
        return redPacketInfo;
    }

    public void setRedPacketInfo(RedPacketInfo redPacketInfo) {
        this.redPacketInfo = redPacketInfo;
    }

    public boolean isMine() {
        return isMine;
    }

    public void setMine(boolean mine) {
        isMine = mine;
    }
}
