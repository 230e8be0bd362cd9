package com.pingan.course.module.mine.api;

/** Today's active-value claim: whether it succeeded and the value received. */
public class ActiveResponse {
    private boolean success;
    private int receivedCount;

    public boolean isSuccess() {
        return success;
    }

    public int getReceivedCount() {
        return receivedCount;
    }
}
