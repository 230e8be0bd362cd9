/*
 * Event carrying the list position to auto-play; the position is kept in this class's own final
 * field and returned by the overriding getPosition.
 */
package com.pingan.course.module.smallvideo.activity.part.event;

public class SmallVideoPlayEvent extends NSmallVideoEvent {
    private final int position;

    public SmallVideoPlayEvent(int position)
    {
        this.position = position;
    }

    @Override
    public int getPosition() {
        return position;
    }

    @Override
    public String toString() {
        return "小视频自动播放事件";
    }
}
