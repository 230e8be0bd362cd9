/*
 * Binds the birthday blessing card: it applies the position-based top margin and fills a
 * RollPagerView with the bean's blessings. A single blessing gets a non-scrolling adapter; two or
 * more get an auto-playing adapter with a 5000ms delay and a 500ms page animation. In big-font
 * mode, the pager is made 180dp tall when the first blessing has type 2.
 */
package com.pingan.hrx.hrhome.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.jude.rollviewpager.RollPagerView;
import com.pingan.hrx.commons.base.HrxApplication;
import com.pingan.hrx.commons.util.DensityUtil;
import com.pingan.hrx.hrhome.R;
import com.pingan.hrx.hrhome.adapter.BDNoScrollPagerAdapter;
import com.pingan.hrx.hrhome.adapter.BDPagerAdapter;
import com.pingan.hrx.hrhome.adapter.HrxHomeCardAdapter;
import com.pingan.hrx.hrhome.bean.BirthdayHeadBean;
import com.pingan.hrx.hrhome.util.HrHomeUtil;

import java.util.List;

public class BirthdayHeadHolder extends HrBaseViewHolder<BirthdayHeadBean> {
    private RollPagerView view_pager;
    private LinearLayout root_layout;
    private Integer normalPagerHeight;

    public BirthdayHeadHolder(Context mContext, View itemView) {
        super(mContext, itemView);
    }

    @Override
    public void setDataToView(BirthdayHeadBean mData, int position, HrxHomeCardAdapter mAdapter) {
        view_pager = (RollPagerView) getView(R.id.view_pager);
        root_layout = (LinearLayout) getView(R.id.root_layout);
        ViewGroup.LayoutParams pagerParams = view_pager.getLayoutParams();
        if (normalPagerHeight == null) {
            normalPagerHeight = pagerParams.height;
        } else if (pagerParams.height != normalPagerHeight) {
            pagerParams.height = normalPagerHeight;
            view_pager.setLayoutParams(pagerParams);
        }
        HrHomeUtil.setTopMarginParams(position, root_layout);
        List<BirthdayHeadBean.BirthdayBlessingBean> birthdayBlessing = mData.getBirthdayBlessing();
        // The indicator is removed on every bind so a reused holder does not show one.
        // birthdayBlessing must not be null, since size() is called on it.
        view_pager.setHintView(null);
        if (birthdayBlessing.size() == 0) {
            // With no blessings an empty adapter is set, so the pager drops its previous content.
            view_pager.setAdapter(new BDNoScrollPagerAdapter(mContext, mData.getOuterImg3xUrl(), birthdayBlessing));
            return;
        } else {
            if (HrxApplication.isBigFont()) {
                int imgType = birthdayBlessing.get(0).getType();
                if (imgType == 2) {// with big font, type 2 needs a taller pager
                    // 180dp is converted to pixels for the screen density. The height is set only
                    // in this branch; every bind first restores the normal height.
                    int height = DensityUtil.dip2px(mContext, 180);
                    ViewGroup.LayoutParams layoutParams = view_pager.getLayoutParams();
                    layoutParams.height = height;
                    view_pager.setLayoutParams(layoutParams);
                }
            }
        }
        if (birthdayBlessing.size() == 1) {
            // Both adapters receive the bean's outer image URL along with the list. Only the
            // scrolling adapter also gets the pager itself.
            BDNoScrollPagerAdapter adapter = new BDNoScrollPagerAdapter(mContext, mData.getOuterImg3xUrl(), birthdayBlessing);
            view_pager.setAdapter(adapter);
        } else {
            view_pager.setPlayDelay(5000);
            view_pager.setAnimationDurtion(500);
            BDPagerAdapter adapter = new BDPagerAdapter(mContext, mData.getOuterImg3xUrl(), birthdayBlessing, view_pager);
            view_pager.setAdapter(adapter);
        }

    }
}
