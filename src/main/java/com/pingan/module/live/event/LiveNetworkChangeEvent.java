/*
 * An event type carrying one network status int; this class gives its values no meaning.
 */
package com.pingan.module.live.event;

import com.pingan.component.event.live.LiveEvent;

/**
 * 网络状态改变
 */

public class LiveNetworkChangeEvent extends LiveEvent {
    public int getNetStatus() {
        return netStatus;
    }
    
    public void setNetStatus(int netStatus) {
        this.netStatus = netStatus;
    }
    
    private int netStatus;
}
