package com.pingan.hrx.commons.EventBusMessage;

/** Result of a gesture or biometric check started by a page: params are the page's, msg the failure text. */
public class LockEvent {
    public boolean isSuccess;
    public String params;
    public String msg;

    public LockEvent(boolean isSuccess, String params, String msg) {
        this.isSuccess = isSuccess;
        this.params = params;
        this.msg = msg;
    }
}
