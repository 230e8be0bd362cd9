/*
 * What the player tells the web page that opened it: how the last video stopped ("finish",
 * "error", ...), kept until the page reads it.
 */
package com.pingan.xjl.media.player.webview.jsbinder;

public class XJLJSBinder {

    private static volatile String sVideoStopState = "";

    public static void setVideoStopState(String state) {
        sVideoStopState = state == null ? "" : state;
    }

    public static String getVideoStopState() {
        return sVideoStopState;
    }
}
