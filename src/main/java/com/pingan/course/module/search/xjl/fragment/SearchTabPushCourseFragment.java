package com.pingan.course.module.search.xjl.fragment;

import com.pingan.course.module.search.core.entity.PreviewCard;
import com.pingan.course.module.search.core.entity.SearchType;

/**
 * The push-course tab of the search results: pages of the courses that can be pushed, shown in
 * the local-course style (their items are CoursewareInfo, as parseCard sets for PUSH_COURSE).
 */
public class SearchTabPushCourseFragment extends SearchTabDefaultPageFragment {

    @Override
    public int getViewShowType(PreviewCard item) {
        if (item.getSearchType() == SearchType.PUSH_COURSE) {
            item.setSearchType(SearchType.LOCAL_COURSE_NORMAL);
        }
        return super.getViewShowType(item);
    }
}
