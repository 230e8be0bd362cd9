/*
 * Shows the current user's own small-video shares in a paged pull-to-refresh list, built on
 * BaseMineMicroShareListFragment, which owns the paging fields, filter fields and recycler view
 * used here. initCategoryTab fills mContentTypeList with an "all" entry followed by one entry per
 * tab the server returns. Those entries are the content-type choices that refreshByFilter later
 * receives. refreshByFilter stores the chosen category and work state and triggers a refresh.
 * fetchNetworkDataList loads one page using mCategoryId, mWorkState and mCurrentPage and feeds it
 * to the adapter, and a tap opens SmallVideoFragment with the loaded list.
 */
package com.pingan.course.module.microshare.video.activity.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.pingan.base.util.CollectionUtil;
import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.core.toast.ToastN;
import com.pingan.common.ui.customviews.XJLRadioButtonFlowLayout;
import com.pingan.course.module.microshare.main.activity.fragment.BaseMineMicroShareListFragment;
import com.pingan.course.module.microshare.video.activity.adapter.MineMicroShareVideoListAdapter;
import com.pingan.course.module.microshare.video.core.MicroShareVideoItem;
import com.pingan.course.module.microshare.video.core.http.api.MicroShareTabListApi;
import com.pingan.course.module.microshare.video.core.http.api.MineMicroShareVideoListApi;
import com.pingan.course.module.pahome.core.entity.TabEntity;
import com.pingan.xueyuan.R;

import java.util.ArrayList;
import java.util.List;

public class MineMicroShareVideoListFragment extends BaseMineMicroShareListFragment<MicroShareVideoItem> {
    private MineMicroShareVideoListAdapter mAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater) {
        // The adapter is created before super.onCreateView runs, so the one returned by
        // getRVAdapter already exists if the base class asks for it while building the view.
        mAdapter = new MineMicroShareVideoListAdapter(new ArrayList<MicroShareVideoItem>());
        return super.onCreateView(inflater);
    }

    @Override
    protected void onMicroShareItemClick(int position) {
        // Without a connection the detail page is not opened; only a short network-error toast is
        // shown.
        if (!NetworkUtils.isConnected()) {
            ToastN.show(getContext(), getContext().getString(R.string.network_error),
                    Toast.LENGTH_SHORT);
            return;
        }
        // Passes the whole loaded list, the tapped position, the current page, the work state and
        // the category to the detail page; 109 is passed as its type, which that page also writes
        // to CurSmallVideoInfo.pageType.
        SmallVideoFragment.showSmallVideoDetail(getContext(), mAdapter.getDataList(), 109, position, mCurrentPage, mWorkState, mCategoryId);
    }

    @Override
    protected void onMicroShareItemChildClick(View view, int position) {

    }

    @Override
    protected BaseMineMsQuickAdapter<MicroShareVideoItem> getRVAdapter() {
        return mAdapter;
    }

    @Override
    public void initCategoryTab() {
        XJLApiExecutor.execute(new MicroShareTabListApi(0, false).build(), new XJLApiSubscriber<GenericResp<List<TabEntity>>>() {
            @Override
            public void onNext(GenericResp<List<TabEntity>> listGenericResp) {
                // Clearing comes first, so a failed, unsuccessful or empty response leaves no
                // choices at all rather than stale ones from an earlier call.
                mContentTypeList.clear();
                if (listGenericResp == null || !listGenericResp.isSuccess() || listGenericResp.getBody() == null) {
                    return;
                }
                List<TabEntity> tabEntities = listGenericResp.getBody();
                if (CollectionUtil.isEmpty(tabEntities)) {
                    return;
                }

                // 全部分类 入口
                XJLRadioButtonFlowLayout.CheckItem itemAll = new XJLRadioButtonFlowLayout.CheckItem("", getContext().getString(R.string.micro_share_all));
                // The "all" entry is built with an empty code, starts checked and is always first,
                // ahead of the server tabs.
                itemAll.isChecked = true;
                mContentTypeList.add(itemAll);

                for (int i = 0; i < tabEntities.size(); i++) {
                    TabEntity tabEntity = tabEntities.get(i);
                    XJLRadioButtonFlowLayout.CheckItem item = new XJLRadioButtonFlowLayout.CheckItem(
                            tabEntity.code, tabEntity.getName());
                    mContentTypeList.add(item);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // A failed request also empties the choices, the same as an unsuccessful response.
                XJLLog.i(TAG, "getTab onError: " + throwable);
                mContentTypeList.clear();
            }
        }, this);
    }

    @Override
    protected void fetchNetworkDataList(boolean isLoadMore) {
        XJLApiExecutor.execute(new MineMicroShareVideoListApi(mCategoryId, mWorkState, mCurrentPage).build(), new XJLApiSubscriber<GenericResp<MineMicroShareVideoListApi.Entity>>() {
            @Override
            public void onNext(GenericResp<MineMicroShareVideoListApi.Entity> entityGenericResp) {
                // A null, unsuccessful or bodyless response shows the empty view and stops the
                // loading indicator, leaving the current adapter items in place.
                if (entityGenericResp == null || !entityGenericResp.isSuccess() || entityGenericResp.getBody() == null) {
                    mPullLoadMoreRecyclerView.setEmptyView(false);
                    mPullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                    return;
                }
                List<MicroShareVideoItem> list = entityGenericResp.getBody().list;

                mPullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                // A page with fewer than 10 items, or a null one, is taken as the last page. For
                // example, 10 items keeps load-more on and 7 turns it off.
                mPullLoadMoreRecyclerView.setHasMore(list != null && list.size() >= 10);
                if (!ObjectUtils.isEmpty(list)) {
                    // isLoadMore tells the adapter whether to append this page or replace the list
                    // with it.
                    mAdapter.addDataList(isLoadMore, list);
                } else {
                    mAdapter.addDataList(isLoadMore, list);
                }

                //空内容设置
                if (ObjectUtils.isEmpty(mAdapter.getDataList())) {
                    mPullLoadMoreRecyclerView.setEmptyView(false, R.string.small_video_mine_no_data,
                            R.drawable.xjl_common_network_no_data_icon);
                } else {
                    mPullLoadMoreRecyclerView.setEmptyViewVisible(false);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                mPullLoadMoreRecyclerView.setEmptyView(true);
                mPullLoadMoreRecyclerView.setPullLoadMoreCompleted();
            }
        }, this);
    }

    @Override
    protected int getMicroShareType() {
        return 0;
    }

    @Override
    public void onFilterClick() {
        showFilterBottomDialogFragment();
    }

    @Override
    protected void refreshByFilter(final XJLRadioButtonFlowLayout.CheckItem contentType, final XJLRadioButtonFlowLayout.CheckItem workState) {
        // Scrolls up first; after 500 ms it requests a header refresh and saves the chosen
        // category and work-state ids. The view field is checked again inside the runnable because
        // it is rechecked at run time.
        if (mPullLoadMoreRecyclerView != null) {
            mPullLoadMoreRecyclerView.scrollToTop();
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mPullLoadMoreRecyclerView != null) {
                        mPullLoadMoreRecyclerView.requestRefreshWithHeader();
                    }
                    mCategoryId = contentType.id;
                    mWorkState = workState.id;
                }
            }, 500);
        }
    }

    @Override
    protected int getListWithoutNoDataString() {
        return R.string.small_video_no_data_emptyview;
    }
}
