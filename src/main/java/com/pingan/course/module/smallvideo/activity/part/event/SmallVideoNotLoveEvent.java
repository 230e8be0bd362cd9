/*
 * The user marked the video at position (id shortVideoId) as "not interested".
 */
package com.pingan.course.module.smallvideo.activity.part.event;

public class SmallVideoNotLoveEvent extends NSmallVideoEvent {
    private final String shortVideoId;

    public SmallVideoNotLoveEvent(int position, String shortVideoId) {
        setPosition(position);
        this.shortVideoId = shortVideoId;
    }

    public String getShortVideoId() {
        return shortVideoId;
    }
}
