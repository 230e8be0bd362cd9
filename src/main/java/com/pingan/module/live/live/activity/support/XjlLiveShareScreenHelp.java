/*
 * XjlLiveShareScreenHelp.
 */
package com.pingan.module.live.live.activity.support;

/**
 * Keeps no state; the constructor stores no reference to the activity.
 */
public class XjlLiveShareScreenHelp {

    public XjlLiveShareScreenHelp(com.pingan.module.live.live.activity.LiveActivity activity) {
    }
    public void sendUp() {
    }
}
