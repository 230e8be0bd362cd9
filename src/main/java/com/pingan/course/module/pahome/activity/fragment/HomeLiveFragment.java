/*
 * Fills a paged list with live rooms, first those currently broadcasting and, once they run out,
 * the playback rooms appended to the same list, so the list reads as one continuous feed. Paging
 * state (mCurrentPage, mHaveMore, mCardInfoList, the refresh layout) comes from
 * AbstractHomeFragment; getData advances it and switches the room type. The last tapped room and
 * its row views are remembered, so that a LiveStatusEvent received over EventBus can refresh that
 * row's status while the fragment is registered.
 */
package com.pingan.course.module.pahome.activity.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pingan.base.util.CollectionUtil;
import com.pingan.common.core.bean.BaseReceivePacket;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.core.padata.EventHelp;
import com.pingan.common.ui.smartrefresh.util.DensityUtil;
import com.pingan.component.Components;
import com.pingan.component.LiveComponent;
import com.pingan.component.event.live.LiveStatusEvent;
import com.pingan.course.module.live.adapters.LivePanelAdapter;
import com.pingan.course.module.live.presenters.XJLLiveHttpHelper;
import com.pingan.course.module.livenew.core.model.LiveRoomsPacket;
import com.pingan.course.module.livenew.core.model.LiveRoomsPacket.RoomsBean;
import com.pingan.course.module.pahome.activity.base.AbstractHomeFragment;
import com.pingan.jar.utils.http.BaseHttpController;
import com.pingan.jar.utils.http.Response;
import com.pingan.xjl.ui.dialog.DialogFactory;
import com.pingan.xueyuan.R;

import java.util.ArrayList;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * "直播Fragment"
 */

public class HomeLiveFragment extends AbstractHomeFragment<RoomsBean> {

    /**
     * Room type sent with each request: LIVE_PLAYING first, then LIVE_PLAYBACK once live rooms are
     * exhausted.
     */
    public static final String LIVE_PLAYING = "1";
    public static final String LIVE_PLAYBACK = "2";

