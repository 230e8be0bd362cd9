package com.pingan.course.module.search.school.fragment;

import com.pingan.course.module.search.school.http.SearchAllEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The "all" tab of the school search: the first results of every kind that came with the search
 * reply (lives, play-backs, hosts, small videos), without further pages.
 */
public class SearchAllFragment extends SearchLiveFragment {
    private SearchAllEntity mResult;

    public static SearchAllFragment newInstance(SearchAllEntity result) {
        SearchAllFragment fragment = new SearchAllFragment();
        fragment.mResult = result;
        return fragment;
    }

    @Override
    public void onListViewLoading(boolean isRefresh) {
        List<Object> list = new ArrayList<>();
        if (mResult != null) {
            addAll(list, mResult.live);
            addAll(list, mResult.playBack);
            addAll(list, mResult.host);
            addAll(list, mResult.smallVideo);
        }
        setDataList(list, true);
        setEmptyView(false);
        completeLoading(false);
    }

    private static void addAll(List<Object> list, List<?> items) {
        if (items != null) {
            list.addAll(items);
        }
    }
}
