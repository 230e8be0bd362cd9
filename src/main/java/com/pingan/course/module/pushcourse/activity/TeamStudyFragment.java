/*
 * Shows the team's study data as six label/value rows in the list that MineListFragment provides.
 * newInstance and newInstanceService differ only in the "service" argument, which only chooses the
 * title. load requests TeamStudyDataApi, and the Rows callback turns the response body into
 * two-element arrays of label and value. itemTitle and itemSub read those arrays by index.
 */
package com.pingan.course.module.pushcourse.activity;

import android.os.Bundle;

import com.pingan.common.core.http.model.GenericResp;
import com.pingan.course.module.mine.activity.fragment.MineListFragment;
import com.pingan.course.module.pushcourse.core.api.TeamStudyDataApi;
import com.pingan.course.module.pushcourse.core.entity.TeamStudyData;
import com.pingan.xueyuan.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The team's study figures (of the leader's team, or of the service staff's with
 * newInstanceService): completion, overdue, rush-to-learn counts and the total rate.
 */
public class TeamStudyFragment extends MineListFragment<String[]> {

    public static TeamStudyFragment newInstance() {
        return create(false);
    }

    public static TeamStudyFragment newInstanceService() {
        return create(true);
    }

    private static TeamStudyFragment create(boolean service) {
        TeamStudyFragment fragment = new TeamStudyFragment();
        Bundle bundle = new Bundle();
        // This key must match the one that title() reads.
        bundle.putBoolean("service", service);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected String title() {
        // Missing arguments, or a false flag, give the leader's title.
        return getString(getArguments() != null && getArguments().getBoolean("service")
                ? R.string.team_study_title_service : R.string.team_study_title);
    }

    @Override
    protected void load() {
        request(new TeamStudyDataApi().build(), new Rows<GenericResp<TeamStudyData>, String[]>() {
            @Override
            public List<String[]> rows(GenericResp<TeamStudyData> resp) {
                TeamStudyData data = resp.getBody();
                if (data == null) {
                    // A missing body gives null rows, not an empty list.
                    return null;
                }
                List<String[]> rows = new ArrayList<>();
                // Each value is turned into text with String.valueOf, so it shows exactly as the
                // getter returns it, with no unit or formatting.
                rows.add(new String[]{getString(R.string.team_study_total), String.valueOf(data.getTotalPercentage())});
                rows.add(new String[]{getString(R.string.team_study_complete), String.valueOf(data.getCompletePeronNo())});
                rows.add(new String[]{getString(R.string.team_study_incomplete), String.valueOf(data.getIncompletePeronNo())});
                rows.add(new String[]{getString(R.string.team_study_overtime), String.valueOf(data.getOverTimePersonNo())});
                rows.add(new String[]{getString(R.string.team_study_rush_times), String.valueOf(data.getRushToLearnTimes())});
                rows.add(new String[]{getString(R.string.team_study_rush_count), String.valueOf(data.getRushToLearnedCount())});
                return rows;
            }
        });
    }

    @Override
    protected CharSequence itemTitle(String[] item) {
        // Every row built in load has exactly two entries: the label at index 0 and the value at
        // index 1.
        return item[0];
    }

    @Override
    protected CharSequence itemSub(String[] item) {
        return item[1];
    }
}