    private String mTabType = LIVE_PLAYING;
    /**
     * The last tapped room and its row holder, kept so onEventMainThread can redraw that row.
     */
    private RoomsBean mCurrentRoom;
    private LivePanelAdapter.ViewHolder mViewHolder;
    /**
     * A page with at least this many rooms is treated as possibly followed by another page.
     */
    private static final int PAGER_ITEM_COUNT = 15;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mRefreshLayout.getRecyclerView().setBackgroundColor(Color.parseColor("#F7F8FA"));
        // Adds a 15dp gap above the list inside the refresh layout.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) mRefreshLayout.getRecyclerView().getLayoutParams();
        lp.topMargin = DensityUtil.dp2px(15);
        mRefreshLayout.getRecyclerView().setLayoutParams(lp);
    }

    @Override
    public void configRefreshList(boolean hasHeadInfoType) {
        super.configRefreshList(hasHeadInfoType);
        if (mRefreshLayout != null){
            mRefreshLayout.setBackgroundColor(Color.parseColor("#F7F8FA"));
        }
    }

    @Override
    public int getItemViewLayout() {
        return R.layout.item_live_pannel;
    }

    /**
     * Requests up to 20 rooms of mTabType for mCurrentPage; the callback decides whether to
     * advance the page, switch to playback, or stop.
     */
    public void getData() {
        XJLLiveHttpHelper.getInstance().getHomeLiveList(mCurrentPage, mTabType, "", "20", new BaseHttpController.HttpListener() {
            @Override
            public void onHttpFinish(BaseReceivePacket baseReceivePacket) {
                boolean isSuccess = true;
                boolean haveMore = true;
                if (baseReceivePacket instanceof LiveRoomsPacket) {
                    LiveRoomsPacket liveRoomsPacket = (LiveRoomsPacket) baseReceivePacket;
                    ArrayList<RoomsBean> roomsList = liveRoomsPacket.getRoomArr();
                    // Only the first live page replaces the list; every later page, including the
                    // first playback page, is appended, so playback rooms follow the live ones.
                    if (mCurrentPage == 1 && TextUtils.equals(LIVE_PLAYING, mTabType)){
                        setDataList(roomsList, true);
                        mCardInfoList.clear();
                    }else {
                        setDataList(roomsList, false);
                    }
                    if (!CollectionUtil.isEmpty(roomsList)) {
                        mCardInfoList.addAll(roomsList);
                    }
                    //非空并且大于等于分页请求量则可做分页加载
                    if (roomsList != null && roomsList.size() >= PAGER_ITEM_COUNT){
                        // Example: a page of 20 rooms moves to the next page; a page of 10 live
                        // rooms switches to playback page 1 instead.
                        mCurrentPage++;
                    }else if (TextUtils.equals(LIVE_PLAYING, mTabType)){
                        mTabType = LIVE_PLAYBACK;
                        mCurrentPage = 1;
                        // The playback request starts immediately; isSuccess is cleared so loading
                        // is finished only by that request's own callback, not here.
                        getData();
                        isSuccess = false;
                    }else{
                        haveMore = false;
                    }
                } else {
                    // A response of an unexpected type ends paging.
                    haveMore = false;
                }
                mHaveMore = haveMore;
                if (isSuccess) {
                    setEmptyView(false);
                    completeLoading(haveMore);
                }
            }

            @Override
            public void onHttpError(int httpErrorCode, Response response) {
                // Loading is closed with the previous more-pages flag, so a failed page can be
                // retried by loading more.
                completeLoading(mHaveMore);
                setEmptyView(true);

            }
        });
    }

    /**
     * Every room uses the same row layout, so one view type is enough.
     */
    @Override
    public int getViewShowType(RoomsBean cardInfo) {
        return 0;
    }

    /**
     * Gives the live component the room's start time before entering the room's detail page, and
     * remembers the room and the row holder tagged by onCardViewBind. A null room shows a
     * no-permission dialog and cancels any pending wait indicator.
     */
    @Override
    public void onItemViewClickCallBack(View convertView, final RoomsBean room, Object userInfoBO, int position) {
        if (room != null) {
            LiveComponent comp = Components.find(LiveComponent.class);
            if (comp != null) {
                comp.setStartTime(room.getStartTime());
                comp.setStartTimeStr(room.getStartTimeStr());
            }
            mCurrentRoom = room;
            mViewHolder = (LivePanelAdapter.ViewHolder) convertView.getTag(R.layout.item_live_pannel);
            XJLLog.i(TAG, "onItemViewClickCallBack Status : " + room.getStatus());
            if (comp != null){
                comp.enterLiveDetail(getContext(), room.getRoomId(), -1, room.getRoomName());
            }
            reportEvent(room, position);
        } else {
            XJLLog.i(TAG, "当前点击的是非学堂直播直播间");
            DialogFactory.show1BtnDialog(getContext(), $(R.string.life_room_no_permission), null);
            cancelWaiting();
        }
    }

    /**
     * Reports a tap on a home live room with its id, name and list position, under a fixed tab
     * name and an empty tab id.
     */
    private void reportEvent(RoomsBean courseInfoBase, int position) {
        if (courseInfoBase == null){
            return;
        }
        EventHelp.create(R.string.ai_home, R.string.home_show_live)
                .put($(R.string.key_live_id), courseInfoBase.getRoomId())
                .put($(R.string.personalInfo_others_live_name), courseInfoBase.getRoomName())
                .put($(R.string.key_position), position)
                .put($(R.string.key_tab_id), "")
                .put($(R.string.key_tab_name), "首页直播")
                .send(R.string.ai_home);
    }

    /**
     * The row holder is cached on the item view under the layout id key, created once per recycled
     * view; the row's views are then set up and filled with the room on every bind.
     */
    @Override
    public void onCardViewBind(BaseViewHolder baseViewHolder, RoomsBean roomsBean, int position) {
        LivePanelAdapter.ViewHolder viewHolder = (LivePanelAdapter.ViewHolder) baseViewHolder.itemView.getTag(R.layout.item_live_pannel);
        if (viewHolder == null){
            viewHolder = new LivePanelAdapter.ViewHolder();
            baseViewHolder.itemView.setTag(R.layout.item_live_pannel, viewHolder);
        }
        LivePanelAdapter.createConvertView(viewHolder, baseViewHolder.itemView, getContext());
        LivePanelAdapter.fitView(getContext(), viewHolder, roomsBean);
        if (roomsBean == mCurrentRoom) {
            mViewHolder = viewHolder;
        } else if (viewHolder == mViewHolder) {
            mViewHolder = null;
        }

    }

    /**
     * A first-page load restarts from live rooms on page 1, undoing any earlier switch to
     * playback.
     */
    @Override
    public void onListViewLoading(boolean isFirstPage) {
        if (isFirstPage){
            mCurrentPage = 1;
            mTabType = LIVE_PLAYING;
        }
        getData();
    }

    @Override
    public void onResume() {
        // Registration is checked so that repeated resumes do not register twice; it is undone
        // only in onDestroyView.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        mViewHolder = null;
        super.onDestroyView();
    }

    /**
     * Stores the status on the tapped room only when the event's status is valid and differs from
     * the room's stored status, and redraws the room's row while one is bound to it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LiveStatusEvent event) {
        boolean isFitStatus = mCurrentRoom != null && event.isValidStatus();
        if (isFitStatus && !Objects.equals(mCurrentRoom.getStatus(), event.getStatus())){
            mCurrentRoom.setStatus(event.getStatus());
            if (mViewHolder != null) {
                LivePanelAdapter.fitView(getContext(), mViewHolder, mCurrentRoom);
            }
        }
    }
}
