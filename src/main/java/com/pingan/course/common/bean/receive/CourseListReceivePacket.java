package com.pingan.course.common.bean.receive;

import com.pingan.xjl.module.common.CourseItem;
import java.util.ArrayList;

/** A page of courses of a classification list, with the total count and whether the user subscribed to it. */
public class CourseListReceivePacket extends com.pingan.common.core.bean.BaseReceivePacket {
    private ArrayList<CourseItem> courseArr = new ArrayList<>();
    private Integer courseNum;
    private Integer subscribe;
    private String rv;

    public ArrayList<CourseItem> getCourseArr() {
        return courseArr;
    }

    public void setCourseNum(Integer courseNum) {
        this.courseNum = courseNum;
    }

    public void setSubscribe(Integer subscribe) {
        this.subscribe = subscribe;
    }

    public void setRv(String rv) {
        this.rv = rv;
    }
}
