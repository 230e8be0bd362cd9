/*
 * Asks the screens named (by simple class name) to close, e.g. the career course screens once
 * their courses have been pushed.
 */
package com.pingan.course.module.pushcourse.push_course.event;

import com.pingan.module.smallvideo.newShortVideo.base.event.ActivityFinishEvent;

public class TargetActivityFinishEvent extends ActivityFinishEvent {

    public TargetActivityFinishEvent(String... targetClass) {
        super(targetClass);
    }
}
