/*
 * Describes a study card by id, name and course count. Only id has a setter; name and count can
 * only be read from code.
 */
package com.pingan.course.module.mine.core.entity;

import java.io.Serializable;

public class StudyCardInfo implements Serializable {
    private String id;
    private String cardName;
    private int courseCount;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCardName() {
        return cardName;
    }

    public int getCourseCount() {
        return courseCount;
    }
}
