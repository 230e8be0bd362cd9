/*
 * Manages the local user's on-mic role in a live room. Live events from other parts arrive at the
 * single onLiveEvent dispatcher, which routes each one to a role change through LiveHelper, a
 * dialog or a follow-up event. Host-up requests run through HostUpAction, whose callbacks report
 * results back here. Several flags link events to later activity lifecycle calls:
 * mStartInProcesss, doNothingOnPause, liveStreamPausedDueToImGroup, isDownGuestInLiveExit and
 * liveFinished. On pause the stream is paused or the guest is taken down. On resume the server is
 * asked whether the user is still in the room, and the result decides between resuming and
 * disconnecting.
 */
package com.pingan.module.live.live.activity.part.active;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.pingan.common.core.bean.BaseReceivePacket;
import com.pingan.common.core.bean.webview.WebViewBackType;
import com.pingan.common.core.bean.webview.WebViewParam;
import com.pingan.common.core.bean.webview.WebViewType;
import com.pingan.common.core.env.EnvConfig;
import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.core.viewclicklock.ViewClickLock;
import com.pingan.common.ui.dialog.XJLDialog;
import com.pingan.component.AccountComponent;
import com.pingan.component.Components;
import com.pingan.component.XJLComponent;
import com.pingan.component.event.live.LiveEvent;
import com.pingan.jar.utils.http.BaseHttpController;
import com.pingan.jar.utils.http.Response;
import com.pingan.module.live.R;
import com.pingan.module.live.event.DoNothingOnPauseEvent;
import com.pingan.module.live.event.ToastEvent;
import com.pingan.module.live.live.activity.LiveActivity;
import com.pingan.module.live.live.activity.LiveAuditionActivity;
import com.pingan.module.live.live.activity.part.BaseLivePart;
import com.pingan.module.live.live.activity.part.event.AuditionCloseEvent;
import com.pingan.module.live.live.activity.part.event.AuditionStartEvent;
import com.pingan.module.live.live.activity.part.event.CameraSyncEvent;
import com.pingan.module.live.live.activity.part.event.EnterReadyEvent;
import com.pingan.module.live.live.activity.part.event.HomePressedOrLockScreenEvent;
import com.pingan.module.live.live.activity.part.event.HostBackEvent;
import com.pingan.module.live.live.activity.part.event.HostChangeEvent;
import com.pingan.module.live.live.activity.part.event.HostDownEvent;
import com.pingan.module.live.live.activity.part.event.HostLeaveEvent;
import com.pingan.module.live.live.activity.part.event.HostUpEvent;
import com.pingan.module.live.live.activity.part.event.InputMoveEvent;
import com.pingan.module.live.live.activity.part.event.LimitCheckEvent;
import com.pingan.module.live.live.activity.part.event.LiveAssistantUpEvent;
import com.pingan.module.live.live.activity.part.event.LiveCancelCallEvent;
import com.pingan.module.live.live.activity.part.event.LiveExitEvent;
import com.pingan.module.live.live.activity.part.event.LiveFinishedEvent;
import com.pingan.module.live.live.activity.part.event.LiveGuestEvent;
import com.pingan.module.live.live.activity.part.event.LiveHostInfoEvent;
import com.pingan.module.live.live.activity.part.event.LiveSilenceEvent;
import com.pingan.module.live.live.activity.part.event.LiveUIEvent;
import com.pingan.module.live.live.activity.part.event.MainFirstFrameEvent;
import com.pingan.module.live.live.activity.part.event.MemberDownEvent;
import com.pingan.module.live.live.activity.part.event.MemberUpEvent;
import com.pingan.module.live.live.activity.part.event.NetworkDisconnectEvent;
import com.pingan.module.live.live.activity.part.event.PauseLiveEvent;
import com.pingan.module.live.live.activity.part.event.SpeakDownEvent;
import com.pingan.module.live.live.activity.part.event.SpeakUpEvent;
import com.pingan.module.live.live.activity.part.event.StartUpActionEvent;
import com.pingan.module.live.live.activity.part.event.UpNowEvent;
import com.pingan.module.live.live.activity.part.event.XjlLiveHostApplyEvent;
import com.pingan.module.live.live.core.model.CurLiveInfo;
import com.pingan.module.live.live.core.model.HandsUpDialogUpdateEvent;
import com.pingan.module.live.live.model.LiveActionEvent;
import com.pingan.module.live.live.core.model.LiveStatus;
import com.pingan.module.live.live.core.model.MySelfInfo;
import com.pingan.module.live.live.core.model.api.SyncRoomInfoApi;
import com.pingan.module.live.live.core.presenter.GuestDownHelper;
import com.pingan.module.live.live.core.presenter.LiveHelper;
import com.pingan.module.live.live.core.presenter.XjlLiveHttpHelper;
import com.pingan.module.live.live.core.presenter.cmds.action.HostUpAction;
import com.pingan.module.live.live.core.presenter.viewInterface.CommandView;
import com.pingan.module.live.live.core.presenter.viewInterface.LiveView;
import com.pingan.module.live.live.util.LiveConstants;
import com.pingan.module.live.live.util.ReportLiveUtil;
import com.pingan.module.live.liveadapter.common.ViewInfo;

