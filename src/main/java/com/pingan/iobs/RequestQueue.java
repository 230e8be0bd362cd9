package com.pingan.iobs;

import java.util.HashSet;
import java.util.Set;

/**
 * The upload requests in flight; a request leaves the queue when it finishes.
 */
public class RequestQueue {
    private final Set<HttpRequest2<?>> currentRequests = new HashSet<>();

    void finish(HttpRequest2<?> request) {
        synchronized (currentRequests) {
            currentRequests.remove(request);
        }
    }
}
