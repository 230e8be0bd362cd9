/*
 * Runs a group-discussion video room on top of the TRTC room wrapper and shows every member as a
 * DiscussWindowHolder tile. A delegate registered in enterRoom turns TRTC callbacks into tile
 * changes: joins, leaves, streams starting and stopping, volume levels and network quality. Three
 * collections are shared state: holders is the full pool the caller supplies, curLayoutHolders is
 * the subset currently laid out, and specialUserFreeHolderList keeps hidden tiles that users on
 * the special map may take over. The caller must set these lists, the special map and the root
 * view before enterRoom and startPublishing, because every lookup returns null or exits early
 * while they are missing. exitRoom calls clean, which unregisters the delegate, stops all media
 * and sets the collections to null.
 */
package com.pingan.module.live.live.discuss.help;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pingan.common.core.http.core.HttpDataSource;
import com.pingan.common.core.log.XJLLog;
import com.pingan.module.live.R;
import com.pingan.module.live.live.activity.part.event.MessageEvent;
import com.pingan.module.live.live.core.model.CurLiveInfo;
import com.pingan.module.live.live.core.model.MySelfInfo;
import com.pingan.module.live.live.discuss.event.DiscussStatusEvent;
import com.pingan.module.live.live.discuss.event.GroupDiscussEvent;
import com.pingan.module.live.live.discuss.model.bean.GroupDiscussMemberEntity;
import com.pingan.module.live.live.discuss.viewinterface.ITxDiscussContract;
import com.pingan.module.live.live.discuss.widgets.DiscussViewLayout;
import com.pingan.module.live.live.discuss.widgets.DiscussWindowHolder;
import com.pingan.module.live.live.util.DpOrSp2PxUtil;
import com.pingan.module.live.live.util.LiveConstants;
import com.pingan.module.live.liveadapter.common.LiveVolumeInfo;
import com.pingan.module.live.liveadapter.pabusiness.module.PALiveInfo;
import com.pingan.module.live.liveadapter.txbusiness.model.impl.av.trtc.ITXTRTCLiveRoomDelegate;
import com.pingan.module.live.liveadapter.txbusiness.model.impl.av.trtc.TXTRTCLiveRoom;
import com.pingan.module.live.liveadapter.txbusiness.model.impl.base.TXCallback;
import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

/**
 * Describe: 腾讯讨论流帮助类
 */
public class TxDiscussStreamHelper {

    private static final String TAG = "TxDiscussStreamHelper";

    /**
     * 视图展示窗口类（包含有关何时加入讨论组 : 换流、布局所需要的属性...）
     */
    private List<DiscussWindowHolder> holders;
    /**
     * 当前显示的holder（某个组里面的视图同意抽象到holder类中 ）
     */
    private List<DiscussWindowHolder> curLayoutHolders;
    /**
     * 推流的holder
     */
    private DiscussWindowHolder mPublishHolder;
    /**
     * 特殊holder列表，如果有特殊人进来，顶掉前面的某个人
     */
    private List<DiscussWindowHolder> specialUserFreeHolderList;
    /**
     * 特殊用户名单的集合，进入的时候，如果是特殊成员，可以顶掉原有的人
     */
    private Map<String, GroupDiscussMemberEntity> mSpecialUserMap;
    /**
     * rootView，提供外部视图，对展示的视图进行绘制
     */
    private View mRootView;
    /**
     * 调用所在的上下文  activity
     */
    private final Context mContext;
    /**
     * 是否有大窗
     */
    private boolean hasWindowEnlarge = false;
    /**
     * Optional; when it is null, layout still runs but no member count is reported.
     */
    private ITxDiscussContract.ITxLiveDiscussPresenter mPresenter;
    /**
     * Starts true and is set to false by onExitRoom whatever the reason, and never set back;
     * exitRoom reads it to decide whether to call the caller's callback itself.
     */
    private boolean isInRoom = true;
    /**
     * 上次更新音量的时间，用于限制音量动画的刷新频率
     */
    private long volumeUpdateTime = 0L;

    /**
     * 视图布局类
     */
    private DiscussViewLayout discussViewLayout;

