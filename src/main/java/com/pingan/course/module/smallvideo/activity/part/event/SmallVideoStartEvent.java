/*
 * Event for starting playback at a list position. It carries a play position, which toString
 * reports as progress, and a replay flag.
 */
package com.pingan.course.module.smallvideo.activity.part.event;

public class SmallVideoStartEvent extends NSmallVideoEvent {
    private final int mPlayPosition;
    private boolean mReplay = false;

    public SmallVideoStartEvent(int playPosition, int position)
    {
        super(position);
        mPlayPosition = playPosition;

    }
    /**
     * Chains to the two-argument constructor so position still reaches the superclass, then sets
     * the flag, which otherwise stays false.
     */
    public SmallVideoStartEvent(int playPosition, int position, boolean replay)
    {
        this(playPosition,position);
        mReplay = replay;
    }


    @Override
    public String toString() {
        return "小视频开始播放事件, 进度:" + mPlayPosition;
    }

    public boolean isReplay() {
        return mReplay;
    }

    public int getPlayPosition() {
        return mPlayPosition;
    }
}
