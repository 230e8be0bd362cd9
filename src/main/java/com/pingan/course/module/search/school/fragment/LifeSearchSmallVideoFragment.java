package com.pingan.course.module.search.school.fragment;

import com.pingan.course.module.search.school.http.SchoolTabItem;
import com.pingan.course.module.search.school.http.SearchAllEntity;

import java.util.List;

/** The small-video tab of the school search: the short videos found for the searched word. */
public class LifeSearchSmallVideoFragment extends SearchLiveFragment {

    @Override
    protected String getTabType() {
        return SchoolTabItem.TabId.SMALL_VIDEO.getId();
    }

    @Override
    protected List<?> getTabList(SearchAllEntity entity) {
        return entity.smallVideo;
    }
}
