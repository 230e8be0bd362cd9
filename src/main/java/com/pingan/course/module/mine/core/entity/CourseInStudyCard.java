/*
 * Holds a course bound to a study card and builds what opening it needs. getResourceTypeEnum gives
 * STORE when isStoreCourse is true and COURSE otherwise, and getEnterParams starts EnterParams
 * from the course id, then sets the name as title and the picture as image.
 */
package com.pingan.course.module.mine.core.entity;

import com.pingan.common.core.bean.EnterParams;
import com.pingan.xjl.base.entity.ResourceType;

import java.io.Serializable;

/** A course bound to a study card. */
public class CourseInStudyCard implements Serializable {

    private String courseId;
    private String courseName;
    private String courseImg;
    private int coursewareType;
    private boolean isStoreCourse;

    public String getCourseId() {
        return courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getCourseImg() {
        return courseImg;
    }

    public int getCoursewareType() {
        return coursewareType;
    }

    public ResourceType getResourceTypeEnum() {
        return isStoreCourse ? ResourceType.STORE : ResourceType.COURSE;
    }

    public EnterParams getEnterParams() {
        return EnterParams.create(courseId).setTitle(courseName).setImage(courseImg);
    }
}
