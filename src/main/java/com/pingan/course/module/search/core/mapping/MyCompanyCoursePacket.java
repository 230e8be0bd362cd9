package com.pingan.course.module.search.core.mapping;

import com.pingan.common.core.bean.BaseReceivePacket;

/** A page of courses of the user's own company that match a search. */
public class MyCompanyCoursePacket extends BaseReceivePacket {
    private SearchCourseResult comCourse;

    public SearchCourseResult getComCourse() {
        return comCourse;
    }
}
