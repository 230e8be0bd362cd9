package com.pingan.xjl.media.player.listener;

/**
 * A stretch of learning time was saved, with its length in ms.
 */
public interface OnLearningDurationListener {

    void onLearningDuration(long learnTime);
}
