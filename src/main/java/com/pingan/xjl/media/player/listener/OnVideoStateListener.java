package com.pingan.xjl.media.player.listener;

/**
 * The video's state: prepared, completed, started, stopped, paused, resumed, an action of its controls and a change of network.
 */
public interface OnVideoStateListener {

    void onPrepared();

    void onCompletion();

    void onStart();

    void onStop();

    void onPause();

    void onResume();

    void onAction(int action);

    void onNetState(int state);
}
