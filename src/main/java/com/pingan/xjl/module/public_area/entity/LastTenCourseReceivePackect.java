/*
 * Reply of a user's last learned courses: how many there are and the courses themselves.
 */
package com.pingan.xjl.module.public_area.entity;

import com.pingan.common.core.bean.BaseReceivePacket;
import com.pingan.xjl.module.common.CourseItem;

import java.util.ArrayList;

public class LastTenCourseReceivePackect extends BaseReceivePacket {

    private int courseNum;
    private ArrayList<CourseItem> courseArr = new ArrayList<>();

    public int getCourseNum() {
        return courseNum;
    }

    public ArrayList<CourseItem> getCourseArr() {
        return courseArr;
    }
}
