/*
 * Shows the user's medals on the MineListFragment page: QueryMedalList's body becomes the rows,
 * each with the medal name over its win count and explanation, under a title that formats the
 * count given to newInstance.
 */
package com.pingan.course.module.mine.activity.fragment;

import android.os.Bundle;

import com.pingan.base.module.http.api.user.medal.QueryMedalList;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.xueyuan.R;

import java.util.List;

/** The medals of the user with how often each was won; the title shows the count passed in. */
public class MedalListFragment extends MineListFragment<QueryMedalList.Medal> {

    public static MedalListFragment newInstance(int medalCounts) {
        MedalListFragment fragment = new MedalListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("medalCounts", medalCounts);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected String title() {
        // Missing arguments show a count of 0.
        return getString(R.string.medal_wall_title, getArguments() == null ? 0 : getArguments().getInt("medalCounts"));
    }

    @Override
    protected void load() {
        request(new QueryMedalList().build(), new Rows<GenericResp<List<QueryMedalList.Medal>>, QueryMedalList.Medal>() {
            @Override
            public List<QueryMedalList.Medal> rows(GenericResp<List<QueryMedalList.Medal>> resp) {
                return resp.getBody();
            }
        });
    }

    @Override
    protected CharSequence itemTitle(QueryMedalList.Medal item) {
        return item.medalName;
    }

    @Override
    protected CharSequence itemSub(QueryMedalList.Medal item) {
        // The second line is the formatted count, two spaces, then the explanation, or nothing
        // when it is null.
        return getString(R.string.medal_wall_count, item.count) + "  " + (item.explain == null ? "" : item.explain);
    }
}
