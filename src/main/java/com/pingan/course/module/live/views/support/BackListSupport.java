/*
 * Shows a paged list of replay rooms and opens a room's detail page when a row is tapped. initView
 * inflates the layout, creates a BackListViewHelper that is given this object, and wires the list.
 * The list's page requests go to that helper. Results arrive through the BackListView methods
 * showBackRooms and onFetchBackListFailure. The adapter owns the row list, and every clear, append
 * and empty check works on that same list, so notifyDataSetChanged always shows it. The parent
 * callback's waiting indicator opens on a tap and is closed by each result method.
 */
package com.pingan.course.module.live.views.support;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pingan.base.util.CollectionUtil;
import com.pingan.common.core.live.LiveEnterCallback;
import com.pingan.common.core.toast.ToastN;
import com.pingan.common.ui.ViewHelper;
import com.pingan.common.ui.xlistview.XPageListView;
import com.pingan.component.Components;
import com.pingan.component.LiveComponent;
import com.pingan.course.module.live.adapters.LiveListAdapter;
import com.pingan.course.module.live.presenters.BackListViewHelper;
import com.pingan.course.module.live.presenters.viewinface.BackListView;
import com.pingan.course.module.livenew.core.model.LiveRoomsPacket.RoomsBean;
import com.pingan.jar.utils.http.NetworkUtils;
import com.pingan.xueyuan.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播重播列表
 */
public class BackListSupport extends ViewHelper implements BackListView {

    private static final String TAG = "BackListSupport";
    /**
     * Expected rows per page; a response with fewer rows than this is treated as the last page.
     */
    private static final int PAGE_SIZE = 15;

    private BackListViewHelper mBackHelper = null;
    /**
     * 父类
     */
    private LiveEnterCallback mParentLiveView = null;
    /**
     * 本fragment的根view
     */
    private View mRootView = null;
    /**
     * 回放列表
     */
    private XPageListView mBackView = null;


    private LiveListAdapter mBackAdapter = null;

    /**
     * Room most recently tapped; set only after its bean has been found.
     */
    private RoomsBean mCurrentRoom = null;

    private LinearLayout mNoDataLayout = null;

    private TextView mNoDataTextView = null;
    /**
     * Fixed at construction and sent unchanged with every page request.
     */
    private final String mSourceId;

    public BackListSupport(Context context, LiveEnterCallback parent, String sourceId) {
        super(context);
        this.mParentLiveView = parent;
        this.mSourceId = sourceId;
    }

    /**
     * 初始化activity中的view
     */
    @Override
    public View initView() {
        mRootView = LayoutInflater.from(mContext).inflate(R.layout.widget_live_back_list, null);
        mBackHelper = new BackListViewHelper(this);
        initHelperView();
        attachListener();
        return mRootView;
    }

    /**
     * 初始化课程直播页面的公共部分
     */
    private void initHelperView() {
        mBackView = (XPageListView) mRootView.findViewById(R.id.live_back_listview);
        mBackView.setAdapter(getBackAdapter());
        mBackView.setPullLoadEnable(true);
        mBackView.setPullRefreshEnable(true);

        mNoDataLayout = (LinearLayout) mRootView.findViewById(R.id.common_nodata_layout);
        mNoDataTextView = (TextView) mRootView.findViewById(R.id.nodata_textview);

    }

