/*
 * Bridges the live module's SdkInterface onto a shared TRTCLiveRoom and a set of TCVideoView
 * slots. Callers drive the room through this fragment: init, then iLiveLogin, joinLive, role
 * changes, camera, mic and screen-share toggles. Room events come back through mDelegate, which
 * allocates, recycles, reorders and relays out video views through mTxSmallVideoMgr. It then
 * forwards the outcome to the BusinessInterface given to setBusiness and to EventBus/LiveEventBus
 * subscribers. mTxSmallVideoMgr exists only after onViewCreated, and most callbacks do nothing
 * until setBusiness is called. Credentials, room id and layout settings are kept in the PALiveInfo
 * singleton, which later calls read back.
 */
package com.pingan.module.live.liveadapter.txbusiness;

import android.arch.lifecycle.Lifecycle;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.Utils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pingan.common.core.log.LogFileHelp;
import com.pingan.common.core.log.XJLLog;
import com.pingan.component.event.live.LiveStatusEvent;
import com.pingan.module.live.R;
import com.pingan.module.live.live.activity.part.event.EnterReadyEvent;
import com.pingan.module.live.live.activity.part.event.HostChangeEvent;
import com.pingan.module.live.live.activity.part.event.HostLeaveEvent;
import com.pingan.module.live.live.activity.part.event.LiveKickedEvent;
import com.pingan.module.live.live.activity.part.event.ShareScreenEvent;
import com.pingan.module.live.live.activity.part.event.TrtcWarnEvent;
import com.pingan.module.live.live.core.model.CurLiveInfo;
import com.pingan.module.live.live.core.model.LiveStatus;
import com.pingan.module.live.live.core.model.MySelfInfo;
import com.pingan.module.live.live.core.presenter.MessageHelper;
import com.pingan.module.live.live.discuss.event.GroupDiscussEvent;
import com.pingan.module.live.liveadapter.common.BeautyInterface;
import com.pingan.module.live.liveadapter.common.BusinessInterface;
import com.pingan.module.live.liveadapter.common.JoinLiveParam;
import com.pingan.module.live.liveadapter.common.LAConstants;
import com.pingan.module.live.liveadapter.common.LiveVolumeInfo;
import com.pingan.module.live.liveadapter.common.PABeautyInterface;
import com.pingan.module.live.liveadapter.common.ScreenshotCallback;
import com.pingan.module.live.liveadapter.common.SdkInterface;
import com.pingan.module.live.liveadapter.common.ViewInfo;
import com.pingan.module.live.liveadapter.pabusiness.module.PALiveInfo;
import com.pingan.module.live.liveadapter.txbusiness.model.IVideoViewManager;
import com.pingan.module.live.liveadapter.txbusiness.model.TRTCLiveRoom;
import com.pingan.module.live.liveadapter.txbusiness.model.TRTCLiveRoomDef;
import com.pingan.module.live.liveadapter.txbusiness.model.TRTCLiveRoomDelegate;
import com.pingan.module.live.liveadapter.txbusiness.model.impl.av.trtc.TRTCStreamType;
import com.pingan.module.live.liveadapter.txbusiness.model.impl.base.TXCallback;
import com.pingan.module.live.liveadapter.txbusiness.model.impl.base.TXUserInfo;
import com.pingan.module.live.liveadapter.txbusiness.model.ui.video.TCVideoView;
import com.pingan.module.live.liveadapter.txbusiness.model.ui.video.VideoViewManagerFactory;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements every SdkInterface method, several as empty bodies or fixed return values. It owns
 * the delegate registered on the shared room, so events reach this fragment from the first
 * getTRTCRoom call until onDestroy detaches it.
 */
public class TxLiveFragment extends Fragment implements SdkInterface {
    private final static String TAG = "TxLiveFragment";
    /**
     * 视频View列表
     */
    private final List<TCVideoView>       txVideoViews      = new ArrayList<>();
    /**
     * onViewCreated looks these ids up in array order, so the order of txVideoViews follows this
     * array. Every id must exist in the inflated layout, or findViewById returns null and the
     * setTrtcLiveRoom call fails.
     */
    private final int[]                   videoViewIds      = {R.id.xjl_live_videoview_one,
            R.id.xjl_live_videoview_two, R.id.xjl_live_videoview_three,
            R.id.xjl_live_videoview_four};
    /**
     * 业务接口
     */
    private       BusinessInterface       mBusinessInterface;
    /**
     * 美颜接口
     */
    private       PABeautyInterface       mBeautyHelper;
    /**
     * Filled lazily by getTRTCRoom, which also installs mDelegate. Code should go through
     * getTRTCRoom rather than read this field directly, because the field is null until first use.
     */
    private       TRTCLiveRoom            mTrtcLiveRoom;
    // 视频处理帮助类
    private       IVideoViewManager       mTxSmallVideoMgr;
    // 当前摄像头id
    private int           mCurrentCameraId       = 0;
    /**
     * Kept from joinLive so that onLeaveDiscuss can report a failed re-entry to the caller that
     * originally joined.
     */
    private MsgCallback   mJoinLiveCallBack;
    /**
     * Used only by postBusinessEventInfo for its 500 ms delayed posts. onDestroy clears all
     * pending posts so none run after the fragment is gone.
     */
    private final Handler mBusinessHandler       = new Handler();
    /**
     * Millisecond timestamp of the last lag warning, read and updated only by countTime. It starts
     * at 0, so the first qualifying warning always passes the 30 s window.
     */
    public  long          LAST_WARN_TIME         = 0L;

