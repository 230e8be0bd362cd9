/*
 * Pages through a fixed set of pre-built views. instantiateItem attaches the view at a position
 * and returns that same view as the page key, which is why isViewFromObject compares identity.
 * destroyItem detaches the view again, clearing focus first if it holds it.
 */
package com.pingan.course.module.live.adapters;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.pingan.common.core.log.XJLLog;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>直播间面板V4适配器
 */
public class LivePagerAdapter extends PagerAdapter {
    private static final String TAG = "LivePagerAdapter";
    private final List<View> mViewList;//直播间面板项View集合

    /** 构造方法 */
    public LivePagerAdapter(List<View> viewList) {
        this.mViewList = viewList == null ? new ArrayList<View>() : viewList;
    }

    @Override
    public int getCount() {
        return mViewList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        XJLLog.e(TAG, "instantiateItem " + position);
        // addView throws if the view already has a parent, so each view must be detached before
        // its page is created.
        container.addView(mViewList.get(position));
        return mViewList.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = mViewList.get(position);
        if (view == container.findFocus()) {
            container.clearChildFocus(view);
        }
        container.removeView(view);
    }
}