import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

/**
 * A part of LiveActivity that passes itself to LiveHelper as its LiveView. Nearly every handler
 * here depends on the helper created in initData.
 */
public class LiveStreamPart extends BaseLivePart implements LiveView {
    private static final String TAG = "LiveStreamPart"; // 日志TAG
    /**
     * Set from PauseLiveEvent. While it is true, onPause does nothing, and the next resume()
     * clears it and turns the speaker and stream back on.
     */
    private boolean liveStreamPausedDueToImGroup; // 是否因为加入IM房间而暂停了直播
    /**
     * Set when a DoNothingOnPauseEvent reaches onLiveEvent. The next onResume clears it and skips
     * the room check that one time.
     */
    private boolean doNothingOnPause; // 后台返回不做处理
    /**
     * Set only when the user confirms one of the take-down dialogs. The next successful
     * MemberDownEvent then sends LiveExitEvent and clears it, so the exit waits for the take-down
     * to finish.
     */
    private boolean isDownGuestInLiveExit; // 退出直播时是否需要下麦
    private LiveHelper mLiveHelper;
    private TextView mStartTvButton; // 开始直播按钮
    private TextView mRuleBtn; // 直播课规按钮
    private LinearLayout mStartLayout; // 主播开始直播按钮布局
    private XJLDialog upTipDialog;
    /**
     * Keeps doUpAction from running two HostUpActions at once. Each fail, success, up and apply
     * callback resets it.
     */
    private boolean mStartInProcesss = false; // 是否在申请上麦
    /**
     * Set by LiveFinishedEvent and never cleared here. Once it is set, a host's resume() takes the
     * non-host branch and no longer restores its own stream.
     */
    private boolean liveFinished; // 直播结束

    public LiveStreamPart(LiveActivity activity) {
        super(activity);
    }

    @Override
    public void initView() {
        // initData and attachListener both use these fields, so they stay null until this has run.
        mStartLayout = (LinearLayout) findViewById(R.id.zn_live_live_start_layout);
        mStartTvButton = (TextView) findViewById(R.id.zn_live_host_up_event);
        mRuleBtn = (TextView) findViewById(R.id.zn_live_live_course_state);

    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        // Must exist before any live event is handled, since almost every branch of onLiveEvent
        // calls into it.
        mLiveHelper = new LiveHelper(activity, this);
        // The course-rule button is shown and wired only for school audio lives. Otherwise it
        // keeps its layout visibility and has no listener.
        if (CurLiveInfo.mIsSchoolLive && CurLiveInfo.isPAAudioLive()) {
            mRuleBtn.setVisibility(View.VISIBLE);
            mRuleBtn.setOnClickListener(view -> {
                // 课规
                ReportLiveUtil.reportLiveRoom(R.string.live_room_label_click_legal_annoucement, R.string.live_room_id_home);
                WebViewParam param = new WebViewParam();
                param.setType(WebViewType.INFO);
                param.setTitle(getString(R.string.zn_live_live_from_life_state));
                // The page address is the configured H5 host plus a fixed path, with the logged-in
                // user's employee id as a query parameter.
                param.setUrl(EnvConfig.getConfig("H5_HTTPS_HOST") + "app/static/xuetang.html?umId=" + Components.find(AccountComponent.class).getLoginInfo().getEmplId());
                param.setBackType(WebViewBackType.BACKSPACE);
                Components.find(XJLComponent.class).gotoWebview(activity, param);
            });
        }
    }

    @Override
    public void attachListener() {
        //主播开始直播
        mStartTvButton.setOnClickListener(view -> {
            // A tap goes on to videoUp, which opens the audition screen only when host
            // applications are allowed.
            ViewClickLock.target(mStartTvButton);
            videoUp();
        });

    }