    // 房间回调
    public TRTCLiveRoomDelegate mDelegate = new TRTCLiveRoomDelegate() {
        @Override
        public void onError(int errorCode, String errorMsg) {
            XJLLog.i(TAG, "-----onError------{code=" + errorCode + ",message:" + errorMsg + "}");
            // onError posts regardless of whether a business interface is set, unlike onWarning.
            // Codes outside the two case groups leave warnMsg empty, so they are only logged.
            TrtcWarnEvent trtcWarnEvent = new TrtcWarnEvent();
            String warnMsg = "";
            switch (errorCode) {
                case -102016:
                case -102015:
                case -7001:
                case -1309:
                case -1308:
                    // 屏幕共享失败
                    ShareScreenEvent shareScreenEvent = new ShareScreenEvent(true);
                    EventBus.getDefault().post(shareScreenEvent);
                    trtcWarnEvent.setToastWarn(true);
                    warnMsg = getString(R.string.xjl_live_share_screen_failed);
                    break;
                case -3308:
                case -1328:
                case -1327:
                case -1306:
                case -1305:
                case -1304:
                case -1303:
                    // 视频播放失败
                    trtcWarnEvent.setToastWarn(false);
                    // The code is passed into the format string, so the user-visible text includes
                    // the raw value, for example -1303.
                    warnMsg = String.format(getString(R.string.xjl_live_video_play_failed), errorCode);
                    break;
                default:
                    break;
            }
            // Both groups set warnMsg. Only a non-empty message produces a TrtcWarnEvent, which is
            // what keeps unlisted codes silent.
            if (!TextUtils.isEmpty(warnMsg)) {
                trtcWarnEvent.setWarnMsg(warnMsg);
                EventBus.getDefault().post(trtcWarnEvent);
            }
        }

        @Override
        public void onWarning(int warningCode, String warningMsg) {
            XJLLog.i(TAG, "-----onWarning------{code=" + warningCode + ",message:" + warningMsg + "}");
            // Warnings are ignored entirely until setBusiness has been called.
            if (mBusinessInterface == null) {
                return;
            }
            TrtcWarnEvent trtcWarnEvent = new TrtcWarnEvent();
            String warnMsg = "";
            switch (warningCode) {
                case 1101:
                case 5103:
                case 2104:
                    trtcWarnEvent.setToastWarn(true);
                    warnMsg = getString(R.string.network_timeout);
                    break;
                case 2105:
                    trtcWarnEvent.setToastWarn(true);
                    // countTime both checks and updates LAST_WARN_TIME. When it returns false,
                    // warnMsg stays empty and nothing is posted, even though the toast flag was
                    // already set on the event.
                    if (countTime()) {
                        warnMsg = getString(R.string.xjl_live_str_video_play_lag);
                    }
                    break;
                case 2110:
                    trtcWarnEvent.setToastWarn(false);
                    // Render failures are marked non-toast, the same way onError marks playback
                    // failures.
                    warnMsg = getString(R.string.xjl_live_str_video_render_fail);
                    break;
                default:
                    break;
            }
            if (!TextUtils.isEmpty(warnMsg)) {
                trtcWarnEvent.setWarnMsg(warnMsg);
                EventBus.getDefault().post(trtcWarnEvent);
            }
        }

        /**
         * TRTC/SDK 日志回调
         *
         * @param msg log内容
         */
        @Override
        public void onDebugLog(String msg) {
            XJLLog.i(TAG, "-----onDebugLog------{message=" + msg + "}");
        }

        /**
         * 主播进入直播间
         * @param userId 主播信息
         */
        @Override
        public void onAnchorEnter(String userId) {
            XJLLog.i(TAG, "-----onAnchorEnter------" + userId);
            // An anchor entering marks the live status as "1" and asks the group-discussion list
            // to refresh. onAnchorExit below only logs.
            sendLiveStatusEvent("1");
            LiveEventBus.get("Group_Discuss_Event").post(new GroupDiscussEvent("refresh_list"));
        }

        /**
         * 主播离开直播间
         * @param userId 主播信息
         */
        @Override
        public void onAnchorExit(String userId) {
            XJLLog.i(TAG, "-----onAnchorExit------" + userId);
        }

        /**
         * 收到 C2C 自定义消息回调
         * @param msg 消息内容
         * @param userInfo 用户信息
         */
        @Override
        public void onRecvC2CCustomMsg(byte[] msg, TRTCLiveRoomDef.TRTCLiveUserInfo userInfo) {
            // Decodes the payload with the platform default charset before handing it to
            // handleMsg.
            String value = new String(msg);
            XJLLog.i(TAG, "-----onRecvC2CCustomMsg------msg:" + value);
            BusinessInterface businessInterface = mBusinessInterface;
            if (businessInterface != null) {
                // C2C messages pass TIMConversationType.C2C. The room-message callback below
                // passes null, and that null is how handleMsg can tell the two apart.
                businessInterface.handleMsg(value, userInfo.userId, userInfo.userName, TIMConversationType.C2C);
            }
        }

        /**
         * 收到群自定义消息回调
         *
         * @param msg      消息内容
         * @param userInfo 用户信息
         */
        @Override
        public void onRecvRoomCustomMsg(byte[] msg, TRTCLiveRoomDef.TRTCLiveUserInfo userInfo) {
            String value = new String(msg);
            XJLLog.i(TAG, "-----onRecvRoomCustomMsg------msg:" + value);
            BusinessInterface businessInterface = mBusinessInterface;
            if (businessInterface != null) {
                businessInterface.handleMsg(value, userInfo.userId, userInfo.userName, null);
            }
        }

        /**
         * 收到视频首帧事件
         * @param userId 发起首帧的用户标识
         * @param streamType 流类型
         * @param width 视频宽
         * @param height 视频高
         */
        @Override
        public void onFirstVideoFrame(String userId, int streamType, int width, int height) {
            XJLLog.i(TAG, String.format(Locale.CHINA, "-----onFirstVideoFrame------streamType:%d,w:%d,h:%d,userId:" + userId, streamType, width, height));
            // The manager is used below without a null check, so this path relies on onViewCreated
            // having already run.
            final BusinessInterface biz = mBusinessInterface;
            final IVideoViewManager mgr = mTxSmallVideoMgr;
            if (biz != null) {
                // An empty userId stands for the local user, as in the volume callback. It
                // triggers a status "1" event and is then replaced by the user's own id for the
                // view lookup.
                if (TextUtils.isEmpty(userId)) {
                    sendLiveStatusEvent("1");
                }
                String calUserId = TextUtils.isEmpty(userId) ? MySelfInfo.getInstance().getId() : userId;
                TCVideoView view = mgr.getUsedVideoViewByUserId(calUserId, streamType);
                if (view != null) {
                    // Stores the stream size on the view. The re-report of the main view below
                    // reads it back from there.
                    view.setStreamWAndH(width, height);
                    // Index 0 is treated as the main view and reported through
                    // onMainVideoFirstFrame. Any other index is reported as a small video, after
                    // the main view's stored size is re-sent.
                    if (view.getIndex() == 0) {
                        biz.onMainVideoFirstFrame(calUserId, streamType, width, height);
                    } else {
                        // The first entry of the used view list is taken as the current main view.
                        // Its stored size is looked up again so the main layout gets refreshed
                        // when a small view appears.
                        ViewInfo firInfo = mgr.getUsedViewInfos().get(0);
                        TCVideoView firView = mgr.getUsedVideoViewByUserId(firInfo.getUserId(), firInfo.getVideoType());
                        if (firView != null) {
                            int firWidth = firView.getStreamWidth();
                            int firHeight = firView.getStreamHeight();
                            // The re-report is skipped when the stored width is 16 or equals the
                            // screen width. For example, a 1280-wide main stream is re-sent, while
                            // a stored width of 1080 on a 1080-px-wide screen is not.
                            if (firWidth != 16 && firWidth != ScreenUtils.getScreenWidth()) {
                                biz.onMainVideoFirstFrame(firView.getUserId(),firView.getStreamType(), firWidth, firHeight);
                            }
                        }
                        biz.onSmallVideoFirstFrame(view.getIndex(), calUserId, streamType, width, height);
                    }
                }
                // Relayout and the stream-update broadcast run for every first frame, even when no
                // used view matched the user and stream type.
                mgr.reLayoutView(isLandScape(), getActivity());
                biz.onPAStreamUpdate(mgr.getUsedViewInfos().toArray(new ViewInfo[0]));
            }
        }

        /**
         * 视频流可用
         * @param userId 用户标识
         * @param streamType 流类型
         */
        @Override
        public void onTRTCStreamAvailable(String userId, int streamType) {
            // Hosts in CurLiveInfo's host list get a big view: an existing one is flagged big and
            // its type refreshed, or a new one is requested with the true flag. Other users get a
            // view requested with false. Playback starts either way, then reSeq may move the view
            // to its seat.
            XJLLog.i(TAG, "-----onTRTCStreamAvailable------ 回到前台userId:" + userId +",type:"+streamType);
            IVideoViewManager mgr = mTxSmallVideoMgr;
            if (mgr != null) {
                TCVideoView view = mgr.getUsedVideoViewByUserId(userId, streamType);
                if (CurLiveInfo.isInHostList(userId)) {
                    if (view != null) {
                        XJLLog.i(TAG, "-----onTRTCStreamAvailable------ 回到前台index:" + view.getIndex() + ",viewType:" + view.getStreamType());
                        view.setBigView(true);
                        //刷新streamType
                        view.setStreamType(streamType);
                    }else{
                        view = mgr.getUnUsedVideoView(userId, 1, streamType, true);
                    }
                    // Started after the stream type is refreshed, so the view plays the stream
                    // that just became available and not a type left over from an earlier stream.
                    view.startPlay();
                    // 有辅流时静音主流播放器
                    if (mgr.hasSubStream()) {
                        mgr.muteV2Player(true);
                    }
                } else {
                    if (view == null) {
                        view = mgr.getUnUsedVideoView(userId, 1, streamType, false);
                        view.setStreamType(streamType);
                    }else{
                        //刷新streamType
                        view.setStreamType(streamType);
                    }
                    view.startPlay();
                }
                // 座位重排
                reSeq(view);
            }
            final BusinessInterface biz = mBusinessInterface;
            if (biz != null && mgr != null) {
                // Endpoint event 3 is the code used for a video stream becoming available.
                // changeRole also uses it when the local user starts publishing camera video.
                biz.onEndPointEvent(3, new String[]{userId});
                biz.onPAStreamUpdate(mgr.getUsedViewInfos().toArray(new ViewInfo[0]));
            }
            // HostChangeEvent is posted even when the manager is missing and nothing was played.
            HostChangeEvent hostChangeEvent = new HostChangeEvent();
            hostChangeEvent.setHostBack();
            LiveEventBus.get("HostEvent").post(hostChangeEvent);
        }

        /**
         * 视频流不可用
         * @param userId 用户标识
         * @param streamType 流类型
         */
        @Override
        public void onTRTCStreamUnavailable(String userId, int streamType) {
            XJLLog.i(TAG, "-----onTRTCStreamUnavailable------ 退到后台userId:" + userId +",type:"+streamType);
            // Playback is stopped before the view lookup. The view itself is not recycled, so the
            // user keeps their slot.
            TRTCLiveRoom room = getTRTCRoom();
            room.stopPlay(userId, streamType, null);
            IVideoViewManager mgr = mTxSmallVideoMgr;
            BusinessInterface biz = mBusinessInterface;
            if (mgr != null && biz != null) {
                TCVideoView view = mgr.getUsedVideoViewByUserId(userId, streamType);
                if (view != null) {
                    //如果还在使用对应的流类型，则把类型置为3
                    if (view.getStreamType() == streamType) {
                        view.setStreamType(TRTCStreamType.AUDIO);
                    }
                    // Relayout runs only when a matching view was found. No endpoint event or
                    // stream update is sent for video becoming unavailable.
                    mgr.reLayoutView(isLandScape(), getActivity());
                }
            }
        }

        /**
         * 音频流可用
         * @param userId 用户标识
         * @param streamType 流类型
         */
        @Override
        public void onTRTCAudioAvailable(String userId, int streamType) {
            XJLLog.i(TAG, String.format(Locale.CHINA, "-----onTRTCAudioAvailable------type:%d,userId:" + userId, streamType));
            IVideoViewManager mgr = mTxSmallVideoMgr;
            BusinessInterface biz = mBusinessInterface;
            if (mgr != null) {
                // A user without a view gets one created for the audio stream, which reports event
                // 5. An existing view reports event 5 only when it already carries this stream
                // type. A view showing another type is just relaid out and reseated.
                TCVideoView view = mgr.getUsedVideoViewByUserId(userId, streamType);
                if (view == null) {
                    //try to create
                    view = mgr.getUnUsedVideoView(userId, 1, streamType, false);
                    if (biz != null) {
                        biz.onEndPointEvent(5, new String[]{userId});
                        biz.onPAStreamUpdate(mgr.getUsedViewInfos().toArray(new ViewInfo[0]));
                    }
                } else if (view.getStreamType()==streamType && biz != null) {
                    biz.onEndPointEvent(5, new String[]{userId});
                    biz.onPAStreamUpdate(mgr.getUsedViewInfos().toArray(new ViewInfo[0]));
                }
                mgr.reLayoutView(isLandScape(), getActivity());
                if (view != null) {
                    // 座位重排
                    reSeq(view);
                }
            }
            // As with video, the host-back event is posted unconditionally.
            HostChangeEvent hostChangeEvent = new HostChangeEvent();
            hostChangeEvent.setHostBack();
            LiveEventBus.get("HostEvent").post(hostChangeEvent);
        }

        /**
         * 音频流不可用
         * @param userId 用户标识
         * @param streamType 流类型
         */
        @Override
        public void onTRTCAudioUnavailable(String userId, int streamType) {
            XJLLog.i(TAG, String.format(Locale.CHINA, "-----onTRTCAudioUnavailable------type:%d,userId:" + userId, streamType));
            IVideoViewManager mgr = mTxSmallVideoMgr;
            BusinessInterface biz = mBusinessInterface;
            if (mgr != null && biz != null) {
                // 回收view
                mgr.recycleVideoViewByUserId(userId, streamType);
                biz.onEndPointEvent(6, new String[]{userId});
                biz.onPAStreamUpdate(mgr.getUsedViewInfos().toArray(new ViewInfo[0]));
                mgr.reLayoutView(isLandScape(), getActivity());
            }
            // The discussion-list refresh is posted even when the manager or business interface is
            // missing.
            LiveEventBus.get("Group_Discuss_Event").post(new GroupDiscussEvent("refresh_list"));
        }

        /**
         * 当辅路流可用时的通知
         * @param userId 用户标识
         * @param streamType 流类型
         */
        @Override
        public void onTRTCSubStreamAvailable(String userId, int streamType) {
            XJLLog.i(TAG, String.format(Locale.CHINA, "-----onTRTCSubStreamAvailable------type:%d,userId:" + userId, streamType));
            IVideoViewManager mgr = mTxSmallVideoMgr;
            if (mgr != null) {
                // The sub stream reuses the user's view for that type or takes a new non-big one.
                // The main player is then muted unconditionally, with no hasSubStream check as in
                // onTRTCStreamAvailable.
                TCVideoView view = mgr.getUsedVideoViewByUserId(userId, streamType);
                if (view != null) {
                    view.setStreamType(streamType);
                } else {
                    view = mgr.getUnUsedVideoView(userId, 1, streamType, false);
                }
                //开始播放
                view.startPlay();
                //有辅流时静音主流播放器
                mgr.muteV2Player(true);
                // 座位逻辑
                reSeq(view);
            }
            final BusinessInterface biz = mBusinessInterface;
            if (biz != null && mgr != null) {
                // Event 7 reports the sub stream becoming available, and event 8 below reports its
                // loss.
                biz.onEndPointEvent(7, new String[]{userId});
                biz.onPAStreamUpdate(mgr.getUsedViewInfos().toArray(new ViewInfo[0]));
            }
            HostChangeEvent hostChangeEvent = new HostChangeEvent();
            hostChangeEvent.setHostBack();
            LiveEventBus.get("HostEvent").post(hostChangeEvent);
        }

        /**
         * 当辅路流不可用时的通知
         * @param userId 用户标识
         * @param streamType 流类型
         */
        @Override
        public void onTRTCSubStreamUnavailable(String userId, int streamType) {
            XJLLog.i(TAG, String.format(Locale.CHINA, "-----onTRTCSubStreamUnavailable------type:%d,userId:" + userId, streamType));
            TRTCLiveRoom room = getTRTCRoom();
            // Playback is stopped even when the manager or business interface is missing. Only the
            // view recycling, the unmute and the event need both.
            room.stopPlay(userId, streamType, null);
            IVideoViewManager mgr = mTxSmallVideoMgr;
            BusinessInterface biz = mBusinessInterface;
            if (mgr != null && biz != null) {
                mgr.recycleVideoViewByUserId(userId, streamType);
                // Unmutes the main-stream player muted when the sub stream arrived.
                mgr.muteV2Player(false);
                biz.onEndPointEvent(8, new String[]{userId});
                biz.onPAStreamUpdate(mgr.getUsedViewInfos().toArray(new ViewInfo[0]));
            }
        }

        /**
         * 被"挤"下线通知
         */
        @Override
        public void onKickedOffline() {
            //挤下线
            CurLiveInfo.isKickedOff = true;
            // quitLive runs closeAllVideos and this lambda only after the room exit completes.
            // userOffLine is therefore reported only once the exit callback fires.
            quitLive((code, msg, value) -> {
                final BusinessInterface biz = mBusinessInterface;
                if (biz != null) {
                    biz.userOffLine();
                }
            });
            // 在分组讨论中时, 额外发送被踢事件
            if (LiveStatus.myStatus.isbInDiscuss()) {
                LiveEventBus.get("LIVE_KICKED_EVENT").post(new LiveKickedEvent());
            }
        }

        /**
         * 票据过期回调
         */
        @Override
        public void onUserSigExpired() {
            final BusinessInterface biz = mBusinessInterface;
            if (biz != null) {
                biz.sigExpired();
            }
        }

        @Override
        public void onNetworkQuality(TRTCCloudDef.TRTCQuality localQuality, ArrayList<TRTCCloudDef.TRTCQuality> remoteQuality) {
            BusinessInterface businessInterface = mBusinessInterface;
            if (businessInterface != null) {
                // Only the local quality value is forwarded. The three remaining arguments are
                // always 0, and the remote quality list is ignored.
                businessInterface.onNetStatusUpdate(localQuality.quality, 0, 0, 0);
            }
        }

        @Override
        public void onExitRoom(int reason) {
            XJLLog.i(TAG, String.format(Locale.CHINA, "-----onExitRoom------reason:%d", reason));
            // Reasons other than 1 and 2 are only logged.
            final BusinessInterface biz = mBusinessInterface;
            // 2 表示群组已解散
            if (reason == 2) {
                if (biz != null) {
                    biz.groupDeleted();
                }
                // 1 表示被踢出房间
            } else if (reason == 1) {
                if (biz != null) {
                    biz.roomKickOff(1);
                }
            }
        }

        /**
         * 群组解散
         */
        @Override
        public void onGroupDismissed(String groupId, TXUserInfo dismissUserInfo) {
            // Only logs; the business layer learns of dissolution through onExitRoom or the 10010
            // code in onLeaveDiscuss.
            XJLLog.i(TAG, String.format(Locale.CHINA, "-----onGroupDismissed------groupId:%s ,dismissUserInfo: %s", groupId, dismissUserInfo.toString()));
        }

        /**
         * 用户音量回调
         * @param userVolumes 各用户音量, userId为空表示自己
         * @param totalVolume 总音量
         */
        @Override
        public void onUserVolumeUpdate(ArrayList<TRTCCloudDef.TRTCVolumeInfo> userVolumes, int totalVolume) {
            // The manager is used without a null check here; only the business interface is
            // checked.
            BusinessInterface biz = mBusinessInterface;
            IVideoViewManager mgr = mTxSmallVideoMgr;
            String selfId = MySelfInfo.getInstance().getId();
            if (biz != null) {
                // Works on the manager's full current view list, not getUsedViewInfos, so every
                // view on screen receives a volume.
                List<ViewInfo> usedInfoList = currentViewInfoList();
                // A zero total with an empty list means silence everywhere, so every view is set
                // to 0 without matching anything.
                if (totalVolume == 0&&userVolumes.size()<1) {
                    // 全部设置为0
                    for (ViewInfo info : usedInfoList) {
                        mgr.updateVolume(info.getUserId(), 0, info.getVideoType());
                    }
                } else {
                    List<LiveVolumeInfo> infos = new ArrayList<>();
                    List<ViewInfo> usedList = new ArrayList<>();
                    // 有正常音量的
                    for (TRTCCloudDef.TRTCVolumeInfo trtcVolumeInfo : userVolumes) {
                        LiveVolumeInfo volumeInfo = new LiveVolumeInfo();
                        String userId = trtcVolumeInfo.userId;
                        int volume = trtcVolumeInfo.volume;
                        if (TextUtils.isEmpty(trtcVolumeInfo.userId)) {
                            // 是自己, 如果自己的mic关闭则音量为0
                            if (!LiveStatus.myStatus.isMicOpen()) {
                                // The local level is forced to 0 while the mic is closed, whatever
                                // the SDK measured.
                                volume = 0;
                            }
                            userId = selfId;
                        }
                        for (ViewInfo usedInfo : usedInfoList) {
                            if (Objects.equals(usedInfo.getUserId(), userId)) {
                                volumeInfo = new LiveVolumeInfo();
                                volumeInfo.setVolume(volume);
                                volumeInfo.setUserId(userId);
                                volumeInfo.setViewInfo(usedInfo);
                                infos.add(volumeInfo);
                                usedList.add(usedInfo);
                            }
                        }
                    }
                    if (infos.size() > 0) {
                        for (LiveVolumeInfo liveVolumeInfo : infos) {
                            mgr.updateVolume(liveVolumeInfo.getUserId(), liveVolumeInfo.getVolume(), liveVolumeInfo.getViewInfo().getVideoType());
                        }
                    }
                    // 没有拿到音量回调的view, 音量置为0
                    for (ViewInfo info : usedInfoList) {
                        // Relies on ViewInfo equality to find views that got no entry in this
                        // callback. Those views are reset to 0 so their last level does not
                        // linger.
                        if (!usedList.contains(info)) {
                            mgr.updateVolume(info.getUserId(), 0, info.getVideoType());
                        }
                    }

                }
            }
        }

        @Override
        public void onCompatibleV2AudioVolume(String userId, int volume) {
            // The update is moved onto the UI thread. It is dropped when the fragment is not
            // attached to an activity.
            FragmentActivity activity = getActivity();
            if (activity == null) {
                return;
            }
            activity.runOnUiThread(() -> {
                IVideoViewManager mgr = mTxSmallVideoMgr;
                if (mgr!=null) {
                    mgr.compatibleV2Volume(userId, volume);
                }
            });
        }

        /**
         * SDK 跟房间音视频服务器的连接已断开
         */
        @Override
        public void onTRTCConnectionLost() {
            XJLLog.i(TAG, "onRoomConnectionLost ->");
            final BusinessInterface biz = mBusinessInterface;
            if (biz != null) {
                // A lost connection is reported as code -1 with "error". A TIM failure below
                // passes through its own code and message.
                biz.roomDisconnect(-1, "error");
            }
        }

        @Override
        public void onReconnect() {
            final BusinessInterface biz = mBusinessInterface;
            if (biz != null) {
                biz.onReconnect();
            }
        }

        @Override
        public void onTimConnectFailed(int code, String errorMsg) {
            XJLLog.i(TAG, "onTimConnectFailed ->");
            final BusinessInterface biz = mBusinessInterface;
            if (biz != null) {
                biz.roomDisconnect(code, errorMsg);
            }
        }
    };

