/*
 * Holds a timeout and a retry count fixed at construction; getCurrentTimeout returns the
 * constructor's initialTimeoutMs unchanged.
 */
package com.pingan.iobs;

/**
 * A fixed timeout and a number of retries.
 */
public class DefaultRetryPolicy implements RetryPolicy {
    private final int currentTimeoutMs;
    private final int maxNumRetries;

    /**
     * Both values are kept as given, with no range check.
     */
    public DefaultRetryPolicy(int initialTimeoutMs, int maxNumRetries) {
        this.currentTimeoutMs = initialTimeoutMs;
        this.maxNumRetries = maxNumRetries;
    }

    @Override
    public int getCurrentTimeout() {
        return currentTimeoutMs;
    }
}
