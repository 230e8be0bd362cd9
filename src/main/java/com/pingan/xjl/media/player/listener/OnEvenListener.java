package com.pingan.xjl.media.player.listener;

/**
 * Player events (the player's event codes).
 */
public interface OnEvenListener {

    void onEven(int event);
}