    /**
     * 卡顿提示30秒内只提示一次
     * @return 是否需要提示
     */
    private boolean countTime() {
        // Warnings are allowed only outside comment mode and in video mode, and at most once per
        // 30 s. For example, with the last warning at t=0, a lag at t=10 s returns false, while
        // one at t=31 s returns true and moves the stamp to 31 s. Outside that mode the stamp is
        // never touched.
        boolean isLinkMic = !CurLiveInfo.isCommentModel() && LiveStatus.myStatus.isVideoMode();
        long current = System.currentTimeMillis();
        // 仅非评论模式且视频模式下提示
        if (!isLinkMic) {
            return false;
        } else {
            if (current - LAST_WARN_TIME > 30 * 1000) {
                LAST_WARN_TIME = current;
                return true;
            }
        }
        return false;
    }

    /**
     * 发送直播状态
     * @param state 直播状态
     */
    @Override
    public void sendLiveStatusEvent(String state) {
        XJLLog.i(TAG, "sendLiveStatusEvent --> status:" + state);
        LiveStatusEvent respInfo = new LiveStatusEvent();
        respInfo.setStatus(state);
        // The event is tagged with the current chat room id from CurLiveInfo at the moment of
        // sending.
        respInfo.setRoomId(CurLiveInfo.getChatRoomId());
        EventBus.getDefault().post(respInfo);
    }

