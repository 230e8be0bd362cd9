/*
 * Pages a fixed list of fragments in a ViewPager, but instead of relying on the base class it
 * adds, shows and hides them directly on the given fragment manager. A page leaving the window is
 * only hidden, so its fragment keeps its view and state and is shown again when the pager
 * instantiates that position.
 */
package com.pingan.course.module.microshare.main.activity.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.pingan.base.activity.BaseFragment;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MicroPagerViewAdapter<T extends BaseFragment> extends FragmentStatePagerAdapter {

    private final List<T> items;
    private final FragmentManager fragmentManager;

    /**
     * Uses the host fragment's child manager both for the base class and for the adapter's own
     * transactions; the list is held by reference, so the count follows later changes to it.
     */
    public MicroPagerViewAdapter(BaseFragment fragment, List<T> items) {
        super(fragment.getChildFragmentManager());
        this.items = items;
        this.fragmentManager = fragment.getChildFragmentManager();
    }

    public MicroPagerViewAdapter(FragmentManager fragmentManager, List<T> items) {
        super(fragmentManager);
        this.items = items;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Fragment getItem(int position) {
        return items.get(position);
    }

    @Override
    @NotNull
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment item = getItem(position);
        if (item.isAdded()) {
            fragmentManager.beginTransaction().show(item).commitAllowingStateLoss();
        } else {
            fragmentManager.beginTransaction().add(container.getId(), item).commitAllowingStateLoss();
        }
        return item;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        //已标签切换时不销毁fragment，只隐藏
        Fragment fragment = (Fragment)object;
        if (null!=fragment && !fragment.isHidden()) {
            fragmentManager.beginTransaction().hide(fragment).commitAllowingStateLoss();
        }
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes every page re-instantiate when notifyDataSetChanged is called.
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return "";
    }

}
