/*
 * The leader's records: the courses pushed to the team (tab 0) and the study reminders sent
 * (tab 1). The TAB_INDEX extra picks the tab shown first (push records when absent).
 */
package com.pingan.course.module.pushcourse.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.pingan.base.activity.BaseTitleActivity;
import com.pingan.xjl.ui.tabviewpager.TabFragmentPagerAdapter;
import com.pingan.xjl.ui.tabviewpager.TabViewPager;
import com.pingan.xueyuan.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Tab names and fragments are built in the same order, so index 0 pairs the push record tab with
 * its fragment and index 1 pairs the reminder tab with its fragment.
 */
public class PushCourseAndRushLearnRecordActivity extends BaseTitleActivity {
    public static final String TAB_INDEX = "TAB_INDEX";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push_and_rush_learn_record);
        setBaseTile(getString(R.string.push_and_rush_record_title));
        List<String> tabs = Arrays.asList(getString(R.string.push_course_record_tab), getString(R.string.rush_learn_record_tab));
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(PushCourseRecordFragment.newInstance());
        fragments.add(RushLearnRecordFragment.newInstance());
        TabViewPager viewPager = (TabViewPager) findViewById(R.id.push_and_rush_record_pager);
        viewPager.setTabNames(tabs);
        // The adapter takes names and fragments as parallel lists, so a new tab has to be added to
        // both at the same position.
        viewPager.setPagerAdapter(new TabFragmentPagerAdapter(getSupportFragmentManager(), tabs, fragments));
        int index = getIntent().getIntExtra(TAB_INDEX, 0);
        // Any index other than 1, such as 5 or -1, falls back to tab 0, so an out-of-range extra
        // cannot select a page that does not exist.
        viewPager.setCurrentItem(index == 1 ? 1 : 0);
    }
}
