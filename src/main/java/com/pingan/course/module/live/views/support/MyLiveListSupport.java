/*
 * Shows the signed-in user's own live rooms in a paged pull-to-refresh list, with follow, fan,
 * gift, score and like counters. LiveListViewHelper fetches pages and reports back through
 * showLiveRooms or onFetchLiveFailure, which route to updateMyLiveList, addNoData or showFailure.
 * The room rows live in the LivePanelAdapter's own list, so getMyLiveList and the adapter always
 * share one collection. Page 1 replaces the rows and the counters, and later pages append. Tapping
 * a room keeps that room and its row holder, so a later LiveStatusEvent can redraw just that row.
 * initView must run before any other method, and onDetach must be called to unregister from
 * EventBus.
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
import com.pingan.common.core.toast.ToastN;
import com.pingan.common.ui.ViewHelper;
import com.pingan.common.ui.xlistview.XPageListView;
import com.pingan.component.Components;
import com.pingan.component.LiveComponent;
import com.pingan.component.event.live.LiveStatusEvent;
import com.pingan.course.module.life.util.LifeUtil;
import com.pingan.course.module.live.adapters.LivePanelAdapter;
import com.pingan.course.module.live.presenters.LiveListViewHelper;
import com.pingan.course.module.live.presenters.viewinface.AgreeLiveProtocolViewProxy;
import com.pingan.course.module.live.presenters.viewinface.LiveListView;
import com.pingan.course.module.live.views.MyLiveListFragment;
import com.pingan.course.module.livenew.core.model.LiveRoomsPacket;
import com.pingan.jar.utils.http.NetworkUtils;
import com.pingan.xueyuan.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyLiveListSupport extends ViewHelper implements LiveListView {
    private final String mImgUrl;
    private static final String TAG = "MyLiveListSupport";
    private LiveListViewHelper mLiveHelper = null;

    private View mRootView = null;             //主布局View
    private XPageListView mMyLiveRoomListView = null;

    private MyLiveListFragment mParentLiveView = null;

    private LinearLayout mNoDataLayout = null;
    private TextView mNoDataTextView = null;

    /**
     * Set on each room tap and read by onEventMainThread, which needs both this room and its
     * ViewHolder to redraw the row in place.
     */
    private LiveRoomsPacket.RoomsBean mCurrentRoom = null;
    private LivePanelAdapter.ViewHolder mViewHolder;
    private LivePanelAdapter mMyLiveListAdapter = null;
    private TextView mScore, mGiftCount, mUpCount;
    private View mHeaderView;
    private AgreeLiveProtocolViewProxy mAgreeLiveProtocolViewProxy;

    /**
     * Used as the request size and as the last-page test: a page of 12 rooms is under 15, so the
     * load-more footer is hidden.
     */
    public static final int PAGE_SIZE = 15;
    private TextView mTvFocusCount,mTvFansCount;
    private View mTvFollowLayout,mTvFansLayout;
    private OnFansAndFocusListener mFansAndFocusListener;

    /**
     * Registration happens here rather than in initView, so the bus keeps this object until
     * onDetach unregisters it.
     */
    public MyLiveListSupport(Context context, MyLiveListFragment parentLiveView,String imgUrl) {
        super(context);
        mParentLiveView = parentLiveView;
        mImgUrl = imgUrl;
        EventBus.getDefault().register(this);
    }


    @Override
    public View initView() {
        mRootView = LayoutInflater.from(mContext).inflate(R.layout.mine_live_room_list, null);
        // The helper must exist before attachListener, because the page listener calls it.
        mLiveHelper = new LiveListViewHelper(this);
        // Views are looked up here, so this must run before attachListener sets listeners on them.
        initSupportView();
        attachListener();
        return mRootView;
    }

    public interface OnFansAndFocusListener{
        void getFansDetailListener();
        void getFocusDetailListener();
    }

    public void setOnFansAndFocusListener(OnFansAndFocusListener onFansAndFocusListener) {
        mFansAndFocusListener = onFansAndFocusListener;
    }

    private void initSupportView(){
        mMyLiveRoomListView = (XPageListView)mRootView.findViewById(R.id.room_listview);
        addHeaderView();
        mMyLiveRoomListView.setAdapter(getMyLiveListAdapter());
        mMyLiveRoomListView.setPullLoadEnable(true);
        mMyLiveRoomListView.setPullRefreshEnable(true);
        mMyLiveRoomListView.setPageSize(PAGE_SIZE);
        mNoDataLayout = (LinearLayout) mRootView.findViewById(R.id.common_nodata_layout);
        mNoDataTextView = (TextView) mRootView.findViewById(R.id.nodata_textview);
        mTvFocusCount = (TextView) mRootView.findViewById(R.id.my_live_follow_count);
        mTvFansCount = (TextView) mRootView.findViewById(R.id.my_live_fan_count);
        mTvFollowLayout = mRootView.findViewById(R.id.my_live_follow_layout);
        mTvFansLayout = mRootView.findViewById(R.id.my_live_fan_layout);
        sendRequest();
    }

    /**
     * Until this runs, mUpCount, mGiftCount and mScore stay null, which is why every counter
     * update checks them first.
     */
    private void addHeaderView() {
        mHeaderView = LayoutInflater.from(mContext).inflate(R.layout.my_score_info, null);
        mMyLiveRoomListView.addHeaderView(mHeaderView);
        mUpCount = (TextView) mHeaderView.findViewById(R.id.tv_dianzan);
        mGiftCount = (TextView) mHeaderView.findViewById(R.id.tv_gift);
        mScore = (TextView) mHeaderView.findViewById(R.id.tv_shengwang);
    }

    private void attachListener(){
        mMyLiveRoomListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Header rows take the first positions. With one header, a tap at position 3 maps
                // to list index 2, and taps on the header itself are ignored.
                if (position < mMyLiveRoomListView.getHeaderViewsCount()) {
                    return;
                }
                // When offline, only a toast is shown and no room is recorded.
                if(!NetworkUtils.isNetworkConnected()){
                    ToastN.show(mContext, mContext.getString(R.string.network), Toast.LENGTH_SHORT);
                    return;
                }
                addWaiting();
                mCurrentRoom = getMyLiveList().get(position - mMyLiveRoomListView.getHeaderViewsCount());
                // The adapter's row holder is kept so the row can be redrawn without rebuilding
                // the list.
                mViewHolder = (LivePanelAdapter.ViewHolder) view.getTag();
                LiveComponent component = Components.find(LiveComponent.class);
                // If no LiveComponent is registered, the tap only records the room and holder.
                if (component != null) {
                    component.enterLiveDetail(mContext, mCurrentRoom.getRoomId(), 1, mCurrentRoom.getRoomName());
                    component.setStartTime(mCurrentRoom.getStartTime());
                }

            }
        });

        mMyLiveRoomListView.setPageListener(new XPageListView.IPageListener() {
            @Override
            public void onRequestPage(int nPageIndex) {
                // This uses the context overload of getMyLiveRoomData, unlike
                // requesMyLiveListData.
                mLiveHelper.getMyLiveRoomData(mContext, nPageIndex, PAGE_SIZE);
            }
        });

        mTvFansLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFansAndFocusListener.getFansDetailListener();
            }
        });

        mTvFollowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFansAndFocusListener.getFocusDetailListener();
            }
        });
    }

    /**
     * 更新自己的直播间列表
     */
    public void updateMyLiveList(LiveRoomsPacket packet){
        // Both calls are made, so whichever of refresh or load-more is running is ended.
        mMyLiveRoomListView.stopRefresh();
        mMyLiveRoomListView.stopLoadMore();
        mTvFocusCount.setText(LifeUtil.formatValue(packet.getFollowCount()));
        mTvFansCount.setText(LifeUtil.formatValue(packet.getFansCount()));
        List<LiveRoomsPacket.RoomsBean> roomArr = packet.getRoomArr();
        // With a null room array, only the follow and fan counts change and the rows stay as they
        // were.
        if(roomArr == null){
            return;
        }
        mMyLiveRoomListView.setVisibility(View.VISIBLE);
        mNoDataLayout.setVisibility(View.GONE);
        if (roomArr.size() < PAGE_SIZE) {
            mMyLiveRoomListView.serFootHide();
        } else {
            mMyLiveRoomListView.showListViewFooter();
        }
        // Page 1 means a fresh load, so old rows are cleared and the header counters are
        // refreshed. Later pages only append.
        if (mMyLiveRoomListView.getCurPage() == 1) {
            getMyLiveList().clear();
            if (mHeaderView != null) {
                mHeaderView.setVisibility(View.VISIBLE);
            }

            if (mGiftCount != null) {
                mGiftCount.setText(LifeUtil.formatValue2(packet.getGiftCount(), 100));
            }
            if (mScore != null) {
                mScore.setText(LifeUtil.formatValue(packet.getScore()));
            }
            if (mUpCount != null) {
                mUpCount.setText(LifeUtil.formatValue(packet.getUpCount()));
            }

            mMyLiveRoomListView.setPageSize(PAGE_SIZE);
        }

        // Appending after page 1 gives, for example, 15 + 15 = 30 rows once page 2 arrives.
        getMyLiveList().addAll(roomArr);
        getMyLiveListAdapter().notifyDataSetChanged();

        // The visible view is chosen from the merged list, not from this page alone.
        if(getMyLiveList().size() == 0){
            mNoDataLayout.setVisibility(View.VISIBLE);
            mMyLiveRoomListView.setVisibility(View.GONE);
        }else{
            mNoDataLayout.setVisibility(View.GONE);
            mMyLiveRoomListView.setVisibility(View.VISIBLE);
        }

    }

    /**
     * A page 1 with no data clears all rows. An empty later page keeps the rows already shown.
     */
    public void addNoData(){
        mMyLiveRoomListView.stopRefresh();
        mMyLiveRoomListView.stopLoadMore();
        if (mMyLiveRoomListView.getCurPage() == 1) {
            getMyLiveList().clear();
            getMyLiveListAdapter().notifyDataSetChanged();
        }

        if(getMyLiveList().size() == 0){
            mMyLiveRoomListView.setVisibility(View.GONE);
            mNoDataLayout.setVisibility(View.VISIBLE);
        }else{
            mMyLiveRoomListView.setVisibility(View.VISIBLE);
            mNoDataLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The list is hidden even if earlier pages loaded, and the failure text replaces the no-data
     * message.
     */
    public void showFailure() {
        mMyLiveRoomListView.stopRefresh();
        mMyLiveRoomListView.stopLoadMore();
        mMyLiveRoomListView.serFootHide();
        mMyLiveRoomListView.setVisibility(View.GONE);
        mNoDataLayout.setVisibility(View.VISIBLE);
        mNoDataTextView.setText($(R.string.data_load_failed));
    }

    /**
     * 返回自己的直播间列表适配器
     */
    private LivePanelAdapter getMyLiveListAdapter() {
        // Created lazily and then reused, so every caller works on the same adapter and row list.
        if (mMyLiveListAdapter == null) {
            mMyLiveListAdapter = new LivePanelAdapter(mContext);
        }
        return mMyLiveListAdapter;
    }

    /**
     * 返回自己的直播间列表
     */
    public List<LiveRoomsPacket.RoomsBean> getMyLiveList() {
        return getMyLiveListAdapter().getLiveList();
    }

    /**
     * 请求我的直播间数据
     *
     * @param page ：页码
     */
    public void requesMyLiveListData(int page) {
        // Unlike the page listener, this passes no context to the helper.
        mLiveHelper.getMyLiveRoomData(page, PAGE_SIZE);
    }

    @Override
    public void cancelWait() {
        mParentLiveView.cancelWaiting();
    }

    public void addWaiting() {
        mParentLiveView.addWaiting();
    }

    private void cancelWaiting() {
        mParentLiveView.cancelWaiting();
    }

    @Override
    public void showLiveRooms(LiveRoomsPacket packet) {
        // The waiting indicator is dismissed before branching, so both the empty and the filled
        // paths end it.
        ArrayList<LiveRoomsPacket.RoomsBean> rooms = packet.getRoomArr();
        cancelWaiting();
        // An empty result still refreshes every counter, because addNoData does not set them.
        if (CollectionUtil.isEmpty(rooms)) {
            if(mGiftCount != null){
                mGiftCount.setText(LifeUtil.formatValue2(packet.getGiftCount(),100));
            }
            if(mScore != null){
                mScore.setText(LifeUtil.formatValue(packet.getScore()));
            }
            if(mUpCount != null){
                mUpCount.setText(LifeUtil.formatValue(packet.getUpCount()));
            }
            mTvFocusCount.setText(LifeUtil.formatValue(packet.getFollowCount()));
            mTvFansCount.setText(LifeUtil.formatValue(packet.getFansCount()));
            addNoData();
        } else {
            updateMyLiveList(packet);
        }


    }

    @Override
    public void onFetchLiveFailure() {
        cancelWaiting();
        showFailure();
    }

    private void sendRequest() {
        addWaiting();
        mParentLiveView.getView().post(new Runnable() {
            @Override
            public void run() {
                mMyLiveRoomListView.hideHeadViewForRefresh();
                mMyLiveRoomListView.setDividerHeight(0);
            }
        });
    }


    /**
     * The room bean is changed in place, and the row is redrawn only when the new status is valid
     * and differs from the stored one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LiveStatusEvent event) {
        boolean isValid = mCurrentRoom != null && mViewHolder != null && event.isValidStatus();
        if (isValid && !Objects.equals(mCurrentRoom.getStatus(), event.getStatus())) {
            mCurrentRoom.setStatus(event.getStatus());
            LivePanelAdapter.fitView(mContext, mViewHolder, mCurrentRoom);
        }
    }

    /**
     * This releases the helper and unregisters from the bus. Further events and page requests
     * after this are not expected.
     */
    public void onDetach() {
        mLiveHelper.onDestory();
        EventBus.getDefault().unregister(this);

    }
}
