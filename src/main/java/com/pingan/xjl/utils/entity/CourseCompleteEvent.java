/*
 * EventBus notice about a course: its name says what changed ("updatelearnstatus" for a class
 * whose learning state changed, "updatecommentcnt" for a new comment), with the class id if any.
 */
package com.pingan.xjl.utils.entity;

public class CourseCompleteEvent {

    private final String name;

    private final String classId;

    public CourseCompleteEvent(String name, String classId) {
        this.name = name;
        this.classId = classId;
    }

    public String getName() {
        return name;
    }

    public String getClassId() {
        return classId;
    }
}
