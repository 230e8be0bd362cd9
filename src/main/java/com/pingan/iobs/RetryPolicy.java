package com.pingan.iobs;

/**
 * How long a request waits for the server before it is retried or fails.
 */
public interface RetryPolicy {
    int getCurrentTimeout();
}
