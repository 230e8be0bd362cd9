/*
 * Reply of the "go to specific page" query (category id, name and page type, as in
 * SpectifiPageReceiverPacket), plus what the caller adds before opening the page: the main tab it
 * was opened from and the enter parameters of the item that was tapped.
 */
package com.pingan.xjl.module.public_area.entity;

import com.pingan.common.core.bean.EnterParams;
import com.pingan.course.common.bean.receive.SpectifiPageReceiverPacket;

public class SpecificPageReceiverPacket extends SpectifiPageReceiverPacket {

    private int fromType;
    private EnterParams enterParams;

    public int getFromType() {
        return fromType;
    }

    public void setFromType(int fromType) {
        this.fromType = fromType;
    }

    public EnterParams getEnterParams() {
        return enterParams;
    }

    public void setEnterParams(EnterParams enterParams) {
        this.enterParams = enterParams;
    }
}
