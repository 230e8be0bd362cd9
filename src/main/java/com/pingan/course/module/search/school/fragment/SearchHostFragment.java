package com.pingan.course.module.search.school.fragment;

import com.pingan.course.module.search.school.http.SchoolTabItem;
import com.pingan.course.module.search.school.http.SearchAllEntity;

import java.util.List;

/** The host tab of the school search: the live hosts found for the searched word. */
public class SearchHostFragment extends SearchLiveFragment {

    @Override
    protected String getTabType() {
        return SchoolTabItem.TabId.HOST.getId();
    }

    @Override
    protected List<?> getTabList(SearchAllEntity entity) {
        return entity.host;
    }
}
