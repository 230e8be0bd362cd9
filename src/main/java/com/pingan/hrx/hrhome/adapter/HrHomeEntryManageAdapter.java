/*
 * Builds up to four pager pages from an EntryManageBean, and each page shows at most two detail
 * rows or an empty-state message. Every row carries its page and row index as its view tag, and
 * the adapter itself is the rows' click listener. onClick reads that tag back to find the detail's
 * forward URL, opens the URL as a web fragment through the service looked up by ARouter, and then
 * reports the card as seen. The constructor fills ls, which getCount, getView and onClick all
 * share.
 */
package com.pingan.hrx.hrhome.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jude.rollviewpager.adapter.StaticPagerAdapter;
import com.pingan.hrx.arouter.HrxWebService;
import com.pingan.hrx.commons.base.BaseActivity;
import com.pingan.hrx.commons.base.BaseFragment;
import com.pingan.hrx.commons.tdsdk.CountUtils;
import com.pingan.hrx.commons.tools.ToastManager;
import com.pingan.hrx.commons.util.DoubleClickUtils;
import com.pingan.hrx.hrhome.R;
import com.pingan.hrx.hrhome.bean.EntryManageBean;

import java.util.ArrayList;
import java.util.List;

public class HrHomeEntryManageAdapter extends StaticPagerAdapter implements View.OnClickListener {

    /**
     * Index of this card in the outer card list, reported to onClickNewCard; it is not the page
     * index that getView receives.
     */
    private int position;
    private Context mContext;
    private EntryManageBean data;
    private List<EntryManageBean.DataBean> ls = new ArrayList<>();
    private HrxHomeCardAdapter.NewCardClickListener newCardClickListener;

    public HrHomeEntryManageAdapter(Context mContext, EntryManageBean data, int position) {
        this.mContext = mContext;
        this.position = position;
        if (data != null) {
            this.data = data;
            ls = data.getNewEmployee();
            // Only the first four pages are kept. subList is a view over the bean's list, not a
            // copy.
            if (ls != null && ls.size() > 4) {
                ls = data.getNewEmployee().subList(0, 4);
            }
        }
    }

    public void setNewCardClickListener(HrxHomeCardAdapter.NewCardClickListener listener) {
        this.newCardClickListener = listener;
    }

    @Override
    public int getCount() {
        return ls == null ? 0 : ls.size();
    }

    @Override
    public View getView(ViewGroup container, int position) {
        final EntryManageBean.DataBean dataBean = ls.get(position);
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.hrhome_entry_manage_item_holder, container, false);
        TextView tvName = (TextView) rootView.findViewById(R.id.tv_name);
        TextView tvName2 = (TextView) rootView.findViewById(R.id.tv_name2);
        TextView tvPosts = (TextView) rootView.findViewById(R.id.tv_posts);
        TextView tvPosts2 = (TextView) rootView.findViewById(R.id.tv_posts2);
        TextView tvTime = (TextView) rootView.findViewById(R.id.tv_time);
        TextView tvTime2 = (TextView) rootView.findViewById(R.id.tv_time2);

        View llnone = rootView.findViewById(R.id.ll_none);//用于显示空数据
        TextView tv_none = (TextView) rootView.findViewById(R.id.ll_none_desc);

        View rl = rootView.findViewById(R.id.rl);
        View rl2 = rootView.findViewById(R.id.rl2);

        // The tag is {page index, row index}. onClick turns it into
        // ls.get(page).getDetails().get(row), so rl always stands for detail 0 and rl2 for detail
        // 1.
        rl.setTag(new int[]{position, 0});
        rl2.setTag(new int[]{position, 1});
        rl.setOnClickListener(this);
        rl2.setOnClickListener(this);

        // Both rows start hidden and are shown only when a detail exists for them, so a single
        // detail leaves rl2 hidden.
        rl.setVisibility(View.GONE);
        rl2.setVisibility(View.GONE);

        // getDetails must return a non-null list here. An empty list shows the empty-state view
        // with the bean's emptyDesc text.
        if (dataBean.getDetails().size() == 0) {
            llnone.setVisibility(View.VISIBLE);
            //设置对应展示文案
            tv_none.setText(dataBean.getEmptyDesc());
        } else {
            if (dataBean.getDetails().size() > 0) {
                tvName.setText(dataBean.getDetails().get(0).getLastName());
                tvPosts.setText(dataBean.getDetails().get(0).getJob());
                tvTime.setText(dataBean.getDetails().get(0).getEntryDate());
                rl.setVisibility(View.VISIBLE);
            }

            if (dataBean.getDetails().size() > 1) {
                tvName2.setText(dataBean.getDetails().get(1).getLastName());
                tvPosts2.setText(dataBean.getDetails().get(1).getJob());
                tvTime2.setText(dataBean.getDetails().get(1).getEntryDate());
                rl2.setVisibility(View.VISIBLE);
            }
        }

        return rootView;
    }

    @Override
    public void onClick(View v) {
        // The tag is read before the fast-click check. Only views prepared in getView carry an
        // int[] tag.
        int[] x = (int[]) v.getTag();
        if (!DoubleClickUtils.isFastClick()) return;
        try {
            String url = ls.get(x[0]).getDetails().get(x[1]).getForwardUrl();
            // An empty URL shows a toast and returns before navigation, before the new-card report
            // and before the page-view count.
            if (TextUtils.isEmpty(url)) {
                ToastManager.show_center(mContext.getString(R.string.hrhome_resume_empty), 0);
                return;
            }
            // The service is looked up by route path. If the result is not an HrxWebService,
            // nothing opens, but the report and count below still run. mContext must be a
            // BaseActivity; otherwise the cast throws and the catch skips the rest.
            Object navigation = ARouter.getInstance().build("/hrxweb/HrxWebArouterService").navigation();
            if (navigation instanceof HrxWebService) {
                BaseFragment fragment = (BaseFragment) ((HrxWebService) navigation).getWebFragment(true, url);
                ((BaseActivity) mContext).PushFragmentToDetails(fragment,
                        "", 1, "", false);
            }

            // Clearing the flag after the first report means only the first click on any row of
            // this bean reports the card.
            if (newCardClickListener != null && data.isNew()) {
                newCardClickListener.onClickNewCard(data.getSequenceId(), position);
                data.setNew(false);
            }
            CountUtils.getInstance().updateNormalPv(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
