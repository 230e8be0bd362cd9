package com.pingan.xjl.media.player.listener;

/**
 * Playback progress, as the current position in ms.
 */
public interface OnUpdateListener {

    void onUpdate(int current);
}
