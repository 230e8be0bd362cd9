/*
 * Shows a list of live rooms for one LiveType and opens a room when a row is tapped. The
 * constructor registers with EventBus and onDetach unregisters, so the two calls must be paired.
 * initView must run before the list methods, because it creates the list view, the adapter and the
 * LiveListViewHelper. Page requests go to that helper according to the type. Results arrive
 * through showLiveRooms and onFetchLiveFailure, which close the parent's waiting indicator and
 * then fill, empty or fail the list. The tapped room and its row holder are kept so that a later
 * LiveStatusEvent can repaint that row.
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
import com.pingan.common.core.bean.LiveDetailPacket;
import com.pingan.common.core.live.LiveEnterCallback;
import com.pingan.common.core.toast.ToastN;
import com.pingan.common.ui.ViewHelper;
import com.pingan.common.ui.xlistview.XPageListView;
import com.pingan.component.Components;
import com.pingan.component.LiveComponent;
import com.pingan.component.event.live.LiveStatusEvent;
import com.pingan.course.module.live.adapters.LiveListAdapter;
import com.pingan.course.module.live.adapters.LiveListAdapter.ViewHolder;
import com.pingan.course.module.live.model.LiveType;
import com.pingan.course.module.live.presenters.LiveListViewHelper;
import com.pingan.course.module.live.presenters.viewinface.AgreeLiveProtocolViewProxy;
import com.pingan.course.module.live.presenters.viewinface.LiveListView;
import com.pingan.course.module.livenew.core.model.LiveRoomsPacket;
import com.pingan.course.module.livenew.core.model.LiveRoomsPacket.RoomsBean;
import com.pingan.jar.utils.http.NetworkUtils;
import com.pingan.xueyuan.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 直播课程列表主页(正在直播)
 */
public class LiveListSupport extends ViewHelper implements LiveListView {

    private static final String TAG = "LiveListSupport";
    /**
     * Expected rows per page; fewer rows mean no further page is offered.
     */
    private static final int PAGE_SIZE = 15;

    private LiveListViewHelper mLiveHelper = null;
    /**
     * 父类
     */
    private LiveEnterCallback mParentLiveView = null;
    /**
     * 本fragment的根view
     */
    private View mRootView = null;
    /**
     * 课程直播列表
     */
    private XPageListView mListView = null;


    private LiveListAdapter mLiveAdapter = null;

    /**
     * Last tapped room; its status is compared with incoming LiveStatusEvent statuses.
     */
    private RoomsBean mCurrentRoom = null;

    private LinearLayout mNoDataLayout = null;

    private TextView mNoDataTextView = null;

    /**
     * Row holder of the last tapped row, reused to repaint that row when its status changes.
     */
    private ViewHolder mViewHolder;

    private AgreeLiveProtocolViewProxy mAgreeLiveProtocolViewProxy;

    /**
     * Read and cleared only in resume; the refresh there runs only while this is true.
     */
    private boolean mNeedRefresh = false;

    /**
     * Chooses which request a page triggers and the second argument used when opening a room.
     */
    private LiveType mLiveType = LiveType.MAIN;
    private final String mSourceId;

    public LiveListSupport(Context context, LiveType liveType, LiveEnterCallback parent, String sourceId) {
        super(context);
        this.mParentLiveView = parent;
        this.mSourceId = sourceId;
        this.mLiveType = liveType;
        // Registration happens here rather than in initView, so events are received from
        // construction until onDetach.
        EventBus.getDefault().register(this);
    }

    /**
     * 初始化activity中的view
     */
    @Override
    public View initView() {
        mRootView = LayoutInflater.from(mContext).inflate(R.layout.widget_live_room_list, null);
        mLiveHelper = new LiveListViewHelper(this);
        initHelperView();
        attachListener();
        return mRootView;
    }


    /**
     * 初始化课程直播页面的公共部分
     */
    private void initHelperView() {
        mListView = (XPageListView) mRootView.findViewById(R.id.live_room_listview);
        mListView.setAdapter(getLiveAdapter());
        mListView.setPullLoadEnable(true);
        mListView.setPullRefreshEnable(true);
        mNoDataLayout = (LinearLayout) mRootView.findViewById(R.id.common_nodata_layout);
        mNoDataTextView = (TextView) mRootView.findViewById(R.id.nodata_textview);
    }


