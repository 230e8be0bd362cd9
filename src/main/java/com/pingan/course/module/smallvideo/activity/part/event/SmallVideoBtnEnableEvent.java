/*
 * Shows (enable true) or hides the back button of the small-video screen.
 */
package com.pingan.course.module.smallvideo.activity.part.event;

public class SmallVideoBtnEnableEvent extends NSmallVideoEvent {
    private final boolean enable;

    public SmallVideoBtnEnableEvent(boolean enable) {
        this.enable = enable;
    }

    public boolean isEnable() {
        return enable;
    }
}
