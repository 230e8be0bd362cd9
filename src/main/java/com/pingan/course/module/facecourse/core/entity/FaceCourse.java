/*
 * Read-only model of one face-course class. Its fields have getters but no setters, and the start
 * date is kept as an unparsed string.
 */
package com.pingan.course.module.facecourse.core.entity;

/** One class of a face course. */
public class FaceCourse {
    private String id;
    private String classTitle;
    private String classStartDate;
    private String classAddress;

    public String getId() {
        return id;
    }

    public String getClassTitle() {
        return classTitle;
    }

    public String getClassStartDate() {
        return classStartDate;
    }

    public String getClassAddress() {
        return classAddress;
    }
}
