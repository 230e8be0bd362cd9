/*
 * A course as a course list shows it: its name and cover picture.
 */
package com.pingan.xjl.module.courseList.entity;

import java.io.Serializable;

public class CourseItem implements Serializable {

    private String name;
    private String image;

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }
}
