/*
 * Fragment pages with a title each, for TabViewPager.
 */
package com.pingan.xjl.ui.tabviewpager;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class TabFragmentPagerAdapter extends FragmentPagerAdapter {

    private final List<String> titleList;

    private final List<Fragment> fragmentList;

    public TabFragmentPagerAdapter(FragmentManager fm, List<String> titleList, List<Fragment> fragmentList) {
        super(fm);
        this.titleList = titleList;
        this.fragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        // Only positions below getCount are asked for, so fragmentList must not be null once pages
        // are shown.
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        // A null fragment list means no pages.
        return fragmentList == null ? 0 : fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // There may be fewer titles than pages; for example, with three fragments and two titles
        // the third page gets an empty title.
        return titleList != null && position < titleList.size() ? titleList.get(position) : "";
    }
}
