/*
 * HostListSupport.
 */
package com.pingan.module.live.live.activity.support;

/**
 * Holds no state, so any instance behaves the same as any other.
 */
public class HostListSupport {

    public void show(com.pingan.module.live.live.activity.LiveActivity activity, boolean isHost) {
    }
}
