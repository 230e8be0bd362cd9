package com.pingan.course.module.search.school.fragment;

import com.pingan.course.module.search.school.http.SchoolTabItem;
import com.pingan.course.module.search.school.http.SearchAllEntity;

import java.util.List;

/** The play-back tab of the school search: recorded lives found for the searched word. */
public class SearchPlayBackFragment extends SearchLiveFragment {

    @Override
    protected String getTabType() {
        return SchoolTabItem.TabId.PLAY_BACK.getId();
    }

    @Override
    protected List<?> getTabList(SearchAllEntity entity) {
        return entity.playBack;
    }
}