    /**
     * Sends one AuditionCloseEvent, asking for an immediate start with the front camera, to three
     * target parts. If host applications are disabled, it shows a toast and sends nothing.
     */
    private void audioUp() {
        if (!CurLiveInfo.mAllowHostApply) {
            EventBus.getDefault().post(new ToastEvent(R.string.zn_live_live_disable_apply));
            return;
        }

        AuditionCloseEvent event = new AuditionCloseEvent();
        event.setNeedUp(true);
        event.setStartLiveNow(true);
        event.setFrontCamera(true);
        sendLiveEvent(LiveConstants.LIVE_STREAM_PART, event);
        sendLiveEvent(LiveConstants.LIVE_HOSTS_PART, event);
        sendLiveEvent(LiveConstants.LIVE_ANIMATION_PART, event);
    }

    private void videoUp() {
        // The click is reported before mAllowHostApply is checked, so refused taps are counted as
        // well.
        ReportLiveUtil.reportLiveRoom(R.string.live_room_label_click_uplive_button, R.string.live_room_id_home);
        if (!CurLiveInfo.mAllowHostApply) {
            EventBus.getDefault().post(new ToastEvent(R.string.zn_live_live_disable_apply));
            return;
        }

        startAudition();
    }


    @Override
    public void onLiveEvent(LiveEvent liveEvent) {
        XJLLog.e(TAG, "onLiveEvent>>> " + liveEvent.getClass().getSimpleName());
        if (liveEvent instanceof EnterReadyEvent) {
            // 进入房间完成，不做处理
        } else if (liveEvent instanceof StartUpActionEvent) {
            // 上麦开始直播
            // 直播结束时 不要再上麦了
            if (!((StartUpActionEvent) liveEvent).ismPaused()) {
                // A paused StartUpActionEvent is ignored here, and doUpAction also drops one that
                // is not a start event.
                doUpAction(liveEvent, false);
            }
        } else if (liveEvent instanceof AuditionCloseEvent) {
            // 试听结束准备开始直播
            auditionOver(liveEvent);
        } else if (liveEvent instanceof HostBackEvent) {
            //回来后，恢复其他摄像头画面更新
            getSDK().resumeAllVideos();
        } else if (liveEvent instanceof HostLeaveEvent) {
            //主课退出了房间
            if (LiveStatus.myStatus.isGuestOnline()) {
                // When the host leaves, a guest on the mic is taken down through GuestDownHelper
                // and locally through mLiveHelper. Hands-up and speaking guests are checked
                // separately, so a user who is both gets both take-downs.
                new GuestDownHelper().downGuest(MySelfInfo.getInstance().getId());
                mLiveHelper.changeOnlineMemberHandsDown();
            }
            if (LiveStatus.myStatus.isGuestSpeakingOnline()) {
                new GuestDownHelper().downSpeakingGuest(MySelfInfo.getInstance().getId());
                mLiveHelper.changeOnlineMemberSpeakDown();
            }
            ReportLiveUtil.reportLiveRoom(R.string.live_room_label_host_leave, R.string.live_room_id_home);
        } else if (liveEvent instanceof HostChangeEvent) {
            //有新主播进行了接课，停止其他的视频
            closeOtherVideosExcept(((HostChangeEvent) liveEvent).getNewHostId());
        } else if (liveEvent instanceof HostUpEvent) {
            // isStart switches the local role before the outcome is known. On success, a
            // school-live host triggers the task upload, and the chat part receives the room-wide
            // silence flag.
            HostUpEvent event = (HostUpEvent) liveEvent;
            if (event.isStart()) {
                mLiveHelper.changeRoleToHost();
            } else if (event.isSuccess()) {
                // 真人学生主播任务上报
                if (MySelfInfo.getInstance().isHost()
                        && CurLiveInfo.mIsSchoolLive) {
                    XJLLog.i("up_task", "主播进入了直播间了，执行做主播任务上报");
                    Components.find(XJLComponent.class).uploadPetTask();
                }
                sendLiveEvent(LiveConstants.LIVE_CHAT_PART, new LiveSilenceEvent(CurLiveInfo.mALlSlient));
            }
        } else if (liveEvent instanceof HostDownEvent) {
            //主播下麦
            HostDownEvent event = (HostDownEvent) liveEvent;
            // isStart and isHostCheckFail are checked independently, so one event can both demote
            // the role and show the disconnect dialog.
            if (event.isStart()) {
                mLiveHelper.changeRoleToMember();
            }
            if (event.isHostCheckFail()) {
                hostCheckFail();
            }
        } else if (liveEvent instanceof LiveAssistantUpEvent) {
            if (((LiveAssistantUpEvent) liveEvent).getTypeVideo()) {
                mLiveHelper.changeRoleToLiveGuest();
            } else {
                mLiveHelper.changeRoleToAudioGuest();
            }
        } else if (liveEvent instanceof MemberUpEvent) {
            //举手上麦成功
            MemberUpEvent event = (MemberUpEvent) liveEvent;
            if (event.isStart()) {
                // In an audio-only live the guest always becomes an audio guest, whatever the
                // event's video flag says.
                if (CurLiveInfo.isPAAudioLive()) {
                    mLiveHelper.changeRoleToAudioGuest();
                } else {
                    if (event.isTypeVideo()) {
                        mLiveHelper.changeRoleToLiveGuest();
                    } else {
                        mLiveHelper.changeRoleToAudioGuest();
                    }
                }
            }
        } else if (liveEvent instanceof MemberDownEvent) {
            //取消举手上麦
            MemberDownEvent event = (MemberDownEvent) liveEvent;
            // Start events only update local state. The success event completes an exit the user
            // confirmed in setMemberOffline or setMemberSpeakingOffline.
            if (event.isStart()) {
                //直接上下麦的处理（不涉及网络操作成功与失败）
                mLiveHelper.changeOnlineMemberHandsDown();
            } else if (event.isSuccess()) {
                if (isDownGuestInLiveExit) {
                    sendLiveEvent(new LiveExitEvent());
                    isDownGuestInLiveExit = false;
                }
            }
        } else if (liveEvent instanceof SpeakUpEvent) {
            //发言连麦上麦
            mLiveHelper.changeOnlineMemberSpeakUp();
        } else if (liveEvent instanceof SpeakDownEvent) {
            //发言连麦下挂
            mLiveHelper.changeOnlineMemberSpeakDown();
        } else if (liveEvent instanceof AuditionStartEvent) {
            //开始试听
            startAudition();
        } else if (liveEvent instanceof LiveExitEvent) {
            //退出直播间
            if (LiveStatus.myStatus.isGuestOnline()) {
                // Leaving while on the mic only opens a confirmation dialog here. The exit itself
                // is sent later from the MemberDownEvent success branch.
                setMemberOffline();
            }
            if (LiveStatus.myStatus.isGuestSpeakingOnline()) {
                setMemberSpeakingOffline();
            }
        } else if (liveEvent instanceof LiveFinishedEvent) {
            liveFinished = true;
        } else if (liveEvent instanceof LimitCheckEvent) {
            //瞬时连接数异常
            if (MySelfInfo.getInstance().isMember()) {
                // Only members react. Both start and reached pause the stream and mute the
                // speaker, and any other state resumes both.
                LimitCheckEvent event = (LimitCheckEvent) liveEvent;
                if (event.isStart()) {
                    mLiveHelper.pause();
                    mLiveHelper.enableSpeaker(false);
                } else if (event.isReached()) {
                    mLiveHelper.pause();
                    mLiveHelper.enableSpeaker(false);
                } else {
                    mLiveHelper.resume();
                    mLiveHelper.enableSpeaker(true);
                }
            }
        } else if (liveEvent instanceof PauseLiveEvent) {
            XJLLog.e(TAG, "PauseLiveEvent ");
            // Records whether the pause came from entering the IM group. If so, onPause skips its
            // own handling and resume() later undoes this pause.
            liveStreamPausedDueToImGroup = ((PauseLiveEvent) liveEvent).isPauseByEnterIm();
            getSDK().enableSpeaker(false);
            mLiveHelper.pause();
        } else if (liveEvent instanceof DoNothingOnPauseEvent) {
            doNothingOnPause = true;
        } else if (liveEvent instanceof NetworkDisconnectEvent) {
            // Camera-related views are closed first. An on-mic guest is then dropped locally (a
            // MemberDownEvent built with "action_start", hands-up flag cleared) and through
            // GuestDownHelper, while a host asks for its own host take-down.
            EventBus.getDefault().post(new LiveActionEvent(LiveActionEvent.LiveActionEventType.CLOSE_CAMERA_RELATIVES));
            if (LiveStatus.myStatus.isGuestOnline()) {
                sendLiveEvent(new MemberDownEvent("action_start"));
                CurLiveInfo.mIsHandsUp = false;
                new GuestDownHelper().downGuest(MySelfInfo.getInstance().getId());
            } else if (MySelfInfo.getInstance().isHost()) {
                hostDown();
            }

        } else if (liveEvent instanceof InputMoveEvent) {
            //底部输入框展开/关闭
        } else if (liveEvent instanceof MainFirstFrameEvent) {

        } else if (liveEvent instanceof LiveGuestEvent) {
            LiveGuestEvent event = (LiveGuestEvent) liveEvent;
            // Passes the guest id to the object returned by getSDK.
            getSDK().saveUserId(event.getGuestId());
        } else if (liveEvent instanceof LiveUIEvent) {
            LiveUIEvent event = (LiveUIEvent) liveEvent;
            if (event.isChatListChange()) {
                // The line count is capped at 7, and the threshold is 4, or 3 for school lives.
                // Only audio lives move the start layout, by (count - threshold) * 27 + 2 dp.
                // Example: a school audio live with 10 lines gives 7, then (7 - 3) * 27 + 2 = 110
                // dp. With 3 lines nothing moves, and the earlier margin stays.
                int chatListCount = event.getChatListItemCount();
                if (chatListCount > 7) {
                    //最多只按7行计算
                    chatListCount = 7;
                }
                int chatListCountThreshold = 4;
                if (CurLiveInfo.mIsSchoolLive) {
                    chatListCountThreshold = 3;
                }
                if (CurLiveInfo.isPAAudioLive() && chatListCount > chatListCountThreshold) {
                    moveUpStartLayout((chatListCount - chatListCountThreshold) * 27 + 2);
                }
            }
        } else if (liveEvent instanceof UpNowEvent) {
            // 试听立即上麦
            doUpNow();
        } else if (liveEvent instanceof HomePressedOrLockScreenEvent) {
            // 按主页键或者锁屏
            guestInLivePause();
        } else if (liveEvent instanceof XjlLiveHostApplyEvent) {
            // Host applications go through doUpAction in apply mode. StartUpActionEvent goes
            // through it in direct mode.
            doUpAction(liveEvent, true);
        }
    }

