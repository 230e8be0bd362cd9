package com.pingan.hrx.commons.EventBusMessage;

/** Result of a WeChat share: 0 success, negative codes for cancel/denied/failure. */
public class WXShareCallbackEvent {
    private final int resultCode;

    public WXShareCallbackEvent(int resultCode) {
        this.resultCode = resultCode;
    }

    public int getResultCode() {
        return resultCode;
    }
}