    /**
     * TRTC事件监听(注册)
     */
    private final ITXTRTCLiveRoomDelegate mDelegate = new ITXTRTCLiveRoomDelegate() {
        @Override
        public void onTRTCAnchorEnter(String userId) {
            XJLLog.d(TAG, "onTRTCAnchorEnter -> userId: " + userId);
            // Only a user on the special map, or one who already owns a tile but is marked as not
            // entered, changes the UI; see addMember.
            addMember(userId);
        }

        @Override
        public void onTRTCAnchorExit(String userId) {
            XJLLog.d(TAG, "onTRTCAnchorExit -> userId: " + userId);
            removeMember(userId);
        }

        @Override
        public void onTRTCStreamAvailable(String userId, int streamType) {
            //开启播放
            XJLLog.d(TAG, "onTRTCStreamAvailable -> userId: " + userId);
            // The stream is attached only when the user already has a tile in curLayoutHolders;
            // otherwise it is logged and ignored.
            startPlayingStream(userId, streamType);
        }

        @Override
        public void onTRTCStreamUnavailable(String userId, int streamType) {
            XJLLog.d(TAG, "onTRTCStreamUnavailable -> userId: " + userId);
            // The tile, if any, goes back to avatar mode after the remote stream is stopped.
            stopPlayingStream(userId, streamType);
        }

        @Override
        public void onTRTCAudioAvailable(String userId, int streamType) {
            XJLLog.d(TAG, "onTRTCAudioAvailable -> userId: " + userId);
        }

        @Override
        public void onTRTCAudioUnavailable(String userId, int streamType) {
            XJLLog.d(TAG, "onTRTCAudioUnavailable -> userId: " + userId);
        }

        @Override
        public void onFirstVideoFrame(String userId, int streamType, int width, int height) {

        }

        @Override
        public void onNetworkQuality(TRTCCloudDef.TRTCQuality localQuality, ArrayList<TRTCCloudDef.TRTCQuality> remoteQuality) {
            // Only the local quality is used and it is shown on the user's own tile; the remote
            // quality list is ignored.
            updateNetStatus(localQuality.quality);
        }

        @Override
        public void onTRTCSubStreamAvailable(String userId, int streamType) {

        }

        @Override
        public void onTRTCSubStreamUnavailable(String userId, int streamType) {

        }

        @Override
        public void onExitRoom(int reason) {
            // The discussion is ended for the whole UI only when reason is 2 and the room is in
            // the group state; any other reason only marks the room as left.
            if (reason == 2) {
                if (CurLiveInfo.isInGroupState()) {
                    // The stage is reset before the events are posted, so listeners of those
                    // events already see the discussion as not started.
                    CurLiveInfo.mGroupDiscussStage = "discuss_not_start";
                    // The end is announced on three channels: EventBus to the discuss part, the
                    // Group_Discuss_Event LiveEventBus key with isDissolve, and a chat message to
                    // the chat part.
                    DiscussStatusEvent statusEvent = new DiscussStatusEvent(DiscussStatusEvent.EventType.END_DISCUSS);
                    statusEvent.setSign(LiveConstants.LIVE_DISCUSS_PART);
                    EventBus.getDefault().post(statusEvent);
                    XJLLog.e(TAG, "收到房间被解散");

                    LiveEventBus.get("Group_Discuss_Event").post(new GroupDiscussEvent("isDissolve"));

                    //群聊讨论结束
                    MessageEvent messageEvent = new MessageEvent("",
                            mContext.getString(R.string.zn_live_msg_group_discuss_is_finish), 22, false);
                    messageEvent.setSign(LiveConstants.LIVE_CHAT_PART);
                    EventBus.getDefault().post(messageEvent);
                }
            }
            // Set for every exit reason, so a later exitRoom completes the caller's callback
            // itself.
            isInRoom = false;
        }

        @Override
        public void onError(int errCode, String errMsg) {
            XJLLog.d(TAG, " onError ----> code:" + errCode + ",msg:" + errMsg);
        }

        @Override
        public void onWarning(int warningCode, String warningMsg, Bundle extraInfo) {
            XJLLog.d(TAG, " onWarning ----> code:" + warningCode + ",msg:" + warningMsg);

        }

        @Override
        public void onUserVolumeUpdate(ArrayList<TRTCCloudDef.TRTCVolumeInfo> userVolumes, int totalVolume) {
            long currentTimeMillis = System.currentTimeMillis();
            // Callbacks arriving within 300 ms of the last accepted one are dropped. For example,
            // if one was accepted at t=1000, one at t=1250 is skipped, and one at t=1300 is
            // processed and becomes the new reference. Because of Math.abs, a clock that moved
            // back by less than 300 ms also counts as too soon.
            if (Math.abs(currentTimeMillis - volumeUpdateTime) < 300) {
                return;
            } else {
                volumeUpdateTime = currentTimeMillis;
            }

            // liveVolumeInfos pairs each reported user with their tile; list records which tiles
            // got a real value, so all other tiles can be set to zero afterwards.
            List<LiveVolumeInfo> liveVolumeInfos = new ArrayList<>();
            List<DiscussWindowHolder> list = new ArrayList<>();
            LiveVolumeInfo info;
            String id = MySelfInfo.getInstance().getId();//设置自己的id
            for (TRTCCloudDef.TRTCVolumeInfo item : userVolumes) {
                info = new LiveVolumeInfo();
                String userId = item.userId;
                int volume = item.volume;
                // userId为空表示本地采集的音量
                if (TextUtils.isEmpty(userId)) {
                    // The local entry is mapped to the user's own id. When the capture volume is 1
                    // or less, the reported level is replaced with 0 so the own tile shows
                    // silence: capture 100 with a reported 40 keeps 40, while capture 0 forces 0.
                    int audioCaptureVolume = TRTCCloud.sharedInstance(mContext).getAudioCaptureVolume();
                    if (audioCaptureVolume > 1) {
                        //采集音量大于1时保留音量大小
                        userId = id;
                    } else {
                        volume = 0; //默认给0
                        userId = id;
                    }
                }
                // Users without a laid-out tile are skipped entirely, including the local user
                // when their own tile is not in curLayoutHolders.
                DiscussWindowHolder holder = searchViewHolder(userId);
                if (holder != null) {
                    info.setUserId(userId);
                    info.setVolume(volume);
                    info.setWindowHolder(holder);
                    liveVolumeInfos.add(info);

                    list.add(holder);
                }
            }
            // Other tiles are set to zero only when at least one reported user matched a tile.
            // With no match, the indicators keep their values unless the empty-report branch below
            // runs.
            if (liveVolumeInfos.size() > 0) {
                for (LiveVolumeInfo liveVolumeInfo : liveVolumeInfos) {
                    DiscussWindowHolder windowHolder = liveVolumeInfo.getWindowHolder();
                    windowHolder.updateVolumeState(liveVolumeInfo.getVolume());
                }

                //把其他的都置为0
                for (DiscussWindowHolder mHolder : curLayoutHolders) {
                    if (!list.contains(mHolder)) {
                        mHolder.updateVolumeState(0);
                    }
                }
            }
            // An empty report with total volume 0 resets the own tile first and then every other
            // tile.
            if (totalVolume == 0 && userVolumes.size() < 1) {
                showVolumeUpdate(id, 0);
                hideVolumeState();
            }
        }

        @Override
        public void onTRTCConnectionLost() {
            XJLLog.d(TAG, "onRoomConnectionLost -->");
        }
    };

