/*
 * Binds the top banner card into a rolling pager whose page count is the size of the card's banner
 * list. Each page view comes from one TopBannerAdapterControl, made anew on each bind.
 */
package com.pingan.hrx.hrhome.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.StaticPagerAdapter;
import com.pingan.hrx.hrhome.R;
import com.pingan.hrx.hrhome.adapter.HrxHomeCardAdapter;
import com.pingan.hrx.hrhome.bean.TopBannerBean;
import com.pingan.hrx.hrhome.helper.TopBannerAdapterControl;

/** Binds the top banner card: one page per banner, each built (and its tap handled) by TopBannerAdapterControl. */
public class TopBannerHolder extends HrBaseViewHolder<TopBannerBean> {

    public TopBannerHolder(Context mContext, View itemView) {
        super(mContext, itemView);
    }

    @Override
    public void setDataToView(final TopBannerBean mData, int position, HrxHomeCardAdapter mAdapter) {
        RollPagerView view_pager = (RollPagerView) getView(R.id.view_pager);
        final TopBannerAdapterControl control = new TopBannerAdapterControl(mContext, mData.getData(), null);
        view_pager.setHintView(null);
        view_pager.setAdapter(new StaticPagerAdapter() {
            @Override
            public View getView(ViewGroup container, int position) {
                // Delegates each page to the control, passing the same position.
                return control.getView(container, position);
            }

            @Override
            public int getCount() {
                // Counts from the bean's list each time it is asked, and the control was given
                // that same list, so the page count and the page views come from one source.
                return mData.getData().size();
            }
        });
    }
}
