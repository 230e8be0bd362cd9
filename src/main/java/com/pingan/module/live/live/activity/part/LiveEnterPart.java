/*
 * Runs the entry into a live room: it animates a waiting tip, makes sure a signature is cached,
 * and then joins the room. If no valid signature is cached for the current umid, it first waits on
 * monitor event 1002 to fetch one and then moves on to event 1001, which the onDestroy logs label
 * EVENT_LOGIN. Only after event 1001 succeeds does it ask EnterLiveHelper to join. The
 * EnterLiveView callbacks either broadcast EnterReadyEvent or clear the cached credentials and
 * close the activity. onLiveEvent then shows or hides the host-leave layout using static state
 * shared through CurLiveInfo, LiveStatus and MySelfInfo. mLoginHelper is created in initView and
 * used by the callbacks registered in initData, so initView must run first.
 */
package com.pingan.module.live.live.activity.part;

import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.Utils;
import com.pingan.common.core.bean.BaseReceivePacket;
import com.pingan.common.core.log.XJLLog;
import com.pingan.component.AccountComponent;
import com.pingan.component.Components;
import com.pingan.component.XJLComponent;
import com.pingan.component.event.live.LiveEvent;
import com.pingan.jar.utils.http.BaseHttpController;
import com.pingan.jar.utils.http.Response;
import com.pingan.module.live.R;
import com.pingan.module.live.event.ToastEvent;
import com.pingan.module.live.live.activity.LiveActivity;
import com.pingan.module.live.live.activity.part.event.EnterReadyEvent;
import com.pingan.module.live.live.activity.part.event.EnterRoomEvent;
import com.pingan.module.live.live.activity.part.event.HandleEvent;
import com.pingan.module.live.live.activity.part.event.HostBackEvent;
import com.pingan.module.live.live.activity.part.event.HostChangeEvent;
import com.pingan.module.live.live.activity.part.event.HostLeaveEvent;
import com.pingan.module.live.live.activity.part.event.InputMoveEvent;
import com.pingan.module.live.live.activity.part.event.LastUnNormalExitEvent;
import com.pingan.module.live.live.activity.part.event.LiveDismissDialogEvent;
import com.pingan.module.live.live.activity.part.event.LiveFinishedEvent;
import com.pingan.module.live.live.activity.part.event.MainFirstFrameEvent;
import com.pingan.module.live.live.activity.part.event.SmallVideoEvent;
import com.pingan.module.live.live.core.model.CurLiveInfo;
import com.pingan.module.live.live.core.model.LiveStatus;
import com.pingan.module.live.live.core.model.MySelfInfo;
import com.pingan.module.live.live.core.presenter.EnterLiveHelper;
import com.pingan.module.live.live.core.presenter.EventMonitor;
import com.pingan.module.live.live.core.presenter.EventMonitorWrapper;
import com.pingan.module.live.live.core.presenter.LoginHelper;
import com.pingan.module.live.live.core.presenter.XjlLiveHttpHelper;
import com.pingan.module.live.live.core.presenter.cmds.MemberInOutCmd;
import com.pingan.module.live.live.core.presenter.viewInterface.EnterLiveView;
import com.pingan.module.live.live.discuss.event.DiscussStatusEvent;
import com.pingan.module.live.live.util.BottomToolPermissionUtils;
import com.pingan.module.live.live.util.LiveConstants;
import com.pingan.module.live.live.util.ReportLiveUtil;
import com.pingan.module.live.live.util.SigSPUtils;

public class LiveEnterPart extends BaseLivePart implements EnterLiveView {

    private static final String TAG = "LiveEnterPart";
    //interval of updating dot view
    private static final int ENTERING_ROOM_INTERVAL = 500;
    //no host layout
    private LinearLayout mHostLeaveLayout;
    //entering room layout
    private ConstraintLayout mEnterLayout;
    //no host tip view
    private TextView mHostLeaveTips;
    //enter room tip view
    private TextView mEnterTipView;
    //join room
    private EnterLiveHelper mEnterHelper;
    //login helper
    private LoginHelper mLoginHelper;

