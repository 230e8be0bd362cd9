package com.pingan.course.module.downgrade.core.bean;

import com.pingan.common.core.bean.BaseReceivePacket;

/** The server's downgrade switch: status true asks the app to run in downgrade mode. */
public class DowngradeBean extends BaseReceivePacket {
    private boolean status;

    public boolean getStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