    public TxDiscussStreamHelper(Context context) {
        mContext = context;
        // Border width is 2 dp in pixels. The free list starts empty, while holders,
        // curLayoutHolders and the special map stay null until the caller sets them.
        int border = DpOrSp2PxUtil.dp2pxConvertInt(mContext, 2.0F);
        discussViewLayout = new DiscussViewLayout(mContext, border, 0, 3);
        specialUserFreeHolderList = new ArrayList<>();
    }

    /**
     * 绑定p层
     *
     * @param iLiveDiscussPresenter
     */
    public void attachView(ITxDiscussContract.ITxLiveDiscussPresenter iLiveDiscussPresenter) {
        this.mPresenter = iLiveDiscussPresenter;
    }


    /**
     * 开始播放对应用户的流
     *
     * @param userId
     * @param streamType
     */
    private void startPlayingStream(String userId, int streamType) {
        //根据userId 找到对应的holder，开始播放
        DiscussWindowHolder holder = searchViewHolder(userId);
        if (holder == null) {
            XJLLog.d(TAG, " startVideoViewPlayingStreams ----> 播放视频流失败 没有找到视图");
            return;
        }

        XJLLog.d(TAG, "startVideoViewPlayingStream holderViewUserName : " + holder.getmMemberEntity().getUserName() + "; holderViewUserId : " + holder.getmMemberEntity().getUserId());

        // The tile's view is cast to TXCloudVideoView, so every tile must hold that view type;
        // startDiscussPlay always requests stream type 1, whatever streamType the callback
        // reported.
        startDiscussPlay(userId, (TXCloudVideoView) holder.getVideoView(), new TXCallback() {
            @Override
            public void onCallback(int code, String msg) {
                if (code == 0) {
                    // Only a successful start switches the tile to video mode (2); on failure the
                    // tile stays in its current mode.
                    changeWindowStreamType(DiscussWindowHolder.TYPE_DISCUSS_VIDEO_STREAM, holder);

                    if (hasWindowEnlarge) {   //有大窗口  对视图进行裁剪的时候为了防止遮盖大窗口的关闭按钮...重新设置顶层视图
                        DiscussWindowHolder enlargeHolder = searchEnlargeHolder();
                        if (enlargeHolder != null) {
                            enlargeHolder.setVideoViewZOrder();
                        }
                    }
                }

                XJLLog.d(TAG, "播放视频流 successful = " + (code == 0) + ", userId = " + userId);
            }
        });
    }

    /**
     * 查找到大窗口
     *
     * @return
     */
    private DiscussWindowHolder searchEnlargeHolder() {
        DiscussWindowHolder holder;
        // Returns the first enlarged tile in layout order, or null when no tile is enlarged.
        int size = curLayoutHolders.size();
        for (int i = 0; i < size; i++) {
            holder = curLayoutHolders.get(i);
            if (holder.isEnlarge()) {
                return holder;
            }
        }

        return null;
    }