    private void moveUpStartLayout(int margin) {
        // margin is given in dp and converted to pixels. The cast below requires the layout to sit
        // inside a FrameLayout.
        int marginValue = SizeUtils.dp2px(margin);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mStartLayout.getLayoutParams();
        params.bottomMargin = marginValue;
        mStartLayout.setLayoutParams(params);
    }

    @Override
    public void onDestroy() {
        // Only clears the activity reference; no flag or helper is reset here.
        activity = null;
    }

    private void closeOtherVideosExcept(String exceptId) {
        // Closes every video except the new host's and the local user's. Objects.equals allows
        // null user ids, and a null or empty view list does nothing.
        List<ViewInfo> views = mLiveHelper.getViews();
        if (views != null && views.size() > 0) {
            String myId = MySelfInfo.getInstance().getId();
            for (ViewInfo info : views) {
                if (!Objects.equals(info.getUserId(), exceptId) && !Objects.equals(info.getUserId(), myId)) {
                    XJLLog.e(TAG, "close view " + info.getUserId() + ", index " + info.getIndex());
                    mLiveHelper.closeVideo(info.getUserId());
                }
            }
        }
    }

    private void hostDown() {
        // The local user's id is passed as both arguments to take itself down as host. Only an
        // HTTP error produces an event, HostDownEvent(false).
        final String id = MySelfInfo.getInstance().getId();
        XjlLiveHttpHelper.getInstance().downHost(id, id, new BaseHttpController.HttpListener() {
            @Override
            public void onHttpFinish(BaseReceivePacket packet) {

            }

            @Override
            public void onHttpError(int code, Response msg) {
                sendLiveEvent(new HostDownEvent(false));
            }
        });
    }

