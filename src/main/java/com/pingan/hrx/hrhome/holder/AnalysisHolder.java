/*
 * Binds an analysis card on the home list: it fills the title and "more" label from an
 * AnalysisBean, wires the "more" label to open a web fragment through ARouter, and fills a
 * RollPagerView with the bean's sub-items. One sub-item gets a non-scrolling adapter with no
 * indicator, while two or more get a scrolling adapter with a colored indicator. Views are looked
 * up again on every bind.
 */
package com.pingan.hrx.hrhome.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jude.rollviewpager.RollPagerView;
import com.pingan.hrx.arouter.HrxWebService;
import com.pingan.hrx.commons.base.BaseActivity;
import com.pingan.hrx.commons.base.BaseFragment;
import com.pingan.hrx.commons.tdsdk.CountUtils;
import com.pingan.hrx.hrhome.R;
import com.pingan.hrx.hrhome.adapter.AnalysisAdapter;
import com.pingan.hrx.hrhome.adapter.AnalysisNoScrollAdapter;
import com.pingan.hrx.hrhome.adapter.HrxHomeCardAdapter;
import com.pingan.hrx.hrhome.bean.AnalysisBean;
import com.pingan.hrx.hrhome.util.HrHomeUtil;
import com.pingan.hrx.hrhome.view.interfaces.AsRollViewHintView;

import java.util.List;

public class AnalysisHolder extends HrBaseViewHolder<AnalysisBean> {
    private RollPagerView view_pager;
    private TextView name;
    private TextView more;
    private LinearLayout root_layout;

    public AnalysisHolder(Context mContext, View itemView) {
        super(mContext, itemView);
    }

    @Override
    public void setDataToView(AnalysisBean mData, int position, HrxHomeCardAdapter mAdapter) {
        view_pager = (RollPagerView) getView(R.id.view_pager);
        name = (TextView) getView(R.id.name);
        more = (TextView) getView(R.id.more);
        root_layout = (LinearLayout) getView(R.id.root_layout);
        // The top margin is set from the list position, so the same card can take a different
        // margin each time it is bound.
        HrHomeUtil.setTopMarginParams(position, root_layout);
        List<AnalysisBean.BaseItem> subItem = mData.getSubItem();
        final String forwardUrl = mData.getForwardUrl();
        name.setText(mData.getName());
        more.setText(mData.getMore());
        // The indicator is cleared first because holders are reused. Without this, a holder that
        // last showed several items would keep its indicator when bound to one item or none.
        view_pager.setHintView(null);
        // forwardUrl is captured as a final local, so the listener opens this bind's URL. The
        // page-view count is sent on every tap, even when the URL is empty or the router returns
        // no HrxWebService.
        more.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(forwardUrl)) {
                Object navigation = ARouter.getInstance().build("/hrxweb/HrxWebArouterService").navigation();
                if (navigation instanceof HrxWebService) {
                    // mContext must be a BaseActivity here, since the cast fails for any other
                    // Context.
                    BaseFragment webFragment = (BaseFragment) ((HrxWebService) navigation).getWebFragment(true, forwardUrl);
                    ((BaseActivity) mContext).PushFragmentToDetails(webFragment, "", 1, "", true);
                }
            }
            CountUtils.getInstance().updateNormalPv(65);
        });
        // With no sub-items the pager is hidden, so an earlier card's items are not shown. subItem
        // must not be null, because size() is called on it directly.
        view_pager.setVisibility(subItem.size() == 0 ? View.GONE : View.VISIBLE);
        if (subItem.size() == 0) {
            return;
        }
        if (subItem.size() == 1) {
            AnalysisNoScrollAdapter adapter = new AnalysisNoScrollAdapter(mContext, subItem);
            view_pager.setAdapter(adapter);
        } else {
            view_pager.setAnimationDurtion(500);
            //修改指示器的颜色
            view_pager.setHintView(new AsRollViewHintView(mContext, mContext.getResources().getColor(R.color.hrhome_hint_view_focus_color),
                    mContext.getResources().getColor(R.color.hrhome_hint_view_normal_color)));
            AnalysisAdapter adapter = new AnalysisAdapter(mContext, view_pager, subItem);
            view_pager.setAdapter(adapter);
        }
    }
}
