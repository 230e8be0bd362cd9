/*
 * Pages a list of ready-made views in a ViewPager, adding a view to the container when its page is
 * created and removing it when the page is destroyed; no page is inflated here. setViews only
 * swaps the list, so the caller must call notifyDataSetChanged before the pager sees the new
 * pages.
 */
package com.pingan.module.live.live.activity.widget.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.pingan.common.core.log.XJLLog;

import java.util.List;

public class MoreToolsAdapter extends PagerAdapter {

    private final String TAG = MoreToolsAdapter.class.getSimpleName();
    private Context mContext = null;
    private List<View> mViews;

    public MoreToolsAdapter(Context context) {
        mContext = context;
    }


    @Override
    public int getCount() {
        return (mViews == null ? 0 : mViews.size());
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = null;
        if (position >= 0 && position < mViews.size()) {
            view = mViews.get(position);
        } else {
            XJLLog.e(TAG, "instantiateItem error pos " + position + " vs " + getCount());
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public void setViews(List<View> views) {
        this.mViews = views;

    }

    /**
     * Returns the view's index in the current list, or POSITION_NONE when it is gone. After
     * setViews and notifyDataSetChanged, the pager therefore moves the views it keeps and destroys
     * the ones removed.
     */
    @Override
    public int getItemPosition(Object object) {
        if (mViews != null) {
            int index = 0;
            for (View view : mViews) {
                if (view.equals(object)) {
                    return index;
                } else {
                    index++;
                }
            }
        }
        return POSITION_NONE;
    }
}
