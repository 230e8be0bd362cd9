package com.pingan.xjl.network;

/**
 * Posted on the EventBus when the network changes; status is a NetType value.
 */
public class NetworkEvent {
    private final int status;

    public NetworkEvent(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
