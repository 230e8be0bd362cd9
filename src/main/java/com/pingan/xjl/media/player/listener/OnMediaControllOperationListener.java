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

    /** Full screen was switched on or off; nothing to do by default. */
    default void changeScreen() {
    }

    /** The speed choices were asked for; nothing to do by default. */
    default void showSpeedPanel() {
    }

    /** A playback speed was chosen; nothing to do by default. */
    default void speed(float speed) {
    }

    /** The controls were shown or hidden; nothing to do by default. */
    default void showControll(boolean isShow) {
    }

    /** A special button of the controls (by type) was pressed; nothing to do by default. */
    default void specialBtn(int type) {
    }
}