    /**
     * 给课程列表和直播列表添加listener
     */
    private void attachListener() {
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (!NetworkUtils.isNetworkConnected()) {
                    ToastN.show(getContext(), getContext().getString(R.string.network), Toast.LENGTH_SHORT);
                    return;
                }
                boolean isMainPage = true;
                // Positions are offset by one from list indices: position 1 is index 0.
                int index = position - 1;
                // The range check comes before addWaiting, so a tap outside the rows opens no
                // indicator.
                if (!(index >= 0 && index < getLiveList().size())) {
                    return;
                }
                addWaiting();
                mCurrentRoom = getLiveList().get(index);
                mViewHolder = (ViewHolder) view.getTag();
                // A TRAINING list opens the detail with 1; every other type opens it with -1.
                isMainPage = mLiveType == LiveType.TRAINING ? false : true;
                LiveComponent liveComponent = Components.find(LiveComponent.class);
                // The picture and start-time values are handed over after enterLiveDetail, and
                // only when a LiveComponent is found.
                if (liveComponent != null) {
                    liveComponent.enterLiveDetail(mContext, mCurrentRoom.getRoomId(),
                            isMainPage ? -1 : 1, mCurrentRoom.getRoomName());
                    liveComponent.setRoomPic(mCurrentRoom.getRoomPic());
                    liveComponent.setStartTime(mCurrentRoom.getStartTime());
                    liveComponent.setStartTimeStr(mCurrentRoom.getStartTimeStr());

                }

            }
        });
        mListView.setPageListener(new XPageListView.IPageListener() {
            @Override
            public void onRequestPage(int pageIndex) {
                // SCHOOL requests nothing here, MAIN requests the given page with "1", and
                // TRAINING loads its data in a single call that ignores pageIndex.
                if (mLiveType == LiveType.SCHOOL) {
                    return;
                } else if (mLiveType == LiveType.MAIN) {
                    mLiveHelper.getData(pageIndex, "1", mSourceId);
                } else if (mLiveType == LiveType.TRAINING) {
                    mLiveHelper.getTrainingData(mSourceId);
                }
            }
        });
    }




    public void refresh(boolean isShow) {
        // Guards calls made before initView has created the list.
        if (mListView == null) {
            return;
        }
        if (isShow)
            mListView.showHeadViewForRefresh();
        else
            mListView.hideHeadViewForRefresh();
    }


    /**
     * activity 释放时调用
     */
    public void onDetach() {
        // Assumes initView has run, since mLiveHelper is created there; the unregister below must
        // also run, or this object stays subscribed to EventBus.
        mLiveHelper.onDestory();
        if (mAgreeLiveProtocolViewProxy != null) {
            mAgreeLiveProtocolViewProxy.detach();
        }
        EventBus.getDefault().unregister(this);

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
    public void showLiveRooms(LiveRoomsPacket liveRoomsPacket) {
        // The packet is read before cancelWaiting, so a null packet throws here.
        ArrayList<RoomsBean> roomsBeanList = liveRoomsPacket.getRoomArr();
        cancelWaiting();
        if (CollectionUtil.isEmpty(roomsBeanList)) {
            // When rows are already shown, an empty answer ends paging, so the footer is hidden
            // before the no-data check.
            if (mLiveAdapter.getCount() > 0) {
                mListView.serFootHide();
            }
            addNoData();
        } else {
            updateLiveList(roomsBeanList);
            // Training data comes from one request, so the footer is always hidden after it is
            // shown.
            if (mLiveType == LiveType.TRAINING) {
                mListView.setFootHide();
            }
        }
    }

    @Override
    public void onFetchLiveFailure() {
        cancelWaiting();
        showFailure();
    }


    public void enterRoom(LiveDetailPacket liveDetailPacket) {
        cancelWaiting();
        // The indicator is closed first, so even a null packet leaves it closed.
        if (liveDetailPacket == null) {
            return;
        }
        LiveComponent liveComponent = Components.find(LiveComponent.class);
        if (liveComponent != null) {
            // A status of "3" is played through liveUtilsPlayVodVideo; any other status, including
            // null, enters the room.
            if ("3".equals(liveDetailPacket.getStatus())) {
                liveComponent.liveUtilsPlayVodVideo(getContext(), liveDetailPacket);
            } else {
                liveComponent.liveUtilsEnterRoom(getContext(), liveDetailPacket);

            }

        }
    }

    public void updateLiveList(List<RoomsBean> list) {

        mListView.stopRefresh();
        mListView.stopLoadMore();
        mListView.setVisibility(View.VISIBLE);
        mNoDataLayout.setVisibility(View.GONE);
        // Example: 15 rows show the load-more footer, while 14 rows hide it.
        if (list.size() < PAGE_SIZE) {
            mListView.serFootHide();
        } else {
            mListView.showListViewFooter();
        }
        // Page 1 replaces the rows; later pages append to them.
        if (mListView.getCurPage() == 1) {
            getLiveList().clear();
        }
        // 更新
        getLiveList().addAll(list);
        getLiveAdapter().notifyDataSetChanged();
    }

    // 返回无数据
    public void addNoData() {
        mListView.stopRefresh();
        mListView.stopLoadMore();

        // On an empty first page the old rows are dropped; on later pages they stay.
        if (mListView.getCurPage() == 1) {
            getLiveList().clear();
        }
        // The no-data view appears only when no rows remain at all.
        if (getLiveList().size() == 0) {
            mListView.setVisibility(View.GONE);
            mNoDataLayout.setVisibility(View.VISIBLE);
        } else {
            mListView.setVisibility(View.VISIBLE);
            mNoDataLayout.setVisibility(View.GONE);

        }
    }

    // 显示错误
    public void showFailure() {
        mListView.stopRefresh();
        mListView.stopLoadMore();
        // A failure hides the list even if earlier pages were loaded.
        mListView.serFootHide();
        mListView.setVisibility(View.GONE);

        mNoDataLayout.setVisibility(View.VISIBLE);
        mNoDataTextView.setText("数据加载失败");
    }


    /**
     * 页面重新设置为第一页
     */
    public void reset() {
        // Makes the next response replace the rows rather than append to them.
        mListView.setCurPage(1);
    }

    public void resume() {
        if (null != mListView && mNeedRefresh) {
            // Posted so the scroll and the refresh header run on the list's queue after pending
            // layout; the flag is cleared so one resume gives one refresh.
            mListView.post(new Runnable() {
                @Override
                public void run() {
                    mListView.scrollToTop();
                    mListView.showHeadViewForRefresh();
                    mNeedRefresh = false;
                }
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LiveStatusEvent event) {
        // All four checks must hold: a room and a holder from a tap, a valid status, and a status
        // that differs from the current one; Objects.equals keeps the comparison null-safe.
        if (null != mCurrentRoom && null != mViewHolder && event.isValidStatus() && !Objects.equals(mCurrentRoom.getStatus(), event.getStatus())) {
            mCurrentRoom.setStatus(event.getStatus());
            // Repaints only the held row in place, without notifyDataSetChanged.
            LiveListAdapter.fitView(getContext(), mViewHolder, mCurrentRoom, true, true);
        }
    }


    /**
     * 获取直播列表适配器
     *
     * @return 直播列表适配器
     */
    private LiveListAdapter getLiveAdapter() {
        // mLiveAdapter is assigned before getLiveList runs, so the adapter is given its own list
        // back.
        if (mLiveAdapter == null) {
            mLiveAdapter = new LiveListAdapter(mContext);
            mLiveAdapter.setLiveList(getLiveList());
        }
        return mLiveAdapter;
    }

    /**
     * 获取直播列表数据
     *
     * @return 直播列表数据
     */
    private List<RoomsBean> getLiveList() {
        // Reads mLiveAdapter directly, so getLiveAdapter must have run first or this throws
        // NullPointerException.
        return mLiveAdapter.getLiveList();
    }


    public boolean isEmpty() {
        return CollectionUtil.isEmpty(getLiveList());
    }


    private Context getContext() {
        return mContext;
    }

    public LiveListViewHelper getLiveHelper() {
        return mLiveHelper;
    }


}
