package com.pingan.course.module.mine.core.entity;

import com.pingan.common.core.bean.BaseReceivePacket;
import com.pingan.xjl.module.common.CourseItem;

import java.util.ArrayList;
import java.util.List;

/** Reply of a user's published courses: how many there are and the courses of the asked page. */
public class PublishCourseReceivePacket extends BaseReceivePacket {

    private int courseNum;
    private List<CourseItem> courseArr = new ArrayList<>();

    public int getCourseNum() {
        return courseNum;
    }

    public List<CourseItem> getCourseArr() {
        return courseArr;
    }
}
