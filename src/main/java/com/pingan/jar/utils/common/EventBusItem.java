package com.pingan.jar.utils.common;

/** Events posted on the EventBus by the common code. */
public class EventBusItem {

    /** The network state for the message screen: tag 0 disconnected, otherwise connected. */
    public static class MyMessageEventBus {
        public int tag;

        public MyMessageEventBus(int tag) {
            this.tag = tag;
        }
    }
}
