package com.pingan.course.module.pahome.activity.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.pingan.base.activity.BaseFragment;
import com.pingan.course.module.pahome.core.entity.TabEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Pager of a home tab page: one page per channel tab in items, titled by the tab's name. The page
 * built for each tab is kept in tabMap (subclasses build it in getItem), so the host can reach
 * the page of a tab through getFragment. Pages live in the child fragment manager of the host.
 */
public abstract class PAHomePagerAdapter extends FragmentPagerAdapter {
    protected final List<TabEntity> items;
    protected final Map<TabEntity, BaseFragment> tabMap = new HashMap<>();
    protected final FragmentManager fragmentManager;

    public PAHomePagerAdapter(Fragment fragment, List<TabEntity> tabs) {
        this(fragment.getChildFragmentManager(), tabs);
    }

    private PAHomePagerAdapter(FragmentManager fm, List<TabEntity> tabs) {
        super(fm);
        fragmentManager = fm;
        items = tabs;
    }

    public BaseFragment getFragment(TabEntity tab) {
        return tabMap.get(tab);
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return items.get(position).getName();
    }
}
