package com.pingan.xjl.media.player.listener;

/**
 * Buffering progress in percent.
 */
public interface OnBufferingUpdateListener {

    void onBufferingUpdate(int percent);
}
