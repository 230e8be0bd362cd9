/*
 * Holds one tag's id and name as public fields, with no logic.
 */
package com.pingan.course.module.pushcourse.core.entity;

public class PushCourseTagEntity {
    public String id;
    public String tagName;
}
