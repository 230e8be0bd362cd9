/*
 * XjlLiveShareScreenHelp.
 */
package com.pingan.module.live.live.activity.support;

public class XjlLiveShareScreenHelp {

    public XjlLiveShareScreenHelp(com.pingan.module.live.live.activity.LiveActivity arg0) {
    }
    public void sendUp() {
    }
}