    /**
     * 上麦重试提示框
     *
     * @param liveEvent 触发上麦的事件
     */
    public void showUpRetry(LiveEvent liveEvent) {
        // Retry repeats doUpAction with the same event in direct mode. Cancel shows the start
        // layout again only when no hostID is recorded.
        XJLDialog.newStandardBuilder(activity)
                .content(R.string.zn_live_live_up_fail)
                .positiveText(R.string.zn_live_vpl_retry)
                .negativeText(R.string.zn_live_cancel)
                .onPositive(new XJLDialog.Callback() {
                    @Override
                    public void onClick() {
                        doUpAction(liveEvent, false);
                    }
                })
                .onNegative(new XJLDialog.Callback() {
                    @Override
                    public void onClick() {
                        mStartLayout.setVisibility(TextUtils.isEmpty(CurLiveInfo.hostID) ? View.VISIBLE : View.GONE);
                    }
                }).build().show();
    }

    /**
     * 房间已有主播提示
     */
    public void showHaveHost() {
        // A plain notice with one acknowledge button and no callback.
        XJLDialog.newStandardBuilder(activity)
                .content(R.string.zn_live_live_up_fail1)
                .positiveText(R.string.zn_live_know)
                .build().show();
    }

    /**
     * 执行主播的上麦任务
     *
     * @param liveEvent   触发上麦的事件
     * @param isHostApply 是否为主播申请上麦
     */
    private void doUpAction(LiveEvent liveEvent, boolean isHostApply) {
        // Non-start StartUpActionEvents return before the in-progress check, so they never block a
        // real request. This includes the follow-up events this method sends itself.
        if (liveEvent instanceof StartUpActionEvent) {
            // 如果只是更新界面，而不执行上麦等操作，则返回
            if (!((StartUpActionEvent) liveEvent).isStartEvent()) {
                return;
            }
        }
        // A second request while one is pending is dropped with a log, not queued.
        if (mStartInProcesss) {
            XJLLog.e(TAG, "startLiveReal mStartInProcesss, return");
            return;
        }
        mStartInProcesss = true;
        // fail shows the already-has-host dialog only when the request came from the animation
        // path and a different user already holds hostID. Every other failure only clears the
        // flag.
        HostUpAction upAction = new HostUpAction("notify", null, 0, new CommandView() {
            @Override
            public void fail(String result) {
                mStartInProcesss = false;

                if (liveEvent instanceof StartUpActionEvent) {
                    if (((StartUpActionEvent) liveEvent).isFromAni()
                            && !TextUtils.isEmpty(CurLiveInfo.hostID)
                            && !MySelfInfo.getInstance().getId().equals(CurLiveInfo.hostID)) {
                        showUpFailedDialog(getString(R.string.zn_live_live_up_fail1));
                    }
                }
            }

            @Override
            public void countdown(int number, String time) {
            }

            @Override
            public void success(String result) {
                mStartInProcesss = false;

            }

        });
        // upSuccess records the local id as hostID, then sends a non-start StartUpActionEvent
        // marked up-success, which doUpAction itself ignores.
        upAction.setCb(new HostUpAction.HostUpCallback() {
            @Override
            public void upSuccess() {
                mStartInProcesss = false;
                XJLLog.e(TAG, "upSuccess");
                CurLiveInfo.hostID = MySelfInfo.getInstance().getId();
                StartUpActionEvent event = new StartUpActionEvent(false);
                event.setUpSuccess(true);
                sendLiveEvent(event);
            }

            @Override
            public void applySuccess() {
                XJLLog.e(TAG, "applySuccess");
                mStartInProcesss = false;
                // The apply time is stored before branching. For a StartUpActionEvent, the notice
                // and follow-up event appear only on the animation path while another user is
                // host. Any other trigger, such as XjlLiveHostApplyEvent, always gets the wait
                // toast and the apply-success event.
                CurLiveInfo.lastApplyAnchorTime = System.currentTimeMillis();
                //申请上麦请求提交成功
                if (liveEvent instanceof StartUpActionEvent) {
                    if (((StartUpActionEvent) liveEvent).isFromAni()
                            && !TextUtils.isEmpty(CurLiveInfo.hostID)
                            && !MySelfInfo.getInstance().getId().equals(CurLiveInfo.hostID)) {
                        showHaveHost();
                        StartUpActionEvent event = new StartUpActionEvent(false);
                        event.setApplySuccess(true);
                        sendLiveEvent(event);
                    }
                } else {
                    // 等待上麦提示
                    sendLiveEvent(new ToastEvent(R.string.zn_live_live_host_wait));
                    StartUpActionEvent event = new StartUpActionEvent(false);
                    event.setApplySuccess(true);
                    sendLiveEvent(event);
                }
            }

            @Override
            public void upFail(String code, String msg) {
                mStartInProcesss = false;
                XJLLog.e(TAG, "upFail");
                //上麦失败且有错误信息时提示
                if (!TextUtils.isEmpty(code) && !TextUtils.isEmpty(msg)) {
                    showUpFailedDialog(msg);
                }
            }

            @Override
            public void applyFail() {
                mStartInProcesss = false;
                XJLLog.e(TAG, "applyFail");
            }

            @Override
            public void applyFail(String msg) {
                mStartInProcesss = false;
                // Falls back to the generic failure text when msg is null or empty.
                String showMsg = TextUtils.isEmpty(msg)
                        ? getString(R.string.xjl_live_str_host_apply_mic_on_failed)
                        : msg;
                showToast(showMsg);
            }
        });

        // The apply flag is set before start() so the run uses it.
        upAction.setApply(isHostApply);
        upAction.start();
    }

