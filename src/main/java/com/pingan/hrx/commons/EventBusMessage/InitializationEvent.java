package com.pingan.hrx.commons.EventBusMessage;

/** Posted once the privacy policy is accepted: the deferred SDKs may now be loaded. */
public class InitializationEvent {
    public String showInfo;

    public InitializationEvent(String showInfo) {
        this.showInfo = showInfo;
    }
}
