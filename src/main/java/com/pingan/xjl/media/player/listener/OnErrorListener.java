package com.pingan.xjl.media.player.listener;

/**
 * A playback error: message and code.
 */
public interface OnErrorListener {

    void onError(String message, int code);
}