    public void showUpFailedDialog(String error) {
        // Only one failure dialog is open at a time. A new error arriving while it shows is
        // dropped rather than replacing it.
        if (upTipDialog != null && upTipDialog.isShowing()) {
            return;
        }
        upTipDialog = XJLDialog.newStandardBuilder(activity)
                .content(error)
                .positiveText(R.string.zn_live_know)
                .build();
        upTipDialog.show();
    }

    private void auditionOver(LiveEvent liveEvent) {
        AuditionCloseEvent event = (AuditionCloseEvent) liveEvent;
        // The camera choice is applied only when the event asks to go on the mic. CameraSyncEvent
        // carries 0 for the front camera and 1 otherwise.
        if (event.isNeedUp()) {
            mLiveHelper.setFrontCamera(event.isFrontCamera());
            EventBus.getDefault().post(new CameraSyncEvent(event.isFrontCamera() ? 0 : 1));
        }

    }

    /**
     * 开始试听
     */
    private void startAudition() {
        // Tells the support part that the audition starts, then posts DoNothingOnPauseEvent so the
        // pause caused by opening the audition screen is skipped. Finally opens that screen with 0
        // as its second argument.
        sendLiveEvent(LiveConstants.LIVE_SUPPORT_PART, new AuditionStartEvent());
        EventBus.getDefault().post(new DoNothingOnPauseEvent());
        LiveAuditionActivity.enterAudition(activity, 0);
    }

