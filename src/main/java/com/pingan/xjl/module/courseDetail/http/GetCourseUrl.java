/*
 * Path of the course detail query: the store's course detail for a store course, else the
 * ordinary course detail.
 */
package com.pingan.xjl.module.courseDetail.http;

import com.pingan.common.core.http.api.APIUrlConstants;

public class GetCourseUrl {

    public static String getCourseDetailUrl(boolean isStoreCourse) {
        return isStoreCourse ? APIUrlConstants.APP_QUERY_STORE_COURSE_DETAIL : APIUrlConstants.APP_QUERY_COURSE_DETAIL;
    }
}
