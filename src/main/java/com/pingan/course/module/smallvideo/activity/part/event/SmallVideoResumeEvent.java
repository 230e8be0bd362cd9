/*
 * Event for resuming playback. The position goes to the NSmallVideoEvent constructor, while
 * currentPosition is kept here and returned by getCurrentPosition.
 */
package com.pingan.course.module.smallvideo.activity.part.event;

public class SmallVideoResumeEvent extends NSmallVideoEvent {

    private final int mCurrentPosition;

    public SmallVideoResumeEvent(int currentPosition, int position)
    {
        super(position);

        mCurrentPosition = currentPosition;
    }

    @Override
    public String toString() {
        return "小视频恢复播放事件";
    }

    public int getCurrentPosition() {
        return mCurrentPosition;
    }
}
