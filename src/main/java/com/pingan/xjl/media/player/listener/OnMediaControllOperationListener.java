package com.pingan.xjl.media.player.listener;

/**
 * What the user did on the player's controls.
 */
public interface OnMediaControllOperationListener {

    void start();

    void stop();

    void pause();

    void next();

    void back();

    /** The user started dragging the progress bar; nothing to do by default. */
    default void startSeek() {
    }

    void endSeek();
}
