/*
 * Single no-argument callback method for callers to implement.
 */
package com.pingan.module.live.live.util;

public interface ThrottleCallback {
    void onCallback();
}
