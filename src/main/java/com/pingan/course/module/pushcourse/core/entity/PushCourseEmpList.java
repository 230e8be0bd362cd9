/*
 * One page of staff to push to, with whether more follow and the total count.
 */
package com.pingan.course.module.pushcourse.core.entity;

import java.util.List;

public class PushCourseEmpList {
    public List<PushCourseEmp> data;
    public boolean haveMore;
    public int total;
}
