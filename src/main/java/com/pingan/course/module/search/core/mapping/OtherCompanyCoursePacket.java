package com.pingan.course.module.search.core.mapping;

import com.pingan.common.core.bean.BaseReceivePacket;

/** A page of courses of other companies that match a search. */
public class OtherCompanyCoursePacket extends BaseReceivePacket {
    private SearchCourseResult otherCourse;

    public SearchCourseResult getOtherCourse() {
        return otherCourse;
    }
}
