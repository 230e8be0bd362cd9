/*
 * Shows the hosts of one room under the room's title and background picture, and opens a host's
 * info page when a row is tapped. initView inflates the layout, fills in the title and picture,
 * and binds the list to a MultiHostListAdapter that owns the host list. updateHostList, addNoData
 * and showFailure decide whether the list or the no-data view is visible. updateHostList also
 * writes the running host count. The waiting indicator belongs to the parent fragment: sendRequest
 * opens it and onFetchLiveFailure closes it.
 */
package com.pingan.course.module.live.views.support;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.pingan.base.activity.BaseActivity;
import com.pingan.base.activity.BaseFragment;
import com.pingan.base.util.CollectionUtil;
import com.pingan.common.core.bean.HostInfoEntity;
import com.pingan.common.core.toast.ToastN;
import com.pingan.common.ui.ViewHelper;
import com.pingan.common.ui.xlistview.XPageListView;
import com.pingan.course.module.live.adapters.MultiHostListAdapter;
import com.pingan.course.module.live.presenters.viewinface.LiveMultiHostListView;
import com.pingan.course.module.livenew.core.model.LiveMultiHostListPacket;
import com.pingan.course.module.livenew.fragment.HisInfoFragment;
import com.pingan.jar.utils.http.NetworkUtils;
import com.pingan.xueyuan.R;

import java.util.List;

public class LiveMultiHostListSupport extends ViewHelper implements LiveMultiHostListView {

    private static final String TAG = "LiveMultiHostListSupport";
    private static final int PAGE_SIZE = 15;


    /**
     * Parent fragment that owns the waiting indicator and whose view sendRequest posts work to.
     */
    private BaseFragment mParentLiveView = null;

    private View mRootView = null;

    private XPageListView mMultiHostListView = null;

    private MultiHostListAdapter mMultiHostListAdapter = null;

    private LinearLayout mNoDataLayout = null;

    private TextView mNoDataTextView = null;

    /**
     * Both are fixed at construction and used once in initSupportView.
     */
    private final String mRoomPic;
    private final String mRoomTitle;

    private View       mHeaderView;
    private ImageView backgroundView;
    private TextView  titleView;
    /**
     * Last count written to mHostNumCount, which is the total number of rows across all loaded
     * pages.
     */
    private int       mHostNum;
    private TextView mHostNumCount;

    public LiveMultiHostListSupport(Context context, BaseFragment Parent, String roomPic, String roomTitle) {
        super(context);
        this.mParentLiveView = Parent;
        this.mRoomPic = roomPic;
        this.mRoomTitle = roomTitle;
    }

    @Override
    public View initView() {
        // The parent's initView runs first; its return value is ignored, and this layout's root is
        // returned.
        super.initView();
        mRootView = LayoutInflater.from(mContext).inflate(R.layout.live_multi_host_list, null);
        initSupportView();
        attachListener();
        return mRootView;
    }


    private void initSupportView() {
        backgroundView = (ImageView) mRootView.findViewById(R.id.ll_background);
        titleView = (TextView) mRootView.findViewById(R.id.live_room_title);
        titleView.setText(mRoomTitle);
        // The count label starts as the one in the main layout.
        mHostNumCount = (TextView) mRootView.findViewById(R.id.host_list_title);

        // The placeholder is shown while the room picture loads.
        Glide.with(mContext)
             .load(mRoomPic)
             .placeholder(R.drawable.default_loading)
             .into(backgroundView);
        mMultiHostListView = (XPageListView) mRootView.findViewById(R.id.multi_host_list);
        mMultiHostListView.setAdapter(getMultiHostListAdapter());
        // Pull-to-load and pull-to-refresh are turned off, so the list changes only through the
        // public update methods.
        mMultiHostListView.setPullLoadEnable(false);
        mMultiHostListView.setPullRefreshEnable(false);

        mNoDataLayout = (LinearLayout) mRootView.findViewById(R.id.common_nodata_layout);
        mNoDataTextView = (TextView) mRootView.findViewById(R.id.nodata_textview);
    }

    private void addHeaderView(){
        mHeaderView = LayoutInflater.from(mContext).inflate(R.layout.multi_host_list_header, null);
        mHeaderView.setVisibility(View.GONE);
        // Points the count label at the header's title, so later counts are written there instead
        // of in the main layout.
        mHostNumCount = (TextView) mHeaderView.findViewById(R.id.host_list_title);
    }

