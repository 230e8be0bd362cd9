package com.pingan.course.module.mineteaching.model;

import java.util.List;

/** A training class on a teacher's schedule; times are epoch milliseconds. */
public class TrainingClass {
    public String id;
    public String classTitle;
    public String address;
    public String coverPlan;
    public Long classStartTime;
    public Long classEndTime;
    public String enrolledStudentCount;
    public String limitedStudentCount;
    public boolean faceCourseClass;
    public int classState;
    public List<Teacher> teachers;
    public List<Instructor> instructors;
}
