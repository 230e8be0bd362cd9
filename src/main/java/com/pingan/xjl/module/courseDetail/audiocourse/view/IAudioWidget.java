/*
 * A view that shows the audio course that plays in the background (the floating player): it is
 * prepared with the courseware's picture, title and length, follows play, pause, stop and the
 * playing position, and reports its buttons to an OnAudioWidgetListener.
 */
package com.pingan.xjl.module.courseDetail.audiocourse.view;

public interface IAudioWidget {

    void prepare(String courseWareId, String imgUrl, String title, String originPrice, long duration, boolean success, String courseId, String teacherId);

    void play();

    void pause();

    void stop();

    void skipToPrevious();

    void skipToNext();

    void release();

    void setListener(OnAudioWidgetListener listener);

    void setProgress(long progress);

    void onCompletion();
}
