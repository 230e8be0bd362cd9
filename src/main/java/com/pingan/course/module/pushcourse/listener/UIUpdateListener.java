package com.pingan.course.module.pushcourse.listener;

import com.pingan.course.module.pushcourse.core.entity.PushCourseListEntity;

import java.util.List;

/** Lets a push-course list tell its host which push types have something new (red dots). */
public interface UIUpdateListener {
    void updateRedDot(int type, List<PushCourseListEntity.Badge> badges);
}
