/*
 * What the floating audio player reports back: a tap on its content and the play, pause, skip and
 * stop buttons. Listeners implement only the calls they care about; the rest do nothing.
 */
package com.pingan.xjl.module.courseDetail.audiocourse.view;

public interface OnAudioWidgetListener {

    void onContentClick();

    default void onPlay() {
    }

    default void onPause() {
    }

    default void onSkipToNext() {
    }

    default void onSkipToPrevious() {
    }

    default void onStop() {
    }
}
