/*
 * Shows or hides the "not interested" layer (sent on a long press of the video).
 */
package com.pingan.course.module.smallvideo.activity.part.event;

public class SmallVideoNotLoveShowEvent extends NSmallVideoEvent {
    private boolean show;

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
