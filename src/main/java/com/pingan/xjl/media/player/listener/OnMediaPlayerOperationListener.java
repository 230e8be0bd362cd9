package com.pingan.xjl.media.player.listener;

/**
 * The player was started, stopped, paused or resumed.
 */
public interface OnMediaPlayerOperationListener {

    void onStart();

    void onStop();

    void onResume();

    void onPause();
}