    /**
     * 查找DiscussWindowHolder
     *
     * @param userId
     * @return
     */
    private DiscussWindowHolder searchViewHolder(String userId) {
        // A null or empty current list gives null, so callers treat an unset layout the same as an
        // unknown user. Tiles without a member entity are skipped, and userId must not be null
        // because equals is called on it.
        if (curLayoutHolders == null || curLayoutHolders.size() == 0) {
            return null;
        }

        for (DiscussWindowHolder curLayoutHolder : curLayoutHolders) {
            GroupDiscussMemberEntity memberEntity = curLayoutHolder.getmMemberEntity();
            if (memberEntity != null && userId.equals(memberEntity.getUserId())) {
                return curLayoutHolder;
            }
        }

        return null;
    }

    /**
     * 改变window流状态，切换holder布局状态
     *
     * @param type       holder类型, 1：头像视图，2：视频视图
     * @param holder
     */
    private void changeWindowStreamType(int type, DiscussWindowHolder holder) {
        if (holder != null) {
            // convert runs after setType so the tile rebuilds its content for the new mode.
            holder.setType(type);
            holder.convert();
        }
    }

    /**
     * 开始推流，同时也是做好准备过程
     */
    public void startPublishing() {

        DiscussWindowHolder publishHolder = searchPublishHolder(MySelfInfo.getInstance().getId()); //先去找推流holder
        if (publishHolder == null) {
            XJLLog.d(TAG, " startPublishing---->没有找到推流surface return");
            return;
        }

        // The own tile's enter time is set to 2000 ahead of the HttpDataSource clock; this is
        // stored before layoutCurHolders sorts the tiles at the end of this method.
        publishHolder.setmEnterTime(HttpDataSource.getInstance().getCurrentTime() + 2000);
        // Starts in avatar mode (1). The camera is muted below, so video mode only appears after a
        // later enableCamera(true).
        changeWindowStreamType(DiscussWindowHolder.TYPE_DISCUSS_AUDIO_STREAM, publishHolder);

        XJLLog.d(TAG, "startPublishing -----");

        // Beauty settings are applied before local capture starts.
        configBeautySetting();

        startLocalVideo((TXCloudVideoView) publishHolder.getVideoView(), new TXCallback() {
            @Override
            public void onCallback(int code, String msg) {
                if (code == 0) {
                    XJLLog.d(TAG, "startPublishing success");

                }
            }
        });

        //关摄像头、关麦
        enableCamera(false);
        enableMic(false);

        // Re-layout so the own tile gets its place; the real layout happens later in a posted
        // runnable.
        layoutCurHolders();

    }

    /**
     * 查找推流的holder，第一次需要找，找到之后需要缓存起来
     */
    private DiscussWindowHolder searchPublishHolder(String id) {
        // Searches the full pool, not curLayoutHolders, and caches the first match. Once a tile is
        // cached, the id argument is no longer compared. If the pool is null or empty, the result
        // is null even when a tile is cached.
        if (holders == null || holders.size() == 0) {
            XJLLog.d(TAG, " searchPublishHolder holders为空");
            return null;
        }

        if (mPublishHolder == null) {
            for (int i = 0; i < holders.size(); i++) {
                GroupDiscussMemberEntity entity = holders.get(i).getmMemberEntity();
                if (entity != null && entity.getUserId().equals(id)) {
                    mPublishHolder = holders.get(i);
                    break;
                }
            }
        }
        return mPublishHolder;
    }

    /**
     * 停止推流
     */
    private void stopPublish() {
        stopLocalVideo();
    }

    /**
     * 停止指定的用户的	音视频流
     *
     * @param userId
     * @param streamType
     */
    private void stopPlayingStream(String userId, int streamType) {
        // Logging and the mode change need a tile, but the stop call below always runs, so a
        // stream is stopped even for a user without a tile.
        DiscussWindowHolder holder = searchViewHolder(userId);
        if (holder != null) {
            XJLLog.d("StreamTest", "stopPlayingStream holderViewUserName : "
                    + holder.getmMemberEntity().getUserName() + "; holderViewUserId : " + holder.getmMemberEntity().getUserId() + "; "
                    + "streamType : " + streamType);
        }

        // Always stops type 1 with no callback; the streamType argument is only logged.
        stopDiscussPlay(userId, null);

        if (holder != null) {
            changeWindowStreamType(DiscussWindowHolder.TYPE_DISCUSS_AUDIO_STREAM, holder);
        }
    }