    /**
     * 试听立即上麦
     */
    private void doUpNow() {
        // Asks for an immediate start with the front camera, like audioUp, but is sent through the
        // single-argument sendLiveEvent.
        AuditionCloseEvent event = new AuditionCloseEvent();
        event.setNeedUp(true);
        event.setStartLiveNow(true);
        event.setFrontCamera(true);
        sendLiveEvent(event);
    }

    public void hostCheckFail() {
        // Confirming marks the room as deleted before sending LiveExitEvent(true), so later exit
        // handling sees the flag already set. The dialog has no cancel button.
        XJLDialog.newStandardBuilder(activity)
                .content(R.string.zn_live_btn_live_disconnected)
                .positiveText(R.string.zn_live_know)
                .onPositive(new XJLDialog.Callback() {
                    @Override
                    public void onClick() {
                        CurLiveInfo.isRoomDelete = true;
                        sendLiveEvent(new LiveExitEvent(true));
                    }
                })
                .build().show();
    }

    private void setMemberSpeakingOffline() {
        // Confirming sets isDownGuestInLiveExit before the speaking guest is taken down, so the
        // MemberDownEvent success branch can complete the exit. Dismissing leaves the user in the
        // room.
        String positive = activity.getString(R.string.zn_live_confirm_submit);
        String title = activity.getString(R.string.zn_live_live_hands_down);
        String content = activity.getString(R.string.zn_live_live_hands_down_warning3);
        XJLDialog.newStandardBuilder(activity)
                .title(title)
                .content(content)
                .positiveText(positive)
                .negativeText(R.string.zn_live_cancel)
                .onPositive(new XJLDialog.Callback() {
                    @Override
                    public void onClick() {
                        isDownGuestInLiveExit = true;
                        new GuestDownHelper().downSpeakingGuest(MySelfInfo.getInstance().getId());
                        mLiveHelper.changeOnlineMemberSpeakDown(); // 自己下麦
                    }
                })
                .build().show();
    }

    /**
     * Same flow as setMemberSpeakingOffline but for a hands-up guest, with the exit-room title.
     */
    private void setMemberOffline() {
        String positive = activity.getString(R.string.zn_live_confirm_submit);
        String title = activity.getString(R.string.zn_live_live_exit_room);
        String content = activity.getString(R.string.zn_live_live_hands_down_warning3);
        XJLDialog.newStandardBuilder(activity)
                .title(title)
                .content(content)
                .positiveText(positive)
                .negativeText(R.string.zn_live_cancel)
                .onPositive(new XJLDialog.Callback() {
                    @Override
                    public void onClick() {
                        isDownGuestInLiveExit = true;
                        new GuestDownHelper().downGuest(MySelfInfo.getInstance().getId());
                        mLiveHelper.changeOnlineMemberHandsDown(); // 自己下麦
                    }
                })
                .build().show();
    }

