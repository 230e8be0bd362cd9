package com.pingan.xjl.media.player.listener;

/**
 * The media is ready to play.
 */
public interface OnPreparedListener {

    void onPrepared();
}