    public LiveEnterPart(LiveActivity activity) {
        super(activity);
    }

    @Override
    public void initView() {
        mEnterLayout = (ConstraintLayout) findViewById(R.id.zn_live_live_enter_layout);
        mHostLeaveLayout = (LinearLayout) findViewById(R.id.zn_live_live_host_leave_layout);
        mHostLeaveTips = (TextView) findViewById(R.id.xjl_live_tv_host_no_stream);
        mEnterTipView = (TextView) findViewById(R.id.zn_live_live_enter_tip);
        // The tag counts how many dots have been added to the tip; updateDot reads it and cycles
        // it from 0 to 6.
        mEnterTipView.setTag(0);
        mEnterLayout.setVisibility(View.VISIBLE);
        // Message what 1 is the code that onLiveEvent checks on HandleEvent, where it advances the
        // dots and reposts this message while the enter layout stays visible.
        getHandler().sendEmptyMessageDelayed(1, ENTERING_ROOM_INTERVAL);
        //login helper
        mLoginHelper = new LoginHelper(activity);
        //get member
        mLoginHelper.updateSelfInfo();
    }

    @Override
    public void attachListener() {

    }

    @Override
    public void initData() {
        //join room
        mEnterHelper = new EnterLiveHelper(activity, this);
        //init live log
        ReportLiveUtil.init(activity);
        // The cached signature is keyed by the logged-in umid, so a different account never picks
        // up another account's signature.
        String umid = Components.find(AccountComponent.class).getLoginInfo().getUmid();
        String tcSig = SigSPUtils.readTcSig(umid);
        XJLLog.i(TAG, "tcSig exists = " + !TextUtils.isEmpty(tcSig));
        // A usable signature skips the fetch and goes straight to the login wait; a missing or
        // timed-out one goes through waitTCSig, which chains into waitEvent on success.
        if (!TextUtils.isEmpty(tcSig) && !SigSPUtils.isTcSigTimeOut(umid)) {
            // With no SDK the signature and downgrade flag are not applied, but the login wait
            // still starts.
            if (null != this.getSDK()) {
                getSDK().setTCSig(tcSig);
                getSDK().setDowngradeFlag(Components.find(XJLComponent.class).isNeedDowngrade());
            }
            waitEvent();
        } else
            // request token
            waitTCSig();
    }


    /**
     * start login
     */
    private void waitEvent() {
        // In onNotStart this part starts the login itself; onRunning only logs and starts nothing
        // again. The outcome always arrives through onFinish.
        EventMonitorWrapper.getInstance().waitEvent(1001, new EventMonitor.IEventCallback() {
            @Override
            public void onNotStart() {
                XJLLog.i(TAG, "waitEvent EventMonitor on not start...");
                // Callbacks can arrive late, so login is not started once the activity is
                // finishing or has been released by onDestroy.
                if (null != activity && !(activity.isFinishing())) {
                    mLoginHelper.init();
                }
            }

            @Override
            public void onRunning() {
                XJLLog.i(TAG, "waitEvent EventMonitor onRunning...");
            }

            @Override
            public void onFinish(boolean success) {
                XJLLog.i(TAG, "waitEvent EventMonitor on finish... " + success);
                if (success) {
                    onLoginSuccess();
                } else {
                    // Cleanup and the toast request happen before finish, so the credentials are
                    // cleared even if the activity is already closing.
                    handleLiveError();
                    if (null != activity && !(activity.isFinishing()))
                        activity.finish();
                }
            }
        });
    }

