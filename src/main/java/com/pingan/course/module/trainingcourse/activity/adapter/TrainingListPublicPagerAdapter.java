/*
 * Pages through a fixed list of prebuilt views. instantiateItem adds the view at the position to
 * the container and returns that same view as the page key. isViewFromObject matches pages by
 * identity, and destroyItem removes the view at the position. A null list becomes an empty one, so
 * getCount returns 0.
 */
package com.pingan.course.module.trainingcourse.activity.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.pingan.common.core.log.XJLLog;

import java.util.ArrayList;
import java.util.List;

public class TrainingListPublicPagerAdapter extends PagerAdapter {
	private static final String TAG = "TrainingListPublicPagerAdapter";
	private final List<View> mList;

	public TrainingListPublicPagerAdapter(List<View> mList) {
		this.mList = mList == null ? new ArrayList<View>() : mList;
	}

	@Override
	public int getCount() {
		return mList.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		XJLLog.e(TAG, "instantiateItem " + position);
		container.addView(mList.get(position));
		return mList.get(position);
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		View view = mList.get(position);
		// When the page being destroyed holds focus, that focus is cleared before the view is
		// removed from the container.
		if (view == container.findFocus()) {
			container.clearChildFocus(view);
			System.out
					.println("@@@@@@@#############>>>>>>>>>>>>> PagerAdapter-destroyItem - "
							+ position);
		}
		container.removeView(view);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}
}
