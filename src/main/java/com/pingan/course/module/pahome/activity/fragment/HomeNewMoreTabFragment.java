/*
 * Shows all courses as three fixed sort tabs (hottest, newest, best), each a
 * PaHomeMoreListFragment whose sort is derived from the tab position. The incoming orderRule picks
 * the tab selected first, and getRuleOrPosition converts between tab positions and orderRule
 * values in both directions.
 */
package com.pingan.course.module.pahome.activity.fragment;

import android.support.v4.app.Fragment;

import com.pingan.base.activity.BaseFragment;
import com.pingan.common.core.bean.EnterParams;
import com.pingan.common.core.track.util.TKType;

import java.util.ArrayList;

/**
 * <p>
 * 全部课程列表 Tab Item
 * </p>
 */

public class HomeNewMoreTabFragment extends HomeSecFixTabVpFragment {


    public static BaseFragment newInstance(EnterParams params) {
        ArrayList<TabInfo> tabInfos = new ArrayList<>();
        tabInfos.add(new TabInfo(HomeCourseFragment.TAB_NAMES[0], "HOTTEST"));
        tabInfos.add(new TabInfo(HomeCourseFragment.TAB_NAMES[1], "NEWEST"));
        tabInfos.add(new TabInfo(HomeCourseFragment.TAB_NAMES[2], "BEST"));

        HomeNewMoreTabFragment fragment = new HomeNewMoreTabFragment();
        // The requested orderRule becomes the start tab index read by initViewPager through the
        // select key.
        params.add("scrollableTab", false).add("select",getRuleOrPosition(params.getExtInt("orderRule")));
        fragment.setFrom(params.getFrom());
        fragment.mParams = params;
        fragment.mTabInfos = tabInfos;
        return fragment;
    }

    /**
     * The query condition is ignored; the tab position alone selects the list's orderRule.
     */
    @Override
    public Fragment createTabItemFragmet(String title, String queryCondition, int pos) {
        //queryCondition不要了，pos对应orderRule
        return PaHomeMoreListFragment.newInstance(EnterParams.createNew(mParams).add("orderRule", getRuleOrPosition(pos)), false, null, TKType.SceneType.NONE_DEF);
    }




    /**
     * 兼调新老排序，正好新旧pos,只能反着来
     */
    public static int getRuleOrPosition(int pos) {
        // Swaps 0 and 1 and leaves larger values unchanged: 0 maps to 1, 1 maps to 0, 2 maps to 2.
        // Applying it twice returns the input, so the same function converts both ways.
        return pos > 1 ? pos : 1 - pos;
    }

}
