/*
 * Builds a short label and value list from the arguments that newInstance stores, with no network
 * request. load always adds the points row and adds the two rank rows only when showRank is 1,
 * then hands the rows to showItems. Each row is a two-element array: itemTitle shows element 0 and
 * itemSub shows element 1.
 */
package com.pingan.course.module.mine.activity.fragment;

import android.os.Bundle;

import com.pingan.xueyuan.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's points and, when showRank is 1, the study-point and total-point ranks, as the
 * mine page passed them.
 */
public class MinePointFragment extends MineListFragment<String[]> {

    /**
     * The four values go into the Bundle under the same keys that load reads back.
     */
    public static MinePointFragment newInstance(String userPoint, int studyPointRank, int totalPointRank, int showRank) {
        MinePointFragment fragment = new MinePointFragment();
        Bundle bundle = new Bundle();
        bundle.putString("userPoint", userPoint);
        bundle.putInt("studyPointRank", studyPointRank);
        bundle.putInt("totalPointRank", totalPointRank);
        bundle.putInt("showRank", showRank);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected String title() {
        return getString(R.string.mine_point_title);
    }

    @Override
    protected void load() {
        // Missing arguments become an empty Bundle. getInt then gives 0, so the ranks stay hidden,
        // and the missing userPoint shows as "0".
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        List<String[]> rows = new ArrayList<>();
        String point = args.getString("userPoint");
        // For example, a userPoint of "350" gives the row {points title, "350"}, and a null
        // userPoint gives {points title, "0"}.
        rows.add(new String[]{getString(R.string.mine_point_title), point == null ? "0" : point});
        // Any showRank other than 1, including the default 0, leaves out both rank rows.
        if (args.getInt("showRank") == 1) {
            rows.add(new String[]{getString(R.string.mine_point_study_rank), String.valueOf(args.getInt("studyPointRank"))});
            rows.add(new String[]{getString(R.string.mine_point_total_rank), String.valueOf(args.getInt("totalPointRank"))});
        }
        showItems(rows);
    }

    @Override
    protected CharSequence itemTitle(String[] item) {
        return item[0];
    }

    @Override
    protected CharSequence itemSub(String[] item) {
        return item[1];
    }
}