    /**
     * 给回放列表添加listener
     */
    private void attachListener() {
        mBackView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Without a connection the tap only shows a toast and opens nothing.
                if (!NetworkUtils.isNetworkConnected()) {
                    ToastN.show(getContext(), getContext().getString(R.string.network), Toast.LENGTH_SHORT);
                    return;
                }
                mParentLiveView.addWaiting();
                // Row positions are offset by one from list indices, so position 1 reads index 0.
                RoomsBean bean = CollectionUtil.getObjectByIndex(getBackList(), position - 1);
                // When no bean comes back for the index, the indicator opened just above is closed
                // and nothing is opened.
                if (bean == null) {
                    mParentLiveView.cancelWaiting();
                    return;
                }
                mCurrentRoom = bean;

                // Passes the same -1 that LiveListSupport passes for rooms of any type other than
                // TRAINING.
                Components.find(LiveComponent.class).enterLiveDetail(BackListSupport.this.mContext,
                        mCurrentRoom.getRoomId(), -1, mCurrentRoom.getRoomName());
            }
        });
        mBackView.setPageListener(new XPageListView.IPageListener() {
            @Override
            public void onRequestPage(int pageIndex) {
                // pageIndex comes from the list view; the "2" argument and mSourceId are the same
                // for every page.
                mBackHelper.getData(pageIndex, "2", mSourceId);
            }
        });

    }


    /**
     * activity 释放时调用
     */
    public void onDetach() {
        // mBackHelper exists only after initView, so detaching before that does nothing.
        if (mBackHelper != null) {
            mBackHelper.onDestory();
        }

    }



    public void updateBackList(List<RoomsBean> list) {

        mBackView.stopRefresh();
        mBackView.stopLoadMore();
        mBackView.setVisibility(View.VISIBLE);
        mNoDataLayout.setVisibility(View.GONE);
        // Footer choice: 9 rows hide the load-more footer, while 15 rows show it so another page
        // can be pulled.
        if (list.size() < PAGE_SIZE) {
            mBackView.serFootHide();
        } else {
            mBackView.showListViewFooter();
        }
        // Page 1 means a fresh load, so old rows are dropped before adding; later pages append.
        if (mBackView.getCurPage() == 1) {
            getBackList().clear();
        }
        // 更新
        getBackList().addAll(list);
        getBackAdapter().notifyDataSetChanged();
    }

    // 返回无数据
    public void addNoData() {
        mBackView.stopRefresh();
        mBackView.stopLoadMore();

        // An empty first page clears the list, so rows from an earlier load are not left on
        // screen.
        if (mBackView.getCurPage() == 1) {
            getBackList().clear();
        }
        // The no-data view appears only when nothing at all is listed; an empty later page keeps
        // the rows already loaded.
        if (getBackList().size() == 0) {
            mBackView.setVisibility(View.GONE);
            mNoDataLayout.setVisibility(View.VISIBLE);
        } else {
            mBackView.setVisibility(View.VISIBLE);
            mNoDataLayout.setVisibility(View.GONE);

        }
    }

    // 显示错误
    public void showFailure() {
        mBackView.stopRefresh();
        mBackView.stopLoadMore();
        // Unlike addNoData, a failure hides the list even when earlier pages are loaded.
        mBackView.serFootHide();
        mBackView.setVisibility(View.GONE);

        mNoDataLayout.setVisibility(View.VISIBLE);
        mNoDataTextView.setText($(R.string.data_error));
    }


    /**
     * 页面重新设置为第一页
     */
    public void reset() {
        // The next response then replaces the rows instead of appending to them.
        mBackView.setCurPage(1);
    }

    /**
     * 获取回放列表适配器
     *
     * @return 回放列表适配器
     */
    private LiveListAdapter getBackAdapter() {
        // Created lazily; mBackAdapter is assigned before getBackList runs, so the list handed to
        // the adapter is the adapter's own.
        if (mBackAdapter == null) {
            mBackAdapter = new LiveListAdapter(mContext);
            mBackAdapter.setLiveList(getBackList());
        }
        return mBackAdapter;
    }

    /**
     * 获取回放列表数据
     *
     * @return 回放列表数据
     */
    private List<RoomsBean> getBackList() {
        return getBackAdapter().getLiveList();
    }

    private Context getContext() {
        return mContext;
    }



    @Override
    public void showBackRooms(ArrayList<RoomsBean> list) {
        // Each result closes the waiting indicator before the view is updated.
        mParentLiveView.cancelWaiting();
        // A null or empty result takes the no-data path instead of updateBackList.
        if (CollectionUtil.isEmpty(list)) {
            addNoData();
        } else {
            updateBackList(list);
        }
    }

    @Override
    public void onFetchBackListFailure() {
        mParentLiveView.cancelWaiting();
        showFailure();
    }



    public BackListViewHelper getBackHelper() {
        return mBackHelper;
    }

    public boolean isEmpty() {
        return CollectionUtil.isEmpty(getBackList());
    }
}