    @Override
    public void onPause() {
        // Skipped entirely while an audition or IM pause is expected. A host sharing the screen
        // keeps streaming. A broadcasting host is muted, has any call cancelled and is paused. A
        // non-host guest on the mic is taken down.
        XJLLog.d(TAG, "onPause-> doNothingOnPause:" + doNothingOnPause + ", " + liveStreamPausedDueToImGroup);
        if (doNothingOnPause || liveStreamPausedDueToImGroup) {
            return;
        }
        if (MySelfInfo.getInstance().isHost()) {
            if (LiveStatus.myStatus.isScreenShare()) {
                return;
            }
            if (CurLiveInfo.mHostBroadcasting) {
                XJLLog.e(TAG, "onPause called ");
                getSDK().enableSpeaker(false);
                EventBus.getDefault().post(new LiveCancelCallEvent());
                mLiveHelper.pause();
            }
        } else {
            guestInLivePause();
        }
    }

    /**
     * Only hands-up guests are checked; a speaking guest stays on the mic here.
     */
    private void guestInLivePause() {
        if (LiveStatus.myStatus.isGuestOnline()) {
            new GuestDownHelper().downGuest(MySelfInfo.getInstance().getId());
            mLiveHelper.changeOnlineMemberHandsDown();
        }
    }

    @Override
    public void onResume() {
        // Checks run in order, and each ends the call: not in the AV room; a non-host coming back
        // from a discussion, whose flag is cleared; or an expected audition pause, whose flag is
        // cleared. Only after all three is the room state requested.
        XJLLog.d(TAG, "onResume-> doNothingOnPause:" + doNothingOnPause + ",liveStreamPausedDueToImGroup:" + liveStreamPausedDueToImGroup);
        if (!LiveStatus.myStatus.isbInAvRoom()) {
            return;
        }
        if (LiveStatus.myStatus.isbInDiscuss() && !MySelfInfo.getInstance().isHost()) {
            LiveStatus.myStatus.setbInDiscuss(false);
            return;
        }
        if (doNothingOnPause) {
            doNothingOnPause = false;
            return;
        }
        checkExistRoom();
    }

    private void checkExistRoom() {
        // A null, failed or empty response, an error, or a not-in-room answer all lead to
        // roomDisconnect. Only an in-room answer resumes, using the current anchor id it carries.
        XJLApiExecutor.execute(new SyncRoomInfoApi(CurLiveInfo.getChatRoomId()).build(), new XJLApiSubscriber<GenericResp<SyncRoomInfoApi.RoomStatus>>() {
            @Override
            public void onNext(GenericResp<SyncRoomInfoApi.RoomStatus> response) {
                if (response == null || !response.isSuccess() || response.getBody() == null) {
                    XJLLog.e(TAG, "服务器同步接口信息异常");
                    roomDisconnect();
                    return;
                }
                SyncRoomInfoApi.RoomStatus room = response.getBody();
                if (room.inTheRoom) {
                    resume(room.currentAnchorId);
                } else {
                    // 已经不在房间
                    roomDisconnect();
                }
            }

            @Override
            public void onError(Throwable e) {
                XJLLog.e(TAG, "请求同步接口信息异常");
                roomDisconnect();
            }
        }, activity);
    }

    private void resume(String hostId) {
        // An IM pause is undone first. Otherwise, a host whose live has not finished resumes only
        // while still the current anchor and is disconnected if someone else took over. Everyone
        // else gets the host info and hands-up dialog refreshed.
        if (liveStreamPausedDueToImGroup) {
            liveStreamPausedDueToImGroup = false;
            XJLLog.e(TAG, "onResume liveStreamPausedDueToImGroup ");
            getSDK().enableSpeaker(true);
            mLiveHelper.resume();
        } else if (MySelfInfo.getInstance().isHost() && !liveFinished) {
            if (Objects.equals(hostId, MySelfInfo.getInstance().getId())) {
                getSDK().enableSpeaker(true);
                mLiveHelper.resume();
            } else {
                roomDisconnect();
            }
        } else {
            EventBus.getDefault().post(new LiveHostInfoEvent(hostId));
            EventBus.getDefault().post(new HandsUpDialogUpdateEvent(HandsUpDialogUpdateEvent.EventType.ON_RESUMED));
        }
        // Runs on every path through resume(), so other users' videos restart regardless of the
        // branch taken.
        getSDK().resumeAllVideos();
    }

    private void roomDisconnect() {
        // 断开与房间的连接
        if (getSDK() != null && getSDK().getBusiness() != null) {
            // Does nothing when getSDK or its business object is null. The arguments -1 and the
            // empty string are passed as they are.
            getSDK().getBusiness().roomDisconnect(-1, "");
        }
    }
}
