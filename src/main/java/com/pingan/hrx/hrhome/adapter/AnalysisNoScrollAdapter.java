/*
 * Feeds the analysis items to a non-looping pager, one page per item. It also holds the page
 * builder that AnalysisAdapter uses, so both pagers draw an item the same way.
 */
package com.pingan.hrx.hrhome.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.rollviewpager.adapter.StaticPagerAdapter;
import com.pingan.hrx.commons.util.router.HrxRouterUtil;
import com.pingan.hrx.hrhome.R;
import com.pingan.hrx.hrhome.bean.AnalysisBean;

import java.util.List;

/** The analysis card's pages when there is just one item: no looping. */
public class AnalysisNoScrollAdapter extends StaticPagerAdapter {

    private final Context context;
    private final List<AnalysisBean.BaseItem> items;

    public AnalysisNoScrollAdapter(Context context, List<AnalysisBean.BaseItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public View getView(ViewGroup container, int position) {
        return page(context, container, items.get(position));
    }

    @Override
    public int getCount() {
        return items.size();
    }

    /** One analysis item: its title; a tap opens its link. */
    static View page(Context context, ViewGroup container, AnalysisBean.BaseItem item) {
        // The page is inflated with attachToRoot false, so this method returns it without adding
        // it to the container.
        View page = LayoutInflater.from(context).inflate(R.layout.hrhome_analysis_page, container, false);
        ((TextView) page.findViewById(R.id.analysis_title)).setText(item.getTitle());
        // Only an item with a non-empty forwardUrl gets a click listener; a tap hands that URL to
        // HrxRouterUtil.router with a null third argument.
        if (!TextUtils.isEmpty(item.getForwardUrl())) {
            page.setOnClickListener(v -> HrxRouterUtil.router(context, item.getForwardUrl(), null));
        }
        return page;
    }
}
