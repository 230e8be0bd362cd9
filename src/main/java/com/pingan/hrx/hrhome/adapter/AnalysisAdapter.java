/*
 * Feeds the analysis items to a RollPagerView as a looping pager: getRealCount gives the item
 * count to LoopPagerAdapter, and getView builds each page with AnalysisNoScrollAdapter.page.
 */
package com.pingan.hrx.hrhome.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.LoopPagerAdapter;
import com.pingan.hrx.hrhome.bean.AnalysisBean;

import java.util.List;

/** The analysis card's pages when there are several items: they loop. */
public class AnalysisAdapter extends LoopPagerAdapter {

    private final Context context;
    private final List<AnalysisBean.BaseItem> items;

    /**
     * The list is kept as given, not copied.
     */
    public AnalysisAdapter(Context context, RollPagerView viewPager, List<AnalysisBean.BaseItem> items) {
        super(viewPager);
        this.context = context;
        this.items = items;
    }

    @Override
    public View getView(ViewGroup container, int position) {
        return AnalysisNoScrollAdapter.page(context, container, items.get(position));
    }

    @Override
    public int getRealCount() {
        return items.size();
    }
}
