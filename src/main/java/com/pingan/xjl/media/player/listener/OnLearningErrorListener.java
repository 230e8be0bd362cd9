package com.pingan.xjl.media.player.listener;

/**
 * Reporting learning time failed (0: the course is no longer available).
 */
public interface OnLearningErrorListener {

    void onLearningError(int code);
}
