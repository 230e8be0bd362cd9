/*
 * Result of a command sent to the room (hands up, mic up/down ...): success, failure, or the seconds left while it waits for an answer.
 */
package com.pingan.module.live.live.core.presenter.viewInterface;

public interface CommandView {
    void success(String msg);

    void fail(String err);

    void countdown(int time, String msg);
}