    /**
     * handle login failure
     */
    private void handleLiveError() {
        // On a failed login, PA lives get the paLiveError flag. The token, IM app id and signature
        // for this umid are then wiped, and all three monitor events are dropped, so the next
        // entry fetches everything again.
        XJLLog.i(TAG, ">>> sigExpired");
        if (CurLiveInfo.isPALive()) {
            CurLiveInfo.paLiveError = true;
        }
        SigSPUtils.cleanToken(Components.find(AccountComponent.class).getLoginInfo().getUmid());
        SigSPUtils.cleanImAppId(Components.find(AccountComponent.class).getLoginInfo().getUmid());
        SigSPUtils.cleanTcSig(Components.find(AccountComponent.class).getLoginInfo().getUmid());
        //remove events when token timeout
        EventMonitorWrapper.getInstance().removeEvent(1001);
        EventMonitorWrapper.getInstance().removeEvent(1002);
        EventMonitorWrapper.getInstance().removeEvent(1003);
        //toast login fail
        sendLiveEvent(LiveConstants.LIVE_SUPPORT_PART, new ToastEvent(R.string.zn_live_live_login_expired));

    }

    /**
     * request token
     */
    private void waitTCSig() {
        XJLLog.i(TAG, "waitTCSig");
        // Event 1002 fetches only the signature. Success chains into the login wait, while failure
        // shows a toast and finishes without clearing any cached values.
        EventMonitorWrapper.getInstance().waitEvent(1002, new EventMonitor.IEventCallback() {
            @Override
            public void onNotStart() {
                XJLLog.i(TAG, "WaitTcSig EventMonitor on not start...");
                if (null != activity && !(activity.isFinishing())) {
                    //request tcSig
                    mLoginHelper.requestTCSigOnly();
                }
            }

            @Override
            public void onRunning() {
                XJLLog.i(TAG, "WaitTcSig EventMonitor onRunning...");
            }

            @Override
            public void onFinish(boolean success) {
                XJLLog.i(TAG, "WaitTcSig EventMonitor on finish... " + success);
                if (success) {
                    waitEvent();
                } else {
                    //error
                    showToast(Utils.getApp().getString(R.string.xjl_live_str_login_error));
                    if (null != activity && !(activity.isFinishing()))
                        activity.finish();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        XJLLog.i(TAG, "onDestroy");
        // Callbacks are removed first so that no monitor result reaches this part after teardown.
        // An event is removed only while its state is "state_running"; finished events stay in the
        // monitor.
        CurLiveInfo.isRoomDelete = false;
        //将退出当前房间标示置false
        LiveStatus.myStatus.setbInAvRoom(false);

        // 注销所有monitor
        EventMonitorWrapper.getInstance().removeCallback(1001);
        EventMonitorWrapper.getInstance().removeCallback(1002);
        if ("state_running".equals(EventMonitorWrapper.getInstance().getMonitor().getEventState(1002))) {
            XJLLog.i(TAG, "onDestroy() EVENT_SIG still running, remove event");
            EventMonitorWrapper.getInstance().removeEvent(1002);
        }
        if ("state_running".equals(EventMonitorWrapper.getInstance().getMonitor().getEventState(1001))) {
            XJLLog.i(TAG, "onDestroy() EVENT_LOGIN still running, remove event");
            EventMonitorWrapper.getInstance().removeEvent(1001);
        }

        if ("state_running".equals(EventMonitorWrapper.getInstance().getMonitor().getEventState(1003))) {
            XJLLog.i(TAG, "onDestroy() EVENT_APPID still running, remove event");
            EventMonitorWrapper.getInstance().removeEvent(1003);
        }

        // Both helpers must exist here, so onDestroy relies on initView and initData having run.
        // After the fields are nulled, the null checks on mEnterHelper turn any late join request
        // into a no-op.
        mLoginHelper.onDestroy();
        mEnterHelper.onDestroy();

        //释放对象的引用，以便GC能够回收他们所指向的对象
        activity = null;
        mLoginHelper = null;
        mEnterHelper = null;
    }

    /**
     * login success
     */
    private void onLoginSuccess() {
        // Only for PA lives are events 1003 and 1002 dropped once login succeeds; other lives
        // leave them in the monitor.
        if (CurLiveInfo.isPALive()) {
            //PA 移除PA需要的多个事件
            EventMonitorWrapper.getInstance().removeEvent(1003);
            EventMonitorWrapper.getInstance().removeEvent(1002);
        }
        XJLLog.i(TAG, "dispatch onlinemember mIsBegin true**********");
        // mIsBegin is set before joinLive is called. The EnterRoomEvent branch keeps the same
        // order.
        LiveStatus.mIsBegin = true;
        XJLLog.i(TAG, "Start to join live... " + (mEnterHelper != null));
        //进入房间调用
        if (null != mEnterHelper) {
            mEnterHelper.joinLive();
        }
    }

    @Override
    public void onLiveEvent(LiveEvent event) {
        XJLLog.e(TAG, "onLiveEvent>>> " + event.getClass().getSimpleName());
        if (event instanceof HandleEvent) {
            // Once EnterReadyEvent hides the enter layout, this branch stops reposting and the dot
            // animation ends.
            if (1 == ((HandleEvent) event).getWhat()) {
                updateDot();
                if (mEnterLayout.getVisibility() == View.VISIBLE) {
                    //keep updating
                    getHandler().sendEmptyMessageDelayed(1, ENTERING_ROOM_INTERVAL);
                }
            }
        } else if (event instanceof EnterRoomEvent) {
            // This path joins the room again without the PA event cleanup that onLoginSuccess
            // does.
            LiveStatus.mIsBegin = true;
            XJLLog.i(TAG, "EnterRoomEvent Start to join live... " + (mEnterHelper != null));
            //进入房间调用
            if (null != mEnterHelper) {
                mEnterHelper.joinLive();
            }
        } else if (event instanceof EnterReadyEvent) {
            ReportLiveUtil.reportLiveRoom(R.string.live_room_label_enter_live, R.string.live_room_id_home);
            //进入房间成功标示
            LiveStatus.myStatus.setbInAvRoom(true);
            // Hiding the enter layout is also what stops the dot loop.
            mEnterLayout.setVisibility(View.GONE);
            //钱多数情况没有主播正在推流，如果有主播推流，后续回调会更改该标记并通知
            updateHostLeaveLayout(false);
            //the user(min) would click discuss and this is called by discuss is closing
            if (!(((EnterReadyEvent) event).isFromDiscuss())) {
                sendInOutNotify();
            }
            //处理可能发生异常情况
            if (MySelfInfo.getInstance().getId().equals(CurLiveInfo.hostID) && !LiveStatus.myStatus.isbInDiscuss()) {
                handleHostLastException();
            }
            // This branch only writes a log line.
            if ((MySelfInfo.getInstance().isHost() || MySelfInfo.getInstance().isHostNotIn()) && CurLiveInfo.mIsSchoolLive) {
                XJLLog.i("up_task", "主播进入了直播间了，执行做主播任务上报");
            }
        } else if (event instanceof HostBackEvent) {
            //隐藏无流布局
            mHostLeaveLayout.setVisibility(View.GONE);
        } else if (event instanceof HostLeaveEvent) {
            //显示主播离开布局
            if (!((HostLeaveEvent) event).isNewVideoHasArrived())
                updateHostLeaveLayout(false);
            // The layout is redrawn only when no new video has arrived. The bottom margin goes to
            // 65dp for PA audio lives that have a host id and back to 0 otherwise, so an earlier
            // shift is always undone.
            if (CurLiveInfo.isPAAudioLive() && !TextUtils.isEmpty(CurLiveInfo.hostID)) {
                moveUpHostLeaveLayout(65);
            } else {
                moveUpHostLeaveLayout(0);
            }
        } else if (event instanceof MainFirstFrameEvent) {
            // The first main frame hides the layout only while a host is broadcasting.
            if (CurLiveInfo.mHostBroadcasting) {
                //确保onHostLeave 在 firstFrameEvent之后
                mHostLeaveLayout.setVisibility(View.GONE);
            }
        } else if (event instanceof SmallVideoEvent) {
            if ((((SmallVideoEvent) event).isFirstFrame())) {
                //确保onHostLeave 在 firstFrameEvent之后
                mHostLeaveLayout.setVisibility(View.GONE);
            }
        } else if (event instanceof LiveFinishedEvent) {
            // This null check keeps the LiveFinishedEvent branch from throwing when the layout
            // field was never set.
            if (null != mHostLeaveLayout)
                mHostLeaveLayout.setVisibility(View.VISIBLE);
        } else if (event instanceof InputMoveEvent) {
            // A positive move height means the input panel has pushed the view up, so the layout
            // is hidden. A zero or negative height recomputes the layout with isNowVisible true.
            if (((InputMoveEvent) event).getMoveHeight() > 0) {
                mHostLeaveLayout.setVisibility(View.GONE);
            } else {
                updateHostLeaveLayout(true);
            }
        } else if (event instanceof HostChangeEvent) {
            // A host change and a discuss status change both recompute the layout from the shared
            // state.
            updateHostLeaveLayout(false);
        } else if (event instanceof DiscussStatusEvent) {
            updateHostLeaveLayout(false);
        }
    }

    /**
     * 上移
     */
    private void moveUpHostLeaveLayout(int dp) {
        // This replaces the bottom margin instead of adding to it. For example, 65dp on a screen
        // with density 2 becomes 130px. The cast requires the layout's parent to be a FrameLayout.
        int dp2Px = SizeUtils.dp2px(dp);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mHostLeaveLayout.getLayoutParams();
        layoutParams.bottomMargin = dp2Px;
        mHostLeaveLayout.setLayoutParams(layoutParams);
    }

    /**
     * send InOut notify
     */
    private void sendInOutNotify() {
        // Only users whose id status is 1 or 4 announce themselves as "anchor" entering; everyone
        // else sends nothing.
        if (MySelfInfo.getInstance().getIdStatus() == 1 || MySelfInfo.getInstance().getIdStatus() == 4) {
            //老师 ，聊天室在线人数需要播报
            MemberInOutCmd inoutCmd = new MemberInOutCmd("notify", null, 0, null);
            inoutCmd.setUserType("anchor");
            inoutCmd.setUserId(MySelfInfo.getInstance().getId());
            inoutCmd.setIn(true);
            inoutCmd.start();
        }

    }

    /**
     * 处理主播最后一次退房的异常数据情况
     * 处理主播关闭直播间网络情况下退出导致数据异常问题
     * 请求后台下麦该主播，而且应该在im 在线成员 更新之前
     */
    private void handleHostLastException() {
        XJLLog.i(TAG, "am host, down first");
        XjlLiveHttpHelper.getInstance().downHost(MySelfInfo.getInstance().getId(), MySelfInfo.getInstance().getId(), new BaseHttpController.HttpListener() {
            @Override
            public void onHttpFinish(BaseReceivePacket mBaseReceivePacket) {
                if (null != mBaseReceivePacket && "0".equals(mBaseReceivePacket.getCode())) {
                    MySelfInfo.setMbExceptHost(false);
                    if (BottomToolPermissionUtils.INSTANCE.isCurrentHost()) {
                        CurLiveInfo.setHostID("");
                    }
                    sendLiveEvent(new LastUnNormalExitEvent());
                }
            }

            @Override
            public void onHttpError(int errorType, Response respListener) {

            }
        });

    }

    /**
     * enter room success, hide the layout
     */
    @Override
    public void onEnterSuccess() {
        // The EnterReadyEvent broadcast here leads to the onLiveEvent branch that finishes the
        // entry.
        if (null != activity && !(activity.isFinishing())) {
            activity.cancelWaiting();
            sendLiveEvent(new EnterReadyEvent());
        }
    }

    /**
     * update host tips
     */
    private void updateHostTips(boolean isFullVideo) {
        // When a host exists, open dialogs are asked to close, with isFullVideo passed along, and
        // the tip says the host has no stream. Otherwise the tip says the host has left.
        if (CurLiveInfo.isHasHost()){
            //主播直播中
            sendLiveEvent(new LiveDismissDialogEvent(isFullVideo));
            mHostLeaveTips.setText(getString(R.string.xjl_live_live_not_stream));
        }else {
            mHostLeaveTips.setText(getString(R.string.zn_live_live_host_leave));
        }
    }

    /**
     * update host Layout
     */
    private void updateHostLeaveLayout(boolean isNowVisible){
        XJLLog.i(TAG, "discuss pause:" + CurLiveInfo.isStagePause()+",discuss state:" + CurLiveInfo.isInGroupState()+",discuss create:" + CurLiveInfo.isStageCreate());
        XJLLog.i(TAG, "CurLiveInfo.mHostBroadcasting:" + CurLiveInfo.mHostBroadcasting+",isHostIn:" + MySelfInfo.getInstance().isHostNotIn());
        //讨论组是否存在 讨论组是否暂停 讨论组被邀请或者是收回状态
        if ((CurLiveInfo.isStagePause() || !CurLiveInfo.isInGroupState()) && !CurLiveInfo.isInHostList(MySelfInfo.getInstance().getId())){
            //直播正在进行
            if (!CurLiveInfo.mHostBroadcasting && !CurLiveInfo.isInHostList(MySelfInfo.getInstance().getId())){
                // The tip text is refreshed every time the layout is made visible, so it matches
                // the current host state.
                mHostLeaveLayout.setVisibility(View.VISIBLE);
                updateHostTips(isNowVisible);
                //按照之前逻辑直播已停止不处理
            }
        }else{
            //讨论组进行时直播流正常显示
            mHostLeaveLayout.setVisibility(View.GONE);
            //讨论组存在，但是有最新推流主播，主播掉线状态未及时更新，host id 还是主播，如果有最新主播推进来，不应该显示
            if (MySelfInfo.getInstance().isHostNotIn() && (CurLiveInfo.isStagePause()||CurLiveInfo.isStageCreate())){
                String userId = MySelfInfo.getInstance().getId();
                // An empty hostID never counts as another host, and neither does my own id.
                boolean otherHostExist = !TextUtils.isEmpty(CurLiveInfo.hostID) && !userId.equals(CurLiveInfo.hostID);

                if (otherHostExist || CurLiveInfo.mHostBroadcasting){
                    // The layout shows only when exactly one of the two conditions holds. For
                    // example, my id "A", hostID "B" and no broadcasting makes it visible with the
                    // tips. If neither condition holds, it stays hidden.
                    if (otherHostExist && CurLiveInfo.mHostBroadcasting) {
                        mHostLeaveLayout.setVisibility(View.GONE);
                    }else{
                        //没有主播在推流了 更改逻辑：negative: 观众 and 主播 都显示闭麦状态
                        mHostLeaveLayout.setVisibility(View.VISIBLE);
                        updateHostTips(isNowVisible);
                    }
                }
            }
        }
    }

    @Override
    public void onEnterFailure() {
        // Unlike handleLiveError, this path keeps the IM app id and does not set paLiveError. The
        // whole block is skipped if the activity is already null or finishing.
        XJLLog.e(TAG, "onEnterFailure");
        if (null != activity && !(activity.isFinishing())) {
            activity.cancelWaiting();
            String umid = Components.find(AccountComponent.class).getLoginInfo().getUmid();
            SigSPUtils.cleanTcSig(umid);
            SigSPUtils.cleanToken(umid);
            EventMonitorWrapper.getInstance().removeEvent(1001);
            EventMonitorWrapper.getInstance().removeEvent(1003);
            EventMonitorWrapper.getInstance().removeEvent(1002);
            showToast(getString(R.string.zn_live_live_room_chat_error));
            activity.finish();
        }
    }

    /**
     * update text
     */
    private void updateDot() {
        // Ticks with tag 0 to 5 each add one dot, and tag 6 resets the text to the waiting string
        // and the count to 0. At 500 ms per tick, one full cycle takes 3.5 s. The first cycle
        // starts from whatever text the layout gave the view.
        int i = (int) mEnterTipView.getTag();
        if (i >= 6) {
            i = 0;
            mEnterTipView.setText(R.string.zn_live_live_room_waiting);
        } else {
            i++;
            String text = mEnterTipView.getText().toString();
            text += ".";
            mEnterTipView.setText(text);
        }
        mEnterTipView.setTag(i);
    }
}
