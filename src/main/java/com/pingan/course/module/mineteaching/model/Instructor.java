package com.pingan.course.module.mineteaching.model;

/** An instructor listed on a training class. */
public class Instructor {
    public String id;
    public String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
