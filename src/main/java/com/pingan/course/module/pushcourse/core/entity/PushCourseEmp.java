/*
 * One staff member the leader can push to, with their push id; Serializable so it can be put in a
 * Bundle.
 */
package com.pingan.course.module.pushcourse.core.entity;

import java.io.Serializable;

public class PushCourseEmp implements Serializable {
    public String userId;
    public String name;
    public String photo;
    public String pushId;
}
