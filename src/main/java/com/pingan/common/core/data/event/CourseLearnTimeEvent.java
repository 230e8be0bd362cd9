/*
 * Pairs a long time value with a courseware id in public fields set by the constructor.
 */
package com.pingan.common.core.data.event;

/**
 * @Description: 课程学习时间事件
 **/
public class CourseLearnTimeEvent {
    public long time;
    public String coursewareId;

    public CourseLearnTimeEvent(long time, String coursewareId) {
        this.time = time;
        this.coursewareId = coursewareId;
    }
}
