/*
 * Feeds the blessings to a RollPagerView as a looping pager: getRealCount reports how many there
 * are to LoopPagerAdapter, and BDNoScrollPagerAdapter.page builds each page with the shared
 * background.
 */
package com.pingan.hrx.hrhome.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pingan.hrx.commons.imageloader.GlideUtils;
import com.pingan.hrx.commons.util.router.HrxRouterUtil;
import com.pingan.hrx.hrhome.R;
import com.pingan.hrx.hrhome.bean.BirthdayHeadBean;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.LoopPagerAdapter;

import java.util.List;

/** The blessing card's pages, going round, one blessing a page. */
public class BDPagerAdapter extends LoopPagerAdapter {

    private final Context context;
    private final String backgroundUrl;
    private final List<BirthdayHeadBean.BirthdayBlessingBean> blessings;

    /**
     * Unlike in AnalysisAdapter, the RollPagerView comes last here; it goes to the
     * LoopPagerAdapter base before the fields are set, and the blessing list is kept as given.
     */
    public BDPagerAdapter(Context context, String backgroundUrl, List<BirthdayHeadBean.BirthdayBlessingBean> blessings, RollPagerView viewPager) {
        super(viewPager);
        this.context = context;
        this.backgroundUrl = backgroundUrl;
        this.blessings = blessings;
    }

    @Override
    public View getView(ViewGroup container, int position) {
        return BDNoScrollPagerAdapter.page(context, container, backgroundUrl, blessings.get(position));
    }

    @Override
    public int getRealCount() {
        return blessings.size();
    }
}
