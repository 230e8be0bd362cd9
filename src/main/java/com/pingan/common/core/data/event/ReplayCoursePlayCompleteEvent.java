/*
 * Holds a class id fixed at construction and a completion flag that can still be changed later
 * through its setter.
 */
package com.pingan.common.core.data.event;

/**
 * @Description: 回放课程播放完毕事件
 **/
public class ReplayCoursePlayCompleteEvent {
    /**
     * Package-private, so same-package code can also change it without going through the setter.
     */
    boolean complete;
    private final String classId;

    public String getClassId() {
        return classId;
    }

    public ReplayCoursePlayCompleteEvent(String classId, boolean complete) {
        this.classId = classId;
        this.complete = complete;
    }

    public boolean isComplete() {
        return complete;
    }

    public void setComplete(boolean complete) {
        this.complete = complete;
    }
}