    /**
     * 清理一些缓存的内容
     */
    public void clean() {
        // The delegate is removed before any media or collection is torn down.
        TXTRTCLiveRoom.getInstance().removeDelegate(mDelegate);
        //推流，停止播放，销毁链接
        stopPublish();
        //停止播放所有的流
        stopPlayAllStream();
        //holder放回原来的
        hidePublishView();

        // After clean these lists are null, so addMember, removeMember and searchViewHolder return
        // early; the setters must be called again before the lists are used.
        if (curLayoutHolders != null) {
            curLayoutHolders.clear();
            curLayoutHolders = null;
        }

        if (specialUserFreeHolderList != null) {
            specialUserFreeHolderList.clear();
            specialUserFreeHolderList = null;
        }

        // hidePublishView above needs the cached publish tile, so it runs before this reference is
        // cleared.
        if (mPublishHolder != null) {
            mPublishHolder = null;
        }

        if (holders != null) {
            holders.clear();
            holders = null;
        }

        if (discussViewLayout != null) {
            discussViewLayout.release();
            discussViewLayout = null;
        }

    }

    /**
     * 设置推流视图不可以见
     */
    private void hidePublishView() {
        // Only a visible publish view is changed, and it is set INVISIBLE rather than GONE.
        if (mPublishHolder != null && mPublishHolder.getVideoView() != null) {
            if (mPublishHolder.getVideoView().getVisibility() == View.VISIBLE) {
                mPublishHolder.getVideoView().setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * 停止播放所有的流
     */
    private void stopPlayAllStream() {
        //停止播放所有的流
        stopAllDiscussPlay();
    }

    /**
     * 布局当前的视图内容，在初始化视图的时候，或者有成员加入或者退出的时候就需要调用这里
     */
    public void layoutCurHolders() {
        /**
         * 1.应该按照排序进行布局
         */
        List<DiscussWindowHolder> tmpHolders = curLayoutHolders;
        // tmpHolders is the same list object, so the sort reorders curLayoutHolders in place. That
        // order decides which rect each tile gets in layoutCurHolders(int, int).
        if (tmpHolders != null) {
            Collections.sort(tmpHolders);
        }

        if (tmpHolders == null || tmpHolders.size() == 0) {
            XJLLog.d(TAG, " layoutCurHolders---->没有可用布局holder");
            return;
        }


        // 定位到指定的视图，从而获取对应的视图大小，视图布局好了才能拿到
        /**
         * 任何一个holder的视图都一样，所以随意选择一个就可以，例如第一个
         */
        final DiscussWindowHolder holder = tmpHolders.get(0);
        // 窗口包裹的视图
        final View tempRootView = holder.getIncludeRootView();
        // 大窗视图
        final FrameLayout enlargeFrameLayout = holder.getmEnlargeFl();

        //直接获取的宽高可能还是0，post到视图绘制之后再获取
        tempRootView.post(new Runnable() {
            @Override
            public void run() {
                int viewHeight = tempRootView.getMeasuredHeight();
                int viewWidth = tempRootView.getMeasuredWidth();
                // mRootView must be set before this runnable runs, because its measured size sets
                // the enlarged window.
                int rootViewHeight = mRootView.getMeasuredHeight();
                int rootViewWidth = mRootView.getMeasuredWidth();
                XJLLog.d(TAG, " layoutCurHolders---->" + "rootView height = " + rootViewHeight + " rootView width = " + rootViewWidth);

                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) enlargeFrameLayout.getLayoutParams();
                // Example: a root view 1080 wide and 1920 high gives an enlarged window 1080 wide
                // and 1920 minus 16 dp high.
                int width = Math.min(rootViewHeight, rootViewWidth);
                int height = rootViewHeight - SizeUtils.dp2px(16);

                layoutParams.width = width;
                layoutParams.height = height;
                //大窗位置，宽度取根视图宽高中较小的一边
                enlargeFrameLayout.setLayoutParams(layoutParams);

                XJLLog.d(TAG, " includeview height = " + viewHeight + " width = " + viewWidth);
                // The grid rects come from one tile's include view size, not from the root view
                // size.
                layoutCurHolders(viewHeight, viewWidth);
            }
        });
    }

    private void layoutCurHolders(int viewHeight, int viewWidth) {
        if (curLayoutHolders == null || discussViewLayout == null) {
            return;
        }
        if (mPresenter != null) {
            // The presenter gets the count of tiles being laid out, own tile included.
            mPresenter.updateMembers(curLayoutHolders.size());
        }

        discussViewLayout.setmViewHeight(viewHeight);
        discussViewLayout.setmViewWidth(viewWidth);
        discussViewLayout.setmViewCount(curLayoutHolders.size());

        /**
         * 根据计算出的rects依次布局当前的holder
         */
        discussViewLayout.layout(new DiscussViewLayout.LayoutCallback() {
            @Override
            public void onLayout(List<DiscussViewLayout.Rect> rects) {
                XJLLog.d(TAG, " layoutCurHolders----> rects.size = " + rects.size() + "curLayoutHolders size = " + curLayoutHolders.size());
                // The i-th rect goes to the i-th tile in sorted order. The loop runs over rects,
                // so it depends on DiscussViewLayout returning no more rects than the view count
                // set above.
                for (int i = 0; i < rects.size(); i++) {
                    XJLLog.d(TAG, "position " + i + "rect = " + rects.get(i).toString());
                    DiscussWindowHolder holder = curLayoutHolders.get(i);
                    // Visibility is set again on every layout, because tiles returned to the free
                    // list were made INVISIBLE.
                    holder.setHolderVisible(View.VISIBLE);
                    holder.layoutSelf(rects.get(i));
                }
            }
        });
    }

    /**
     * 有成员加入的时候调用
     *
     * @param userId
     */
    private void addMember(String userId) {
        notifyHasWindowEnlarge(hasWindowEnlarge);
        Map<String, GroupDiscussMemberEntity> tmpMap = mSpecialUserMap;
        List<DiscussWindowHolder> freeList = specialUserFreeHolderList;
        List<DiscussWindowHolder> curList = curLayoutHolders;

        // If any of the three collections is unset, for example after clean, a join does nothing.
        if (tmpMap == null || freeList == null || curList == null) {
            return;
        }

        //要判断下加入的是不是当前自己
        if (userId.equals(MySelfInfo.getInstance().getId())) {
            XJLLog.d(TAG, " addMember ----> 自己拉到自己的流？");
            return;
        }

        // A user who already owns a tile but left earlier (enter false) is only marked as entered
        // again, in avatar mode; video mode follows when the stream callback arrives.
        DiscussWindowHolder lastVideoHolder = searchViewHolder(userId);//在已有视图当中查找是否有相同的用户

        if (lastVideoHolder != null && !lastVideoHolder.isEnter()) {
            XJLLog.d(TAG, " addMember ----> 显示已进房");
            lastVideoHolder.setType(DiscussWindowHolder.TYPE_DISCUSS_AUDIO_STREAM);
            lastVideoHolder.setEnter(true);
            lastVideoHolder.convert();
            return;
        }

        // 如果是特殊用户
        if (tmpMap.containsKey(userId)) {
            XJLLog.d(TAG, " 特殊成员进入直播间 userId = " + userId);
            // When the free list is empty, a special user who joins is not shown.
            if (freeList.size() > 0) {
                // The found tile has already been removed from the free list by
                // searchFreeVideoHolder.
                DiscussWindowHolder specialHolder = searchFreeVideoHolder();
                if (specialHolder == null) {
                    XJLLog.d(TAG, " 没找到特殊成员holder = " + userId);
                    return;
                }

                // The tile is rebound to the joining member, with the current HttpDataSource time
                // as its enter time, and appended to curList. Its final position comes from the
                // sort in layoutCurHolders, not from the append order.
                long time = HttpDataSource.getInstance().getCurrentTime();
                specialHolder.setmMemberEntity(tmpMap.get(userId)); //改变原有视图持有的用户
                specialHolder.setType(DiscussWindowHolder.TYPE_DISCUSS_AUDIO_STREAM);
                specialHolder.setHolderVisible(View.VISIBLE);
                specialHolder.setEnter(true);
                specialHolder.setmEnterTime(time);
                specialHolder.convert();
                curList.add(specialHolder);

                layoutCurHolders(); //重新布局，所以curList必须是动态add的，不能是固定几个，得随着人数的变化换用不同的布局
            }
            return;
        }
    }

    /**
     * 有成员退出的时候调用
     */
    private void removeMember(String userId) {
        Map<String, GroupDiscussMemberEntity> tmpMap = mSpecialUserMap;
        List<DiscussWindowHolder> freeList = specialUserFreeHolderList;
        List<DiscussWindowHolder> curList = curLayoutHolders;

        // As in addMember, a leave does nothing while any of the collections is unset.
        if (tmpMap == null || freeList == null || curList == null) {
            return;
        }

        /**
         * 如果用户在特殊名单之内
         */
        boolean handSpecial = false;
        if (tmpMap.containsKey(userId)) {
            handSpecial = true;
        }

        // A special user's tile goes back to the pool: it is hidden, moved from curList to
        // freeList, and the rest are laid out again. Only the first tile with that id is moved,
        // and every tile checked must have a member entity.
        if (handSpecial) {
            Iterator<DiscussWindowHolder> holderIterator = curList.iterator();
            DiscussWindowHolder holder;

            while (holderIterator.hasNext()) {
                holder = holderIterator.next();
                if (holder.getmMemberEntity().getUserId().equals(userId)) {
                    XJLLog.d(TAG, "removeMember---->freeList size = " + freeList.size());
                    holder.setHolderVisible(View.INVISIBLE);
                    freeList.add(holder);
                    holderIterator.remove();
                    XJLLog.d(TAG, "removeMember---->freeList size = " + freeList.size());
                    break;
                }
            }

            layoutCurHolders(); //重新布局
        } else {
            // Other users keep their tile and slot; the tile switches to avatar mode and
            // not-entered, so a rejoin takes the re-enter branch of addMember.
            DiscussWindowHolder holder;
            Iterator<DiscussWindowHolder> holderIterator = curList.iterator();
            while (holderIterator.hasNext()) {
                holder = holderIterator.next();
                if (holder.getmMemberEntity().getUserId().equals(userId)) {
                    holder.setType(DiscussWindowHolder.TYPE_DISCUSS_AUDIO_STREAM);
                    holder.setEnter(false);
                    holder.convert();
                    break;
                }
            }

            //这块可以不用重新进行布局
        }

    }

    public List<DiscussWindowHolder> getHolders() {
        return holders;
    }

    public void setHolders(List<DiscussWindowHolder> holders) {
        // The list is stored as given, so the helper and the caller share the same object.
        this.holders = holders;
    }

    public List<DiscussWindowHolder> getCurLayoutHolders() {
        return curLayoutHolders;
    }

    public void setCurLayoutHolders(List<DiscussWindowHolder> curLayoutHolders) {
        // Shared with the caller: layout sorts this list in place, and joins and leaves add to it
        // and remove from it.
        this.curLayoutHolders = curLayoutHolders;
    }

    public DiscussWindowHolder getmPublishHolder() {
        return mPublishHolder;
    }

    public void setPublishHolder(DiscussWindowHolder publishHolder) {
        this.mPublishHolder = publishHolder;
    }

    public List<DiscussWindowHolder> getSpecialUserFreeHolderList() {
        return specialUserFreeHolderList;
    }

    public void setSpecialUserFreeHolderList(List<DiscussWindowHolder> specialUserFreeHolderList) {
        // searchFreeVideoHolder and removeMember change this same list.
        this.specialUserFreeHolderList = specialUserFreeHolderList;
    }

    public void setSpecialUserMap(Map<String, GroupDiscussMemberEntity> map) {
        // Keys are user ids, compared with TRTC user ids in addMember and removeMember.
        mSpecialUserMap = map;
    }

    public View getRootView() {
        return mRootView;
    }

    public void setRootView(View rootView) {
        // Only its measured size is used, to size the enlarged window during layout.
        this.mRootView = rootView;
    }

    /**
     * 通知是否有大窗口
     */
    public void notifyHasWindowEnlarge(boolean hasWindowEnlarge) {
        // Read only in the play callback, to decide whether the enlarged tile's z-order is set
        // again.
        this.hasWindowEnlarge = hasWindowEnlarge;
    }

    /**
     * 找到特殊列表里面第一个可以播放的Holder
     *
     * @return
     */
    public DiscussWindowHolder searchFreeVideoHolder() {
        // Only tiles whose isPlay is true qualify. The first one found is removed from the free
        // list and returned; null means none qualifies, and addMember then drops the join.
        Iterator<DiscussWindowHolder> iterator = specialUserFreeHolderList.iterator();
        while (iterator.hasNext()) {
            DiscussWindowHolder holder = iterator.next();
            if (holder.isPlay()) {
                iterator.remove();
                return holder;
            }
        }

        return null;
    }

    /**
     * 进入房间
     */
    public void enterRoom(String roomId, TXCallback txCallback) {
        // The delegate is registered before the enter call is made.
        TXTRTCLiveRoom.getInstance().addDelegate(mDelegate);

        // Credentials come from the PALiveInfo singleton; only the room id comes from the caller.
        PALiveInfo instance = PALiveInfo.getInstance();
        int mAppID = instance.mAppID;
        String mTCSig = instance.mTCSig;
        String mUserId = instance.mUserId;

        TXTRTCLiveRoom.getInstance().enterDisCussRoom(mAppID, roomId, mUserId, mTCSig, txCallback);
    }

    /**
     * 退出房间
     */
    public void exitRoom(TXCallback txCallback) {
        // clean runs first, so tiles and delegate are gone before the exit request; the TRTC exit
        // is still requested after an abnormal exit.
        clean();

        TXTRTCLiveRoom.getInstance().exitDiscussRoom(txCallback);

        // isInRoom is false only if onExitRoom has already run; in that case the caller's callback
        // is called here with code 0 and an empty message.
        if (!isInRoom) {
            XJLLog.i(TAG, "已经异常退出了，sdk不会再给回调了，这里直接手动回调退出");
            txCallback.onCallback(0,"");
        }
    }

    /**
     * 关闭/打开摄像头
     */
    public void enableCamera(boolean isEnable) {
        // The SDK mute is always applied; the tile mode follows only when a publish tile can be
        // found.
        TXTRTCLiveRoom.getInstance().muteLocalVideo(!isEnable);


        // The return value is not used; the cached mPublishHolder field is checked instead.
        searchPublishHolder(MySelfInfo.getInstance().getId()); //先去找推流holder
        if (mPublishHolder == null) {
            XJLLog.d(TAG, " enableCamera---->没有找到推流窗口");
            return;
        }
        XJLLog.d(TAG, " enableCamera---->enable = " + isEnable);
        //根据摄像头是关还是开，改变视图为视频视图(2)还是头像视图(1)
        mPublishHolder.setType(isEnable ? DiscussWindowHolder.TYPE_DISCUSS_VIDEO_STREAM : DiscussWindowHolder.TYPE_DISCUSS_AUDIO_STREAM);
        mPublishHolder.convert();
    }


    /**
     * 摄像头切换
     */
    public void switchCamera() {
        TXTRTCLiveRoom.getInstance().switchCamera();
    }

    /**
     * 静音麦克风
     */
    public void enableMic(boolean isEnable) {
        // Muting sets the own tile's indicator to zero at once instead of waiting for the next
        // volume callback; unmuting leaves the indicator to later volume updates.
        TXTRTCLiveRoom.getInstance().muteLocalAudio(!isEnable);
        if (!isEnable) {
            showVolumeUpdate(MySelfInfo.getInstance().getId(),0);
        }
    }


    /**
     * 开启本地SDK音视频推流
     *
     * @param txCloudVideoView 视频视图
     * @param callback         成功失败回调
     */
    private void startLocalVideo(TXCloudVideoView txCloudVideoView, TXCallback callback) {
        TXTRTCLiveRoom.getInstance().startDiscussVideo(true, txCloudVideoView, callback);
    }

    /**
     * 停止本地SDK音视频推流
     */
    private void stopLocalVideo() {
        TXTRTCLiveRoom.getInstance().stopDiscussVideo();
    }

    /**
     * 播放对应用户的流
     *
     * @param userId
     * @param txCloudVideoView
     * @param callback
     */
    private void startDiscussPlay(String userId, TXCloudVideoView txCloudVideoView, TXCallback callback) {
        TXTRTCLiveRoom.getInstance().startPlay(userId, 1, txCloudVideoView, callback);
    }

    /**
     * 停止播放对应用户的流
     *
     * @param userId
     * @param callback
     */
    private void stopDiscussPlay(String userId, TXCallback callback) {
        TXTRTCLiveRoom.getInstance().stopPlay(userId, 1, callback);
    }

    /**
     * 停止播放所有的流
     */
    private void stopAllDiscussPlay() {
        TXTRTCLiveRoom.getInstance().stopAllPlay();
    }

    /**
     * 美颜设置
     */
    private void configBeautySetting() {
        TXBeautyManager beautyManager = TXTRTCLiveRoom.getInstance().getTXBeautyManager();

        beautyManager.setBeautyStyle(1);  //0：光滑 1：自然 2：朦胧
        beautyManager.setBeautyLevel(5);
        beautyManager.setWhitenessLevel(5);
    }

    /**
     * 恢复发送视频
     */
    public void resumePushVideo() {
        // Only the SDK mute changes here; unlike enableCamera, the publish tile's mode is left as
        // it is.
        TXTRTCLiveRoom.getInstance().muteLocalVideo(false);
    }

    /**
     * 暂停发送视频
     */
    public void pausePushVideo() {
        TXTRTCLiveRoom.getInstance().muteLocalVideo(true);
    }

    /**
     * 更新网络状态
     *
     * @param quality
     */
    private void updateNetStatus(int quality) {
        // Quality is shown only on the own tile, looked up in curLayoutHolders; nothing happens
        // while that tile is not laid out.
        DiscussWindowHolder holder = searchViewHolder(MySelfInfo.getInstance().getId());
        if (holder == null) {
            XJLLog.e(TAG, "updateNetStatus ----> 更新音量失败 没有找到视图");
            return;
        }
        holder.updateNetStatus(quality);
    }

    private synchronized void showVolumeUpdate(String userId, int volume) {
        // Called with 0 from enableMic and from the empty volume report; an unknown user is only
        // logged.
        DiscussWindowHolder holder = searchViewHolder(userId);
        if (holder == null) {
            XJLLog.e(TAG, "showVolumeUpdate ----> 更新音量失败 没有找到视图:" + userId);
            return;
        }
        holder.updateVolumeState(volume);
    }

    private void hideVolumeState() {
        if (curLayoutHolders == null || curLayoutHolders.size() == 0) {
            return;
        }

        for (DiscussWindowHolder curLayoutHolder : curLayoutHolders) {
            GroupDiscussMemberEntity entity = curLayoutHolder.getmMemberEntity();
            // The own tile is skipped here; in the empty-report branch showVolumeUpdate has
            // already set it to zero, and Objects.equals also handles a null id.
            if (entity != null && !Objects.equals(MySelfInfo.getInstance().getId(), entity.getUserId())) {
                curLayoutHolder.updateVolumeState(0);
            }
        }
    }
}