    /**
     * 给主播列表添加listener
     */
    private void attachListener() {
        mMultiHostListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (!NetworkUtils.isNetworkConnected()) {
                    ToastN.show(getContext(), getContext().getString(R.string.network), Toast.LENGTH_SHORT);
                    return;
                }
                // Positions are offset by one: position 1 is the first host, and position 0 is
                // ignored.
                int index = position - 1;
                if (index < 0) {
                    return;
                }
                String hostId = getMultiHostListAdapter().getHostList().get(index).getAnchorId();
                // mContext must be a BaseActivity, which receives this fragment on the next line;
                // any other Context throws ClassCastException.
                Fragment fragment = HisInfoFragment.newInstance(hostId);
                ((BaseActivity) mContext).PushFragmentToDetails(fragment);
            }
        });

    }


    private MultiHostListAdapter getMultiHostListAdapter() {
        if (mMultiHostListAdapter == null) {
            mMultiHostListAdapter = new MultiHostListAdapter(mContext);
            // mMultiHostListAdapter is assigned before getHostList runs, so the adapter gets its
            // own list back.
            mMultiHostListAdapter.setHostList(getHostList());
        }
        return mMultiHostListAdapter;
    }

    public void updateHostList(List<HostInfoEntity> list) {

        mMultiHostListView.stopRefresh();
        mMultiHostListView.stopLoadMore();
        mMultiHostListView.setVisibility(View.VISIBLE);
        mNoDataLayout.setVisibility(View.GONE);
        // Example: 7 hosts hide the footer, while 15 hosts show it.
        if (list.size() < PAGE_SIZE) {
            mMultiHostListView.serFootHide();
        } else {
            mMultiHostListView.showListViewFooter();
        }
        // A first page replaces the hosts; when a header exists, the list's page size is also set.
        if (mMultiHostListView.getCurPage() == 1) {
            getHostList().clear();
            if (null != mHeaderView) {
                mMultiHostListView.setPageSize(PAGE_SIZE);
            }
        }
        // 更新
        getHostList().addAll(list);
        getMultiHostListAdapter().notifyDataSetChanged();

        if (null != mHostNumCount) {
            // Counts all loaded rows, so pages of 15 and then 7 give 22.
            mHostNum = getHostList().size();
            mHostNumCount.setText(mContext.getString(R.string.live_host_list_title, mHostNum));
        }
    }

    // 返回无数据
    public void addNoData() {
        mMultiHostListView.stopRefresh();
        mMultiHostListView.stopLoadMore();

        // On page 1 the old hosts are dropped; an empty later page keeps them.
        if (mMultiHostListView.getCurPage() == 1) {
            getHostList().clear();
        }
        if (getHostList().size() == 0) {
            mMultiHostListView.setVisibility(View.GONE);
            mNoDataLayout.setVisibility(View.VISIBLE);
        } else {
            mMultiHostListView.setVisibility(View.VISIBLE);
            mNoDataLayout.setVisibility(View.GONE);

        }
    }

    // 显示错误
    public void showFailure() {
        mMultiHostListView.stopRefresh();
        mMultiHostListView.stopLoadMore();
        // Hides the list even when hosts were already loaded.
        mMultiHostListView.serFootHide();
        mMultiHostListView.setVisibility(View.GONE);
        mNoDataLayout.setVisibility(View.VISIBLE);
        mNoDataTextView.setText("数据加载失败");
    }

    @Override
    public void onFetchLiveFailure() {
        // Closes the parent's indicator before showing the error text.
        cancelWaiting();
        showFailure();
    }

    private List<HostInfoEntity> getHostList() {
        // Needs the adapter to exist first, or this throws NullPointerException.
        return mMultiHostListAdapter.getHostList();
    }

    public boolean isEmpty() {
        return CollectionUtil.isEmpty(getHostList());
    }


    private Context getContext() {
        return mContext;
    }

    public void addWaiting() {
        mParentLiveView.addWaiting();
    }

    private void cancelWaiting() {
        mParentLiveView.cancelWaiting();
    }

    public void sendRequest() {
        mParentLiveView.addWaiting();
        // getView() must be non-null, so the fragment's view has to exist; the posted work runs
        // after the current layout pass.
        mParentLiveView.getView().post(new Runnable() {
            @Override
            public void run() {
                mMultiHostListView.hideHeadViewForRefresh();
                mMultiHostListView.setDividerHeight(0);
            }
        });
    }

    @Override
    public void refreshListView(LiveMultiHostListPacket liveMultiHostListPacket) {

    }


    public void onDestroy() {

    }
}
