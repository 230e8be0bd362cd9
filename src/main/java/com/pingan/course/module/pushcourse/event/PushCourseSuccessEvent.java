package com.pingan.course.module.pushcourse.event;

import com.pingan.course.module.pushcourse.core.entity.PushCourse;

/** Posted on the event bus after courses of one push type were pushed, so that type's lists reload. */
public class PushCourseSuccessEvent {

    private final PushCourse.PushCourseType pushType;

    public PushCourseSuccessEvent(PushCourse.PushCourseType pushType) {
        this.pushType = pushType;
    }

    public PushCourse.PushCourseType getPushType() {
        return pushType;
    }
}
