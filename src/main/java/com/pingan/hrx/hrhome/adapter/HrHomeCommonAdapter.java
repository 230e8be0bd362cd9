/*
 * Holds the home tab's fragments in one list that addFragment and removeFragment change at run
 * time, and answers the pager's count, item and position queries from that same list.
 */
package com.pingan.hrx.hrhome.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.pingan.hrx.commons.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/** The pages of the home tab: the personal page, and the team page while the user is a manager. */
public class HrHomeCommonAdapter extends FragmentStatePagerAdapter {

    private final List<BaseFragment> fragments;

    public HrHomeCommonAdapter(FragmentManager fm, List<BaseFragment> fragments) {
        super(fm);
        // A given list is kept, not copied, and add and remove change it, so it must allow
        // changes; null starts an empty list.
        this.fragments = fragments != null ? fragments : new ArrayList<>();
    }

    public void addFragment(BaseFragment fragment) {
        if (!fragments.contains(fragment)) {
            fragments.add(fragment);
            notifyDataSetChanged();
        }
    }

    public void removeFragment(BaseFragment fragment) {
        if (fragments.remove(fragment)) {
            notifyDataSetChanged();
        }
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // Fragments still listed keep their index, while a removed one reports POSITION_NONE,
        // which after notifyDataSetChanged lets the pager drop its page.
        int index = fragments.indexOf(object);
        return index < 0 ? POSITION_NONE : index;
    }
}
