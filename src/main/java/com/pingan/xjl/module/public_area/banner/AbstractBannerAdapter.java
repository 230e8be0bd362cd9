/*
 * Base ViewPager adapter for banners that keeps its own item list, which callers fill through
 * getData, and leaves each item's view to subclasses via getBannerItemView. In loop mode it
 * reports Integer.MAX_VALUE pages and folds every page index back into the list with a modulo, so
 * the pager can keep moving forward without reaching an end.
 */
package com.pingan.xjl.module.public_area.banner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.pingan.common.core.log.XJLLog;
import com.pingan.xjl.module.public_area.entity.BannerItemInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * banner适配器
 */

public abstract class AbstractBannerAdapter extends PagerAdapter {

    protected Context ctx;

    private final List<BannerItemInfo> data;

    private boolean isLoop = false;

    public AbstractBannerAdapter(Context ctx) {
        this.ctx = ctx;
        data = new ArrayList<>();
    }

    protected abstract View getBannerItemView(BannerItemInfo item);
    @Override
    public int getCount() {
        return isLoop ? Integer.MAX_VALUE : data.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (data.size() > 0) {
            // With 3 items, page 1004 maps to 1004 % 3 = 2.
            int newposition = position % data.size();
            XJLLog.e("banner","instantiateItem: position = "+position + " data.size = "+data.size()+" newPosition = "+newposition);
            View view = getBannerItemView(data.get(newposition));
            container.addView(view);
            return view;
        }
        return null;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public void setLoop(boolean loop) {
        isLoop = loop;
    }

    /**
     * Returns -1 when the list is empty, so callers can tell that no real item matches the page.
     */
    public int getNewPosition(int position){
        if (data != null && data.size() > 0 ){
            return position % data.size();
        }else {
            return -1;
        }
    }

    public List<BannerItemInfo> getData() {
        return data;
    }
}
