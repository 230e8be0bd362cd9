/*
 * Pages a fixed list of fragments in a ViewPager. It adds each fragment to the pager's container
 * itself on first use, attaches one the pager detached, and shows one that is still added. The
 * page count comes from the title list, so the fragment list must be at least as long.
 */
package com.pingan.module.smallvideo.newShortVideo.adapter;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.List;

public class MusicFragmentAdapter extends FragmentPagerAdapter{

	private final List<Fragment> mData;
	private final List<String> mTitle;
	private final FragmentManager fragmentManager;


	public MusicFragmentAdapter(FragmentManager fragmentManager, List<Fragment> data,List<String> title) {
		super(fragmentManager);
		this.mData = data;
		this.mTitle = title;
		this.fragmentManager = fragmentManager;
	}

	@Override
	public Fragment getItem(int position) {
		return mData.get(position);
	}

	@Override
	public int getCount() {
		return mTitle.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		final Fragment fragment = getItem(position);
		if (fragment.isDetached()) {
			fragmentManager.beginTransaction().attach(fragment).commitAllowingStateLoss();
		} else if (fragment.isAdded()) {
			// commitAllowingStateLoss lets the transaction run even after the host's state has
			// been saved.
			fragmentManager.beginTransaction().show(fragment).commitAllowingStateLoss();
		} else {
			fragmentManager.beginTransaction().add(container.getId(), fragment).commitAllowingStateLoss();
		}
		return fragment;
	}


	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		super.destroyItem(container, position, object);
	}

	@Override
	public int getItemPosition(Object object) {
		// POSITION_NONE tells ViewPager that every item has changed, so notifyDataSetChanged
		// re-runs instantiateItem for all pages.
		return POSITION_NONE;
	}

	@Nullable
	@Override
	public CharSequence getPageTitle(int position) {
		return "";
	}
}
