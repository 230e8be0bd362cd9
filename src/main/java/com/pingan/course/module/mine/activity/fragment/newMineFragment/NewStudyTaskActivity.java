/*
 * Builds a tabbed screen from activity_tabs: a FragmentPagerAdapter creates each tab's fragment
 * from the intent extras when the pager first asks for it, and the TabLayout takes its labels from
 * getPageTitle through setupWithViewPager. The starting tab is set only after the strip is bound.
 * Extras are always read from a non-null Bundle, so absent keys give 0 or null defaults.
 */
package com.pingan.course.module.mine.activity.fragment.newMineFragment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.pingan.base.activity.BaseActivity;
import com.pingan.course.module.mine.activity.fragment.MedalListFragment;
import com.pingan.course.module.mine.activity.fragment.MinePointFragment;
import com.pingan.course.module.mine.activity.fragment.MyFileFragment;
import com.pingan.xueyuan.R;

/**
 * The learning file in three tabs: the file, the points (with the ranks passed in) and the
 * medals; the extra "position" picks the tab shown first.
 */
public class NewStudyTaskActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tabs);
        // Falls back to an empty Bundle so the getString and getInt calls below never meet a null
        // Bundle on a launch without extras; every missing number then reads as 0.
        final Bundle extras = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        // The array length fixes the tab count at 3, and its order must match the switch in
        // getItem: index 0 file, 1 points, 2 medals.
        final String[] titles = {getString(R.string.my_file_title), getString(R.string.mine_point_title),
                getString(R.string.medal_wall_tab)};
        ViewPager pager = (ViewPager) findViewById(R.id.tab_pager);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Any position other than 1 or 2, which here can only be 0, gets the file page,
                // built with the fixed argument 2.
                switch (position) {
                    case 1:
                        return MinePointFragment.newInstance(extras.getString("userPoint"), extras.getInt("studyPointRank"),
                                extras.getInt("totalPointRank"), extras.getInt("showRank"));
                    case 2:
                        return MedalListFragment.newInstance(extras.getInt("medalCounts"));
                    default:
                        return MyFileFragment.newInstance(2);
                }
            }

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        ((TabLayout) findViewById(R.id.tab_strip)).setupWithViewPager(pager);
        // A missing "position" reads as 0, the first tab; an out-of-range value such as 3 or -1 is
        // ignored and the pager stays on tab 0.
        int position = extras.getInt("position");
        if (position >= 0 && position < titles.length) {
            pager.setCurrentItem(position);
        }
    }
}
