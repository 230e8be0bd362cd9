package com.pingan.course.module.mineteaching.model;

/** A class's teacher (or instructor) as the teaching-schedule endpoints return it. */
public class Teacher {
    public String id;
    public String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
