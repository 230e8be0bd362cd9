/*
 * Shows the manager cards of the home data in a RecyclerView and relays card taps: new-card taps
 * go to HrHomeCommonPresent, and jump taps go to the router. Home data can arrive before or after
 * the view exists. setHomeResponseBean only stores it, onRequestDataSuccess stores it and redraws,
 * and finishCreateView draws whatever is stored once the adapter exists. refreshData is the one
 * place that copies the manager cards into the adapter.
 */
package com.pingan.hrx.hrhome.ui.hrhome;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.pingan.hrx.commons.base.BaseFragment;
import com.pingan.hrx.commons.util.router.HrxRouterUtil;
import com.pingan.hrx.hrhome.R;
import com.pingan.hrx.hrhome.adapter.HrxHomeCardAdapter;
import com.pingan.hrx.hrhome.bean.HrHomeResponseBeanNew;

/**
 * The team page of the home tab, shown to managers: the manager cards of the home data, in the
 * same card list as the personal page.
 */
public class HrHomeManagerFragment extends BaseFragment implements HrHomeCommonContract.View {

    private RecyclerView mRecycleView;
    private HrxHomeCardAdapter hrxHomeCardAdapter;
    private HrHomeCommonContract.Presenter mPresent;
    private HrHomeResponseBeanNew mHomeResponseBean;

    public static HrHomeManagerFragment newInstance() {
        return new HrHomeManagerFragment();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.hrhome_common_fragment;
    }

    @Override
    public void initViewsAndEvents() {
        mPresent = new HrHomeCommonPresent(this);
    }

    @Override
    public void finishCreateView(Bundle state) {
        mRecycleView = baseView.findViewById(R.id.hrhome_contentRV);
        mRecycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        hrxHomeCardAdapter = new HrxHomeCardAdapter(getActivity(), this);
        hrxHomeCardAdapter.setNewCardListener(new HrxHomeCardAdapter.NewCardClickListener() {
            @Override
            public void onClickNewCard(int groupPosition, int childPosition) {
                // Both positions go out, and the answer comes back through clickNewCardSuccess
                // with only the group position.
                mPresent.clickNewCard(groupPosition, childPosition);
            }

            @Override
            public void onClickCardJump(String url) {
                // A card without a link does nothing when tapped.
                if (!TextUtils.isEmpty(url)) {
                    HrxRouterUtil.router(getActivity(), url, null);
                }
            }
        });
        mRecycleView.setAdapter(hrxHomeCardAdapter);
        // Draws data stored through setHomeResponseBean before the view was created, if there is
        // any.
        refreshData();
    }

    public void setHomeResponseBean(HrHomeResponseBeanNew bean) {
        this.mHomeResponseBean = bean;
    }

    public void onRequestDataSuccess(HrHomeResponseBeanNew bean) {
        this.mHomeResponseBean = bean;
        refreshData();
    }

    private void refreshData() {
        // Returns without touching the list when the adapter doesn't exist yet or the bean or its
        // manager list is null, so a list already on screen stays as it is.
        if (hrxHomeCardAdapter == null || mHomeResponseBean == null || mHomeResponseBean.getManagerCardList() == null) {
            return;
        }
        // Clearing and then adding replaces the adapter's list contents in place instead of
        // handing it a new list object.
        hrxHomeCardAdapter.getDataList().clear();
        hrxHomeCardAdapter.getDataList().addAll(mHomeResponseBean.getManagerCardList());
        // The adapter also gets the whole bean, not only the card list.
        hrxHomeCardAdapter.setHrHomeResponseBean(mHomeResponseBean);
        hrxHomeCardAdapter.notifyDataSetChanged();
    }

    public RecyclerView getmRecycleView() {
        return mRecycleView;
    }

    @Override
    public void setPresenter(HrHomeCommonContract.Presenter presenter) {
        mPresent = presenter;
    }

    @Override
    public void clickNewCardSuccess(int groupPosition) {
        if (hrxHomeCardAdapter != null) {
            // Redraws only the row at the group position used in the request.
            hrxHomeCardAdapter.notifyItemChanged(groupPosition);
        }
    }

    @Override
    public boolean getAdapterStatus() {
        // True when nothing is shown: either there is no adapter yet or its card list is empty.
        return hrxHomeCardAdapter == null || hrxHomeCardAdapter.getDataList().isEmpty();
    }
}
