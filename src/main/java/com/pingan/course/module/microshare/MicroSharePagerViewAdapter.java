/*
 * Pager adapter that shows fragments taken from a list of IMicroShareFragment wrappers. Instead of
 * letting FragmentPagerAdapter attach pages, it adds each fragment to the pager container on first
 * use and shows it again afterwards. The list is kept by reference, so changing it and calling
 * notifyDataSetChanged changes the pages.
 */
package com.pingan.course.module.microshare;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MicroSharePagerViewAdapter<T extends IMicroShareFragment> extends FragmentPagerAdapter {

    private final List<T> items;
    private final FragmentManager fragmentManager;

    /**
     * The manager is kept as well, because instantiateItem runs its own transactions rather than
     * the base class's.
     */
    public MicroSharePagerViewAdapter(@NonNull FragmentManager fm, List<T> items) {
        super(fm);
        this.items = items;
        this.fragmentManager = fm;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Each call asks the wrapper for its fragment. Whether that is a new or a cached instance
        // is up to the IMicroShareFragment implementation.
        return items.get(position).getFragment();
    }


    @Override
    @NotNull
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Super is not called here, so the base class's tag-based lookup and attach are skipped. A
        // fragment already added is only shown again, since adding it twice would throw
        // IllegalStateException.
        Fragment item = getItem(position);
        if (item.isDetached()) {
            fragmentManager.beginTransaction().attach(item).commitAllowingStateLoss();
        } else if (item.isAdded()) {
            // commitAllowingStateLoss lets the page change go through even after the host's state
            // has been saved. The cost is that the change may be lost on restore.
            fragmentManager.beginTransaction().show(item).commitAllowingStateLoss();
        } else {
            fragmentManager.beginTransaction().add(container.getId(), item).commitAllowingStateLoss();
        }
        return item;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The base class detaches the fragment, and a later instantiateItem finds it detached
        // and attaches it again.
        super.destroyItem(container, position, object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE tells ViewPager that every page is stale, so notifyDataSetChanged
        // re-creates all visible pages from the current list.
        return POSITION_NONE;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Every page title is empty, so any attached tab strip shows no text of its own.
        return "";
    }

}
