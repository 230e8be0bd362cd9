/*
 * Callback of the live-room entry helpers: shows and hides the caller's waiting indicator and
 * hands over the entry result (a request or error code followed by its data).
 */
package com.pingan.common.core.live;

public interface LiveEnterCallback {

    void addWaiting();

    void cancelWaiting();

    void handleResult(int requestId, Object... result);
}
