package com.pingan.course.module.mine.api;

/** Today's gold-coin claim: whether it succeeded and how many coins were received. */
public class CoinsResponse {
    private boolean success;
    private int receivedCount;

    public boolean isSuccess() {
        return success;
    }

    public int getReceivedCount() {
        return receivedCount;
    }
}
