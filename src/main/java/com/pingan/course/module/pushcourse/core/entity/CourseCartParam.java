/*
 * A plain holder naming one cart item by cart item id, course id, push id, staff user and push
 * type.
 */
package com.pingan.course.module.pushcourse.core.entity;

public class CourseCartParam {
    public String cartItemId;
    public String courseId;
    public String pushId;
    public String subordinateUserId;
    public int type;
}
