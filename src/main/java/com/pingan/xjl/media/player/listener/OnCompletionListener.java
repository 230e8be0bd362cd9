package com.pingan.xjl.media.player.listener;

/**
 * Playback reached the end.
 */
public interface OnCompletionListener {

    void onCompletion();
}
