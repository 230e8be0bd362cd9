/*
 * Shows the people watching the current live room as a four-column grid inside a dialog, with
 * pull-to-refresh and paged load-more. Opening the dialog starts an automatic refresh. refresh and
 * loadMore ask a lazily created WatcherListViewHelper for one page of the chat room named by
 * CurLiveInfo. Results come back through the WatcherListView methods showWatcherList or
 * onFetchWatcherFailure. mMemberItemList is the one list shared with the adapter, so it is changed
 * in place and the adapter is notified afterwards.
 */
package com.pingan.module.live.live.activity.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pingan.base.util.AppUtils;
import com.pingan.common.core.viewclicklock.ViewClickLock;
import com.pingan.hrx.arouter.IWaterMarkService;
import com.pingan.module.live.R;
import com.pingan.module.live.live.activity.LiveActivity;
import com.pingan.module.live.live.activity.adapter.MemberClickCallBack;
import com.pingan.module.live.live.activity.adapter.MemberOnlineAdapter;
import com.pingan.module.live.live.core.model.CurLiveInfo;
import com.pingan.module.live.live.core.model.WatcherItem;
import com.pingan.module.live.live.core.presenter.WatcherListViewHelper;
import com.pingan.module.live.live.core.presenter.viewInterface.WatcherListView;
import com.pingan.module.live.util.LiveFormatUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class MemberOnLineDialog extends Dialog implements WatcherListView {
    private static final String TAG = "MemberOnLineDialog";
    private static final int PAGE_SIZE = 50;
    private MemberOnlineAdapter mMemberOnlineAdapter;
    private SmartRefreshLayout mRefreshLayout;
    private WatcherListViewHelper mWatcherHelper = null;
    /**
     * Handed to the adapter by reference in initView, then cleared and refilled but never
     * replaced, so the adapter always reads this same list.
     */
    private final List<WatcherItem> mMemberItemList = new ArrayList<>();
    /**
     * Holds the last page the helper reported, not the last page requested. loadMore asks for this
     * value plus one, so a failed load-more asks for the same page again next time.
     */
    private int mPageIndex = 1;
    private TextView tvMemberNum;
    private RecyclerView mRvMember;
    private RelativeLayout rlEmpty;
    private TextView tvEmptyMessage;

    public MemberOnLineDialog(LiveActivity context) {
        super(context, R.style.member_info_dlg);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run before initData, because the auto-refresh that initData starts needs
        // the refresh layout and the adapter to exist.
        initView();
        initData();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // After the normal layout is set, a full-size blank TextView is added on top of it. When
        // the router resolves the watermark service, that view gets the watermark background; if
        // the lookup returns anything else, the overlay stays blank.
        TextView textView = new TextView(getContext());
        addContentView(textView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Object service = ARouter.getInstance().build("/hrxWaterMarkManager/hrxWaterMarkService").navigation();
        if (service instanceof IWaterMarkService) {
            ((IWaterMarkService) service).setWaterMarkTextBg(textView, getContext(), 0);
        }
    }

    public void setClickCallBack(MemberClickCallBack callBack) {
        // The adapter exists only after onCreate has run initView, so a callback set before the
        // dialog is first shown is dropped.
        if (mMemberOnlineAdapter != null) {
            mMemberOnlineAdapter.setClickCallBack(callBack);
        }
    }

    private void initView() {
        tvMemberNum = (TextView) findViewById(R.id.xjl_live_tv_online_num);
        rlEmpty = (RelativeLayout) findViewById(R.id.xjl_live_rl_empty);
        tvEmptyMessage = (TextView) findViewById(R.id.tv_empty_message);
        mRefreshLayout = (SmartRefreshLayout) findViewById(R.id.swipeRefreshLayout);
        mRvMember = (RecyclerView) findViewById(R.id.recycler_view);
        mRvMember.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mMemberOnlineAdapter = new MemberOnlineAdapter(getContext(), mMemberItemList);
        mRvMember.setAdapter(mMemberOnlineAdapter);
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh();
            }
        });
        findViewById(R.id.xjl_live_dialog_close).setOnClickListener(v -> {
            ViewClickLock.target(v);
            dismiss();
        });
    }

    private void initData() {
        // Starts the refresh animation, which fires the listener's onRefresh and so requests page
        // 1 through refresh().
        mRefreshLayout.autoRefresh();
    }

    public void refresh() {
        // Resetting to 1 makes showWatcherList treat the reply as a fresh list and clear the
        // members already shown.
        mPageIndex = 1;
        getWatcherHelper().getWatcherData(getRoomId(), mPageIndex);
    }

    public void loadMore() {
        getWatcherHelper().getWatcherData(getRoomId(), mPageIndex + 1);
    }

    public WatcherListViewHelper getWatcherHelper() {
        if (mWatcherHelper == null) {
            // The dialog itself is passed in as the WatcherListView, so this helper's replies
            // arrive in showWatcherList and onFetchWatcherFailure.
            mWatcherHelper = new WatcherListViewHelper(this);
        }
        return mWatcherHelper;
    }

    private String getRoomId() {
        return CurLiveInfo.getChatRoomId();
    }

    @Override
    public void fetchWatcherData(int memberNums) {
    }

    @Override
    public void showWatcherList(List<WatcherItem> data, int pageIndex) {
        // Adopts the page number of the reply. For example, after page 2 arrives, the next
        // loadMore requests page 3.
        mPageIndex = pageIndex;
        mRefreshLayout.finishRefresh();
        if (mPageIndex == 1) {
            mMemberItemList.clear();
            // An empty first page shows the no-data message and returns early. The member-count
            // label and the load-more state are left as they were.
            if (data == null || data.size() == 0) {
                mMemberOnlineAdapter.notifyDataSetChanged();
                setEmptyVisible(true, getContext().getString(R.string.no_data));
                return;
            }
        }
        String members = AppUtils.getApplicationContext().getString(R.string.xjl_live_live_people,
                LiveFormatUtils.formatNumber("" + CurLiveInfo.getMembers(), 1));
        tvMemberNum.setText(members);
        // Compares the list size before the new page is appended with CurLiveInfo's member total.
        // Load-more switches to no-more-data only when the two are equal, for example 50 shown of
        // 50 members.
        if (mMemberItemList.size() != CurLiveInfo.getMembers()) {
            mRefreshLayout.finishLoadMore();
        } else {
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        }
        if (data != null && data.size() > 0) {
            mMemberItemList.addAll(data);
            if (mPageIndex != 1) {
                // Merging through a HashSet drops items that WatcherItem's equals and hashCode
                // treat as the same. The order afterwards follows the set's iteration, not arrival
                // order. Page 1 skips this step because the list was just cleared.
                HashSet h = new HashSet(mMemberItemList);
                mMemberItemList.clear();
                mMemberItemList.addAll(h);
            }
            mMemberOnlineAdapter.notifyDataSetChanged();
        }
        // Decides from the whole accumulated list, so an empty later page still keeps the earlier
        // members visible.
        if (mMemberItemList.size() > 0) {
            setEmptyVisible(false, null);
        } else {
            setEmptyVisible(true, getContext().getString(R.string.no_data));
        }
    }

    @Override
    public void onFetchWatcherFailure() {
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
        // A null message makes setEmptyVisible show the data-error text. The grid is hidden even
        // if earlier pages had loaded.
        setEmptyVisible(true, null);
    }

    private void setEmptyVisible(boolean isVisible, String msg) {
        if (isVisible) {
            mRvMember.setVisibility(View.GONE);
            rlEmpty.setVisibility(View.VISIBLE);
            // A null or empty msg falls back to the data-error string; this is how the failure
            // path gets its text.
            tvEmptyMessage.setText(TextUtils.isEmpty(msg) ? getContext().getString(R.string.xjl_live_str_data_error) : msg);
        } else {
            mRvMember.setVisibility(View.VISIBLE);
            rlEmpty.setVisibility(View.GONE);
        }
    }
}
