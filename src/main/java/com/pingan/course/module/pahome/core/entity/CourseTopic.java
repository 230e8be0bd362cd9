/*
 * Read-only holder for one topic. It has no setters, so its fields are filled by whatever builds
 * it from data. courseNum, being an int, reads 0 when it is never set, while the strings read
 * null.
 */
package com.pingan.course.module.pahome.core.entity;

/** A special topic: its name, cover and introduction. */
public class CourseTopic implements java.io.Serializable {
    private String id;
    private String name;
    private String coverImage;
    private String introduction;
    private int courseNum;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public String getIntroduction() {
        return introduction;
    }

    public int getCourseNum() {
        return courseNum;
    }
}
