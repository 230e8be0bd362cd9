package com.pingan.course.common.bean.receive;

/** Learned state of courses: the page number of the batch and, per course, completion and required flags. */
public class LearnedReceivePacket extends com.pingan.common.core.bean.BaseReceivePacket {
    private String no;
    private LearnedReceivePacket[] isLearntArr;
    private String id;
    private int isCompleted;
    private int isRequiredCourse;

    public String getNo() {
        return no;
    }

    public LearnedReceivePacket[] getIsLearntArr() {
        return isLearntArr;
    }

    public String getId() {
        return id;
    }

    public int getIsCompleted() {
        return isCompleted;
    }

    public int getIsRequiredCourse() {
        return isRequiredCourse;
    }
}