    /**
     * 座位排序
     * @param view
     */
    private void reSeq(TCVideoView view) {
        IVideoViewManager mgr = mTxSmallVideoMgr;
        // Seats are rearranged only for non-host users, and only while
        // CurLiveInfo.mHaveSmallVideoAction is false. getSeqIndex gives the target index for this
        // user and stream type, or -1 when there is no seat.
        if (!CurLiveInfo.mHaveSmallVideoAction && !MySelfInfo.getInstance().isHost()) {
            ViewInfo info = new ViewInfo();
            info.setUserId(view.getUserId());
            info.setVideoType(view.getStreamType());
            int seq = CurLiveInfo.getSeqIndex(info);
            XJLLog.i(TAG, String.format(Locale.CHINA, "---reSeq-->seq:%d,index:%d,userId,%s,type:%d", seq, view.getIndex(), info.getUserId(), info.getVideoType()));
            // With fewer than two used views there is nothing to swap, so the seat lookup result
            // is discarded.
            if (mgr.getUsedVideoViewCount() < 2) {
                XJLLog.w(TAG, "less than two videoStreams,Do not reSeq");
                return;
            }
            if (seq != -1) {
                // Moves the view so its index equals the seat index. For example, seat 0 for a
                // view at index 2 makes it the main view.
                mgr.switchViewOnlyIndex(seq, view.getIndex());
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates without attaching; the fragment manager adds the view to the container.
        return inflater.inflate(R.layout.xjl_live_include_txliveview, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each slot gets the room via getTRTCRoom, so the room and its delegate exist before the
        // manager is built. The manager is created last, and delegate callbacks that null-check it
        // do nothing before this point.
        int viewLength = videoViewIds.length;
        for (int i = 0; i < viewLength; i++) {
            TCVideoView videoView = view.findViewById(videoViewIds[i]);
            videoView.setTrtcLiveRoom(getTRTCRoom());
            txVideoViews.add(videoView);
        }
        FrameLayout backContainer = view.findViewById(R.id.xjl_live_av_video_glview);
        TCVideoView pushVideoView = view.findViewById(R.id.xjl_live_videoview_push);
        // The push view is marked with function type 0 before being given to the manager
        // separately from the four playback slots.
        pushVideoView.setFunctionType(0);
        mTxSmallVideoMgr = VideoViewManagerFactory.generate(getActivity(), txVideoViews, pushVideoView, backContainer);
        if (LiveStatus.myStatus != null) {
            // A new view always starts outside a group discussion. onDestroy resets the same flag.
            LiveStatus.myStatus.setbInDiscuss(false);
        }
    }

    /**
     * 初始化SDK
     * @param appId
     * @param context
     * @param mAppID
     * @param degree
     */
    @Override
    public void init(String appId, Context context, int mAppID, int degree) {
        // Only the numeric app id is stored, and iLiveLogin reads it from PALiveInfo, so init must
        // run before login.
        PALiveInfo.getInstance().mAppID = mAppID;
        // The log directory is set statically on TRTCCloud, so it applies before any room instance
        // is used.
        TRTCCloud.setLogDirPath(LogFileHelp.getTxLogDir().getAbsolutePath());
    }

    /**
     * 判断是否横屏
     * @return 横屏为true,竖屏为false
     */
    private boolean isLandScape() {
        // Before CREATED the screen is not queried and portrait (false) is returned.
        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
            return ScreenUtils.isLandscape();
        }
        return false;
    }

    /**
     * 获取窗口方向
     * @return 横屏为 Configuration.ORIENTATION_LANDSCAPE,竖屏为Configuration.ORIENTATION_PORTRAIT
     */
    private int getOrientation() {
        // Returns the Configuration.ORIENTATION_* value from current resources, so the fragment
        // must be attached when it is called.
        return getResources().getConfiguration().orientation;
    }

    /**
     * 登录SDK
     * @param userId
     * @param userSig
     * @param callback
     */
    @Override
    public void iLiveLogin(String userId, String userSig, MsgCallback callback) {
        PALiveInfo instance = PALiveInfo.getInstance();
        // The id and signature are stored before login because onLeaveDiscuss and
        // postBusinessEventInfo later read mUserId from PALiveInfo.
        instance.mUserId = userId;
        instance.mTCSig = userSig;
        TRTCLiveRoom room = getTRTCRoom();
        TRTCLiveRoomDef.TRTCLiveRoomConfig config = new TRTCLiveRoomDef.TRTCLiveRoomConfig(false, "");
        // The room's two-argument result is widened to the three-argument MsgCallback with null as
        // the third value. A null callback is allowed.
        room.login(instance.mAppID, userId, userSig, config, (code,value)->{
            if (callback!=null) {
                callback.result(code,value,null);
            }
        });
    }

    /**
     * 登出SDK
     * @param callback
     */
    @Override
    public void iLiveLogout(MsgCallback callback) {
        XJLLog.i(TAG, "iLiveLogout ->");
        // Logout is chained after the room exit completes. Because quitLive is given a non-null
        // callback, all video views are recycled before logout starts.
        quitLive((code, msg, value) -> {
            getTRTCRoom().logout((result, message) -> {
                if (callback != null) {
                    callback.result(result, message, null);
                }
            });
        });
    }

    /**
     * 发送信息
     * @param msg
     * @param priority
     * @param receId
     * @param callback 发送消息的回调
     */
    @Override
    public void sendMsg(String msg, LAConstants.PRIORITY priority, String receId, MsgCallback callback) {
        // An empty or null receId sends a room-wide text message; otherwise the message goes
        // one-to-one to receId. Both use the priority's numeric value.
        if (TextUtils.isEmpty(receId)) {
            TRTCLiveRoom room = getTRTCRoom();
            room.sendRoomTextMsg(msg, priority.getValue(), (code, value) -> {
                if (callback != null) {
                    callback.result(code, value, null);
                }
            });
        } else {
            TRTCLiveRoom room = getTRTCRoom();
            room.sendC2CMessage(receId, msg, priority.getValue(), (code, value) -> {
                if (callback != null) {
                    callback.result(code, value, null);
                }
            });
        }
    }

    /**
     * 加入直播间
     * @param joinLiveParam 登录直播间需要使用的参数封装类
     * @param callback 登录直播间的回调
     */
    @Override
    public void joinLive(JoinLiveParam joinLiveParam, MsgCallback callback) {
        // Saved for onLeaveDiscuss, which reports a failed re-entry through this same callback.
        mJoinLiveCallBack = callback;
        TRTCLiveRoom room = getTRTCRoom();
        TXBeautyManager beauty = room.getBeautyManager();
        // Fixed beauty settings are applied before entering: style 1, beauty level 3 and whiteness
        // 3.
        beauty.setBeautyStyle(1);
        beauty.setBeautyLevel(3.0f);
        beauty.setWhitenessLevel(3.0f);
        int roomId = joinLiveParam.getRoomId();
        // The room id is kept in PALiveInfo so onLeaveDiscuss can re-enter the same room later.
        PALiveInfo.getInstance().mRoomId = roomId;
        // Camera and mic are unmuted with the current camera id before entering, so a preview
        // started later is not muted.
        enableCameraAndMic(true, mCurrentCameraId);
        // Entry always uses role value 21 here, while onLeaveDiscuss picks 20 or 21 from the host
        // list.
        room.enterRoom(roomId, 21, (code, value) -> {
            if (callback != null) {
                callback.result(code, value, null);
            }
        });
        // The status event is sent right away when CurLiveInfo's status is already "1", without
        // waiting for the enter result.
        if (Objects.equals(CurLiveInfo.getStatus(), "1")) {
            sendLiveStatusEvent("1");
        }
    }

    /**
     * 关闭麦克风
     */
    @Override
    public void stopLocalAudio() {
        getTRTCRoom().stopLocalAudio(false);
    }

    /**
     * 打开麦克风
     */
    @Override
    public void startLocalAudio() {
        getTRTCRoom().startLocalAudio(null);
    }

    /**
     * 退出直播间
     * @param callback
     */
    @Override
    public void quitLive(MsgCallback callback) {
        // Views are recycled only when a callback is given, and only after the exit completes. A
        // null callback leaves the views in place.
        getTRTCRoom().exitRoom(true, (code, value) -> {
            if (callback != null) {
                closeAllVideos();
                callback.result(code, value, null);
            }
        });
    }

    /**
     * 切换角色
     * @param role
     * @param callback
     */
    @Override
    public void changeRole(String role, MsgCallback callback) {
        XJLLog.e(TAG, "changeRole-> " + role);
        final BusinessInterface biz = mBusinessInterface;
        IVideoViewManager mgr = mTxSmallVideoMgr;
        String selfId = MySelfInfo.getInstance().getId();
        // Only three role strings are handled. Any other role is logged and the callback is never
        // called.
        switch (role) {
            case "NewHost":
                // Becoming host clears every view first, then takes a big slot for the local user
                // and starts the camera preview in it.
                mgr.recycleAllVideoView();
                TCVideoView hostView = mgr.getUnUsedVideoView(selfId, 0, 1, true);
                TXCloudVideoView pView = hostView.getPlayerVideo();
                pView.setUserId(selfId);
                TRTCLiveRoom room = getTRTCRoom();
                // mCurrentCameraId == 0 is passed as the front-camera flag, so the preview uses
                // the camera last recorded by setCameraId, switchCamera or enableCamera.
                room.startLocalPreview(mCurrentCameraId == 0, pView, (code, msg) -> {
                    // 成为主播
                    if (callback != null) {
                        callback.result(code, msg, null);
                    }
                    if (code == 0) {
                        // On success the publish is announced as event 3 after the 500 ms delay of
                        // postBusinessEventInfo.
                        postBusinessEventInfo(3, new String[]{PALiveInfo.getInstance().mUserId});
                    }
                });
                break;
            case "NewLiveGuest":
                TCVideoView video = mgr.getUsedVideoViewByUserId(selfId);
                // A guest preview starts only if the user has no view yet. Otherwise the callback
                // receives -1 and nothing changes.
                if (video == null) {
                    TXCloudVideoView localVideoView = mgr.getUnUsedVideoView(selfId, 0, 1, false).getPlayerVideo();
                    localVideoView.setUserId(selfId);
                    room = getTRTCRoom();
                    room.startLocalPreview(mCurrentCameraId == 0, localVideoView, (code, msg) -> {
                        // 成为嘉宾
                        if (callback != null) {
                            callback.result(code, msg, null);
                        }
                        if (code == 0) {
                            postBusinessEventInfo(3, new String[]{PALiveInfo.getInstance().mUserId});
                        }
                    });
                } else {
                    XJLLog.e(TAG, "changeRole->自己有view？？？？ " + role + ", view-> " + video);
                    if (callback != null) {
                        callback.result(-1, "error no view", null);
                    }
                }

                break;
            case "NewGuest":
                room = getTRTCRoom();
                // Going back to guest stops both preview and local audio with the true argument,
                // unlike stopLocalAudio, which passes false.
                room.stopLocalPreview(true);
                room.stopLocalAudio(true);
                // The stream update is published after the local view is recycled, so the list
                // sent here no longer contains the user's own view.
                // 回收本地view
                mgr.recycleVideoViewByUserId(selfId);
                biz.onPAStreamUpdate(mgr.getUsedViewInfos().toArray(new ViewInfo[0]));
                mgr.reLayoutView(isLandScape(), getActivity());
                if (callback != null) {
                    callback.result(0, "success", null);
                }
                // Event 4 announces that the local user stopped publishing, after the 500 ms
                // delay.
                postBusinessEventInfo(4, new String[]{PALiveInfo.getInstance().mUserId});
                break;
            default:
                XJLLog.e(TAG, "无此角色-> " + role);
                break;
        }
    }

    /**
     * 切换角色
     * @param role 角色标记
     * @param type
     * @param callback
     */
    @Override
    public void changeRoleWithType(String role, int type, MsgCallback callback) {
        XJLLog.e(TAG, "changeRoleWithType-> " + role);
        IVideoViewManager mgr = mTxSmallVideoMgr;
        String selfId = MySelfInfo.getInstance().getId();
        // Only "NewLiveGuest" is handled; type is not read. The local view is created as type 3
        // and only local audio is started.
        if ("NewLiveGuest".equals(role)) {
            TCVideoView video = mgr.getUsedVideoViewByUserId(selfId);
            if (video == null) {
                mgr.getUnUsedVideoView(selfId, 0, 3, false);
                TRTCLiveRoom room = getTRTCRoom();
                room.startLocalAudio((code, msg) -> {
                    // 成为嘉宾
                    if (callback != null) {
                        callback.result(code, msg, null);
                        if (code == 0) {
                            String userId = PALiveInfo.getInstance().mUserId;
                            mgr.reLayoutView(isLandScape(), getActivity());
                            postBusinessEventInfo(5, new String[]{userId});
                        }
                    }
                });
            } else {
                XJLLog.e(TAG, "changeRoleWithType 自己有view？？？？ " + role + ", view-> " + video);
                if (callback != null) {
                    callback.result(-1, "error no view", null);
                }
            }

        } else {
            XJLLog.e(TAG, "无此角色-> " + role);
        }
    }

    /**
     * 打开屏幕共享, 共享后摄像头停止推流
     */
    @Override
    public void openShareScreen() {
        XJLLog.i(TAG, "openShareScreen");
        TRTCLiveRoom room = getTRTCRoom();
        // Camera preview stops first, because the share replaces the camera stream.
        room.stopLocalPreview(false);
        // 设置视频编码参数
        TRTCCloudDef.TRTCVideoEncParam encParams = new TRTCCloudDef.TRTCVideoEncParam();
        // The encoder is fixed at 1280x720 portrait, 15 fps and 1200 kbps, with adaptive
        // resolution off, so the shared screen keeps that size under poor network.
        encParams.videoResolution = TRTCCloudDef.TRTC_VIDEO_RESOLUTION_1280_720;
        encParams.videoResolutionMode = TRTCCloudDef.TRTC_VIDEO_RESOLUTION_MODE_PORTRAIT;
        encParams.videoFps = 15;
        encParams.enableAdjustRes = false;
        encParams.videoBitrate = 1200;
        // 屏幕共享结果回调
        TXCallback callback = (code, msg) -> {
            XJLLog.i(TAG, "openShareScreen finally " + msg);
        };
        // 设置屏幕共享参数
        TRTCCloudDef.TRTCScreenShareParams shareParams = new TRTCCloudDef.TRTCScreenShareParams();
        room.startScreenCapture(encParams, shareParams, callback);
        // The manager switches to share layout right away, without waiting for the capture result.
        mTxSmallVideoMgr.openShareScreen();
    }

    /**
     * 关闭屏幕共享
     * @param isRePush 是否重新开始推流
     */
    @Override
    public void closeShareScreen(boolean isRePush) {
        XJLLog.i(TAG, "closeShareScreen");
        TRTCLiveRoom room = getTRTCRoom();
        // The argument is the inverse of isRePush. The camera preview and the manager's layout are
        // restored only when re-pushing, and only if the user still has a view.
        room.stopScreenCapture(!isRePush);
        IVideoViewManager mgr = mTxSmallVideoMgr;
        if (isRePush) {
            // 重新推流
            TCVideoView view = mgr.getUsedVideoViewByUserId(MySelfInfo.getInstance().getId());
            if (view != null) {
                getTRTCRoom().startLocalPreview(mCurrentCameraId == 0, view.getPlayerVideo(), null);
            }
            mgr.closeShareScreen();
        }
    }

    /**
     * 设置前后摄像头
     * @param isFront
     */
    @Override
    public void setCameraId(int isFront) {
        // Only records the camera id without touching the SDK, and marks the camera as open when
        // the id changes. A later preview or enable call applies it.
        if (mCurrentCameraId != isFront) {
            mCurrentCameraId = isFront;
            PALiveInfo.getInstance().mCameraOpen = true;
        }
    }

    /**
     * 切换前后镜头
     * @param isFront
     */
    @Override
    public void switchCamera(int isFront) {
        // room.switchCamera is a toggle, so this works only while mCurrentCameraId matches the
        // camera actually in use; an equal id does nothing.
        if (mCurrentCameraId != isFront) {
            mCurrentCameraId = isFront;
            TRTCLiveRoom room = getTRTCRoom();
            room.switchCamera();
        }
    }

    /**
     * 开启或关闭麦克风
     * @param enable
     */
    @Override
    public void enableMic(boolean enable) {
        XJLLog.e(TAG, "enableMic ->" + enable);
        // Both PALiveInfo and LiveStatus are updated, and onUserVolumeUpdate reads the LiveStatus
        // flag to zero the user's own level.
        PALiveInfo.getInstance().mMicOpen = enable;
        LiveStatus.myStatus.setMicOpen(enable);
        TRTCLiveRoom room = getTRTCRoom();
        room.muteLocalAudio(!enable);
        final BusinessInterface biz = mBusinessInterface;
        if (biz != null) {
            // Reports the user's own volume as 0 right away, so the indicator resets on every
            // toggle.
            biz.onUserVolumeUpdate(MySelfInfo.getInstance().getId(), 0, 100);
        }


    }

    /**
     * 开启或关闭摄像头
     * @param enable
     * @param isFront
     */
    @Override
    public void enableCamera(boolean enable, int isFront) {
        XJLLog.e(TAG, "enableCamera ->" + enable);
        PALiveInfo.getInstance().mCameraOpen = enable;
        TRTCLiveRoom room = getTRTCRoom();
        // Muting only stops sending video; the preview is not stopped. A camera id change toggles
        // the camera like switchCamera.
        room.muteLocalVideo(!enable);
        if (mCurrentCameraId != isFront) {
            mCurrentCameraId = isFront;
            room.switchCamera();
        }
    }

    /**
     * 打开或关闭摄像头和麦克风
     * @param enable
     * @param isFront
     */
    @Override
    public void enableCameraAndMic(boolean enable, int isFront) {
        XJLLog.e(TAG, "enableCameraAndMic");
        // Unlike enableMic, this does not update LiveStatus.myStatus or report a volume, so the
        // mic flag read by onUserVolumeUpdate can differ.
        PALiveInfo.getInstance().mMicOpen = enable;
        PALiveInfo.getInstance().mCameraOpen = enable;
        TRTCLiveRoom room = getTRTCRoom();
        room.muteLocalAudio(!enable);
        room.muteLocalVideo(!enable);
        if (mCurrentCameraId != isFront) {
            mCurrentCameraId = isFront;
            room.switchCamera();
        }
    }

    /**
     * 是否开启录音功能
     * @param enable
     */
    @Override
    public void enableRecord(boolean enable) {
        XJLLog.i(TAG, "enableRecord record=" + enable);
        PALiveInfo.getInstance().mNeedRecordAudio = enable;
    }

    /**
     * 设置主视频top偏移
     * @param top
     */
    @Override
    public void setMainVideoTopOffset(int top) {
        XJLLog.i(TAG, "setMainVideoTopOffset top=" + top);
        PALiveInfo.getInstance().mMainTopOffset = top;
    }

    @Override
    public void enableExtendData(boolean enable) {
    }

    /**
     * 播放视频重新布局
     * @param landScape 朝向
     */
    @Override
    public void layoutSmallVideos(boolean landScape) {
        if (mTxSmallVideoMgr != null) {
            // Uses the caller's orientation instead of isLandScape.
            mTxSmallVideoMgr.reLayoutView(landScape, getActivity());
        }
    }

    @Override
    public void enableSpeaker(boolean enable) {

    }

    /**
     * 设置小画面宽度
     * @param width
     */
    @Override
    public void setSmallVideoWidth(int width) {
        XJLLog.i(TAG, "setSmallVideoWidth width=" + width);
        PALiveInfo.getInstance().mSmallViewWidth = width;
    }

    /**
     * 设置小画面高度
     * @param height
     */
    @Override
    public void setSmallVideoHeight(int height) {
        XJLLog.i(TAG, "setSmallVideoHeight height=" + height);
        PALiveInfo.getInstance().mSmallViewHeight = height;
    }

    /**
     * 设置小画面右侧margin
     * @param margin
     */
    @Override
    public void setSmallVideoMarginRight(int margin) {
        XJLLog.i(TAG, "setSmallVideoMarginRight marginX=" + margin);
        PALiveInfo.getInstance().mSmallViewRightOffset = margin;
    }

    /**
     * 小画面顶部margin
     * @param margin
     */
    @Override
    public void setSmallVideoMarginTop(int margin) {
        XJLLog.i(TAG, "setSmallVideoMarginTop marginY=" + margin);
        PALiveInfo.getInstance().mSmallViewTopOffset = margin;
    }

    /**
     * 设置小画面padding
     * @param padding
     */
    @Override
    public void setSmallVideoPadding(int padding) {
        XJLLog.i(TAG, "setSmallVideoPadding padding=" + padding);
        PALiveInfo.getInstance().mSmallViewPadding = padding;
    }

    @Override
    public void closeSmallVideos() {
    }

    /**
     * 关闭所有视频
     */
    @Override
    public void closeAllVideos() {
        if (mTxSmallVideoMgr != null) {
            mTxSmallVideoMgr.recycleAllVideoView();
        }
    }

    /**
     * 隐藏屏幕上的某个视频
     * @param index
     */
    @Override
    public void hideVideo(int index) {
        if (mTxSmallVideoMgr != null) {
            // Relayout follows so the remaining views fill the space; resumeVideo reverses this.
            mTxSmallVideoMgr.hideVideoView(index);
            mTxSmallVideoMgr.reLayoutView(isLandScape(), getActivity());
        }
    }

    /**
     * 更新视频界面简单信息
     */
    @Override
    public void refreshViewSimpleInfo() {
        XJLLog.i(TAG, "refreshViewSimpleInfo");
        if (mTxSmallVideoMgr != null) {
            mTxSmallVideoMgr.refreshSimpleInfo();
        }
    }

    /**
     * 关闭指定视频
     * @param userID
     */
    @Override
    public void closeVideo(final String userID) {
        IVideoViewManager mgr = mTxSmallVideoMgr;
        BusinessInterface biz = mBusinessInterface;
        if (mgr != null && biz != null) {
            // Recycling returns the stream type of the freed view. Video types stop remote
            // playback and report event 4, audio types report event 6, and any other value reports
            // nothing.
            int streamType = mgr.recycleVideoViewByUserId(userID);
            XJLLog.i(TAG, "closeVideo-> userId: " + userID + " ,streamType: " + streamType);
            if (TRTCStreamType.isVideo(streamType)) {
                TRTCLiveRoom room = getTRTCRoom();
                room.stopPlay(userID, streamType, null);
                biz.onEndPointEvent(4, new String[]{userID});
                biz.onPAStreamUpdate(mgr.getUsedViewInfos().toArray(new ViewInfo[0]));
            } else if (TRTCStreamType.isAudio(streamType)) {
                biz.onEndPointEvent(6, new String[]{userID});
                biz.onPAStreamUpdate(mgr.getUsedViewInfos().toArray(new ViewInfo[0]));
            }
        }
    }

    @Override
    public void clearBackupInfos() {
    }

    @Override
    public void clearRender(String userID, int streamType) {

    }

    /**
     * 暂停所有视频播放
     */
    @Override
    public void pauseAllVideos() {
        XJLLog.i(TAG, "pauseAllVideos");
        TRTCLiveRoom room = getTRTCRoom();
        // Remote video is muted at the SDK before the manager pauses its views. resumeAllVideos
        // unmutes first and also relays out.
        room.muteAllRemoteVideo(true);
        if (mTxSmallVideoMgr != null) {
            mTxSmallVideoMgr.pauseAllVideos();
        }
    }

    /**
     * 恢复播放指定视频
     * @param index
     */
    @Override
    public void resumeVideo(int index) {
        XJLLog.i(TAG, "resumeVideo ->" + index);
        if (mTxSmallVideoMgr != null) {
            mTxSmallVideoMgr.showVideoView(index);
            mTxSmallVideoMgr.reLayoutView(isLandScape(), getActivity());
        }
    }

    /**
     * 恢复播放所有视频
     */
    @Override
    public void resumeAllVideos() {
        XJLLog.i(TAG, "resumeAllVideos");
        TRTCLiveRoom room = getTRTCRoom();
        room.muteAllRemoteVideo(false);
        if (mTxSmallVideoMgr != null) {
            mTxSmallVideoMgr.resumeAllVideos();
            mTxSmallVideoMgr.reLayoutView(isLandScape(), getActivity());
        }
    }

    /**
     * 互换两个视频位置
     * @param index 源视频位置
     * @param dst 目标视频位置
     */
    @Override
    public void swapVideoView(int index, int dst) {
        XJLLog.i(TAG, "swapVideoView index=" + index + " dst=" + dst);
        if (mTxSmallVideoMgr != null) {
            mTxSmallVideoMgr.switchView(index, dst);
            mTxSmallVideoMgr.reLayoutView(isLandScape(), getActivity());
        }
    }

    /**
     * 重新排序视频位置
     * @param views
     */
    @Override
    public void reorderVideoViews(List<ViewInfo> views) {
        XJLLog.i(TAG, "reorderVideoViews views = " + views);
        // A null or empty list is ignored, so the current order stays.
        if (views == null || views.size() <= 0) {
            return;
        }
        BusinessInterface biz = mBusinessInterface;
        IVideoViewManager mgr = mTxSmallVideoMgr;
        if (mgr != null) {
            // 重新排列顺序
            mgr.reOrdViews(views);
            mgr.reLayoutView(isLandScape(), getActivity());
            // The reordered list is published after relayout. Unlike the manager, the business
            // interface is not null-checked here.
            biz.onPAStreamUpdate(mgr.getUsedViewInfos().toArray(new ViewInfo[0]));
        }
    }

    @Override
    public void setAudioPicture(String audioUrl) {

    }

    /**
     * 获取当前已显示的视频
     * @return
     */
    @Override
    public List<ViewInfo> getViews() {
        // A fresh list is returned, so callers can change it without affecting the manager's own
        // list. An empty list is returned before onViewCreated.
        List<ViewInfo> infoList = new ArrayList<>();
        if (mTxSmallVideoMgr != null) {
            infoList.addAll(mTxSmallVideoMgr.getUsedViewInfos());
        }
        return infoList;
    }

    /**
     * 获取当前所有视频
     * @return
     */
    private List<ViewInfo> currentViewInfoList() {
        // Reads the manager without a null check; only onUserVolumeUpdate calls it.
        return mTxSmallVideoMgr.getCurrentViewInfoList();
    }

    /**
     * 获取美颜类
     * @return 美颜类对象
     */
    @Override
    public BeautyInterface getBeautyInterface() {
        // Created on first request and reused afterwards. The room's own beauty settings are
        // applied separately in joinLive.
        if (mBeautyHelper == null) {
            mBeautyHelper = new PABeautyInterface();
        }
        return mBeautyHelper;
    }

    @Override
    public void pauseStream() {

    }

    @Override
    public void resumeStream() {

    }

    @Override
    public void saveUserId(String userId) {

    }

    @Override
    public void setBusiness(BusinessInterface business) {
        // Until this is called, most delegate callbacks only log.
        mBusinessInterface = business;
    }

    @Override
    public void saveScreenshot(ScreenshotCallback callback) {

    }

    @Override
    public void setAutoRequestView(boolean isEnable) {

    }

    @Override
    public void sendExtendData(String text) {

    }

    @Override
    public boolean isInAvRoom() {
        return false;
    }

    @Override
    public boolean changeQualify(int quality) {
        return false;
    }

    /**
     * 获取当前业务接口类
     * @return 业务接口类
     */
    @Nullable
    @Override
    public BusinessInterface getBusiness() {
        return mBusinessInterface;
    }

    @Override
    public void fetchUploadToken() {

    }

    /**
     * 保存用户签名
     * @param tcSig 用户签名
     */
    @Override
    public void setTCSig(String tcSig) {
        PALiveInfo.getInstance().mTCSig = tcSig;
    }

    @Override
    public void setDowngradeFlag(boolean flag) {

    }

    /**
     * 离开分组讨论, 重新进入大直播间
     */
    @Override
    public void onLeaveDiscuss() {
        // Re-enters the room saved by joinLive, choosing role value 20 for host-list users and 21
        // otherwise.
        XJLLog.i(TAG, " onLeaveDiscuss---->进入大直播间");
        PALiveInfo instance = PALiveInfo.getInstance();
        String userId = instance.mUserId;
        boolean nowIsHost = CurLiveInfo.isInHostList(userId);
        int roomId = instance.mRoomId;
        int role = nowIsHost ? 20 : 21;
        TRTCLiveRoom room = getTRTCRoom();
        room.enterRoom(roomId, role, (code, msg) -> {
            if (code == 0) {
                // Success always posts EnterReadyEvent with form state 1. The extra restore runs
                // only for hosts still flagged as in discussion.
                EnterReadyEvent event = new EnterReadyEvent();
                event.setFormState(1);
                EventBus.getDefault().post(event);
                if (LiveStatus.myStatus.isbInDiscuss()) {
                    LiveStatus.myStatus.setbInDiscuss(false);
                    if (MySelfInfo.getInstance().isHost()) {
                        // The flag is cleared for every user. The host then sends
                        // group message 5, takes a big local view, restarts the preview and
                        // reapplies the saved mic state.
                        MessageHelper.sendGroupMessage(5, null, null);
                        TCVideoView localePlayerView = mTxSmallVideoMgr.getUnUsedVideoView(userId, 0, 1, true);
                        TRTCLiveRoom trtcRoom = getTRTCRoom();
                        trtcRoom.startLocalPreview(mCurrentCameraId == 0, localePlayerView.getPlayerVideo(), null);
                        enableMic(LiveStatus.myStatus.isMicOpen());
                    }
                }
            } else if (code == 10010) {
                // 群被解散
                if (mBusinessInterface!=null) {
                    mBusinessInterface.groupDeleted();
                }
            } else {
                //进入直播失败
                XJLLog.e(TAG, "enter live failed code: " + code + " ,msg: " + msg);
                // Failures other than 10010 go to the joinLive callback, which may be null if
                // joinLive never ran.
                if (mJoinLiveCallBack != null) {
                    mJoinLiveCallBack.result(code, msg, null);
                }
            }
        });
    }

    /**
     * 加入分组讨论
     */
    @Override
    public void onEnterDiscuss() {
        XJLLog.i(TAG, " onEnterDiscuss---->进入分组讨论直播间");
        LiveStatus instance = LiveStatus.myStatus;
        // The flag is set before leaving, so onKickedOffline and onLeaveDiscuss see the user as in
        // discussion from here on.
        instance.setbInDiscuss(true);
        TRTCLiveRoom room = getTRTCRoom();
        room.exitRoom(false, null);
        // Members, assistants and absent hosts record that the host stopped broadcasting and post
        // HostLeaveEvent with the host id.
        if (MySelfInfo.getInstance().isMember() || MySelfInfo.getInstance().isAssistant() || MySelfInfo.getInstance().isHostNotIn()) {
            CurLiveInfo.mHostBroadcasting = false;
            HostLeaveEvent respInfo = new HostLeaveEvent(CurLiveInfo.getHostID());
            EventBus.getDefault().post(respInfo);
        }
        if (mTxSmallVideoMgr != null) {
            // All views are recycled because the room is being left. onLeaveDiscuss recreates only
            // the host's own view.
            mTxSmallVideoMgr.recycleAllVideoView();
        }
    }

    /**
     * 是否显示调试信息
     * @param showDebugInfo 是否显示
     */
    @Override
    public void showDebugInfo(boolean showDebugInfo) {
        // Debug overlays are toggled only after onViewCreated has built the manager.
        if (mTxSmallVideoMgr != null) {
            XJLLog.i(TAG, "showDebugInfo -> " + showDebugInfo);
            getTRTCRoom().showVideoDebugLog(showDebugInfo);
        }
    }

    private void postBusinessEventInfo(int code, String[] userIds) {
        final BusinessInterface biz = mBusinessInterface;
        if (biz != null) {
            // The business interface is captured when posting, and the event is delivered 500 ms
            // later only if the fragment is still attached. onDestroy removes posts that have not
            // run yet.
            mBusinessHandler.postDelayed(() -> {
                if (!isDetached()) {
                    biz.onEndPointEvent(code, userIds);
                }
            }, 500);
        }
    }

    @Override
    public void setRender(int mode, String url, int position) {

    }

    @Override
    public void updateMainVideoRenderMode(int type, int position) {

    }

    @Override
    public void setMainVideoPC(boolean isPortrait) {

    }

    /**
     * 获取TRTCRoom实例
     * @return 实例
     */
    private TRTCLiveRoom getTRTCRoom() {
        TRTCLiveRoom room = mTrtcLiveRoom;
        if (room==null) {
            // The instance comes from a shared factory with the application context. The delegate
            // is attached only when this fragment first caches the room.
            room = TRTCLiveRoom.sharedInstance(Utils.getApp());
            room.setDelegate(mDelegate);
            mTrtcLiveRoom = room;
        }
        return room;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (LiveStatus.myStatus != null) {
            LiveStatus.myStatus.setbInDiscuss(false);
        }
        if (mTrtcLiveRoom != null) {
            // The delegate is detached so events from the shared room no longer reach this
            // destroyed fragment. The cached field itself is kept.
            mTrtcLiveRoom.setDelegate(null);
        }
        if (mBusinessHandler != null) {
            // Drops delayed endpoint events that have not run yet.
            mBusinessHandler.removeCallbacksAndMessages(null);
        }
    }
}
