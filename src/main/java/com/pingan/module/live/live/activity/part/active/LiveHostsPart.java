/*
 * Drives the co-host (mic) controls of the live room: the apply-count badge and host-list entry,
 * the up/down mic button, the start-up prompt and the mic-order entry. initView binds the views,
 * and the view fields are used on that basis, so it has to run before attachListener or any event.
 * After that, most changes come through onLiveEvent, which reads shared static state in
 * CurLiveInfo, MySelfInfo and LiveStatus and funnels into updateStartBtn, updateHostVisible and
 * updateHostsNum. User actions go out as live events, EventBus posts, or HTTP calls through
 * XjlLiveHttpHelper and AssistantControlHelp. Incoming apply dialogs are kept in xjlDialogList, so
 * they can be dismissed per user or all together.
 */
package com.pingan.module.live.live.activity.part.active;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pingan.common.core.bean.BaseReceivePacket;
import com.pingan.common.core.bean.HostInfoEntity;
import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.ui.dialog.XJLDialog;
import com.pingan.component.event.live.LiveEvent;
import com.pingan.jar.utils.ObjectUtils;
import com.pingan.jar.utils.SpanStringUtil;
import com.pingan.jar.utils.http.BaseHttpController;
import com.pingan.jar.utils.http.Response;
import com.pingan.module.live.R;
import com.pingan.module.live.event.DoNothingOnPauseEvent;
import com.pingan.module.live.event.ScreenSwitchEvent;
import com.pingan.module.live.event.ToastEvent;
import com.pingan.module.live.live.activity.LiveActivity;
import com.pingan.module.live.live.activity.LiveAuditionActivity;
import com.pingan.module.live.live.activity.part.BaseLivePart;
import com.pingan.module.live.live.activity.part.event.AuditionCloseEvent;
import com.pingan.module.live.live.activity.part.event.AuditionStartEvent;
import com.pingan.module.live.live.activity.part.event.EnterReadyEvent;
import com.pingan.module.live.live.activity.part.event.HandleEvent;
import com.pingan.module.live.live.activity.part.event.HostBackEvent;
import com.pingan.module.live.live.activity.part.event.HostChangeEvent;
import com.pingan.module.live.live.activity.part.event.HostDownEvent;
import com.pingan.module.live.live.activity.part.event.HostLeaveEvent;
import com.pingan.module.live.live.activity.part.event.HostUpApplyEvent;
import com.pingan.module.live.live.activity.part.event.InputMoveEvent;
import com.pingan.module.live.live.activity.part.event.LastUnNormalExitEvent;
import com.pingan.module.live.live.activity.part.event.LiveApplyHoldOnEvent;
import com.pingan.module.live.live.activity.part.event.LiveApplyRejectEvent;
import com.pingan.module.live.live.activity.part.event.LiveCancelCallEvent;
import com.pingan.module.live.live.activity.part.event.LiveHostDownTipEvent;
import com.pingan.module.live.live.activity.part.event.MainFirstFrameEvent;
import com.pingan.module.live.live.activity.part.event.MemberDownEvent;
import com.pingan.module.live.live.activity.part.event.MemberUpEvent;
import com.pingan.module.live.live.activity.part.event.ResetAuditionEvent;
import com.pingan.module.live.live.activity.part.event.StartUpActionEvent;
import com.pingan.module.live.live.activity.part.event.XjlLiveHostApplyEvent;
import com.pingan.module.live.live.activity.support.HostListSupport;
import com.pingan.module.live.live.activity.support.MicOrderHelper;
import com.pingan.module.live.live.activity.widget.AudienceUpDialog;
import com.pingan.module.live.live.activity.widget.LiveFactory;
import com.pingan.module.live.live.core.model.CurLiveInfo;
import com.pingan.module.live.live.core.model.HostsDialogUpdateEvent;
import com.pingan.module.live.live.core.model.LiveStatus;
import com.pingan.module.live.live.core.model.MySelfInfo;
import com.pingan.module.live.live.core.presenter.MultiHostHelper;
import com.pingan.module.live.live.core.presenter.XjlLiveHttpHelper;
import com.pingan.module.live.live.core.presenter.viewInterface.CommandView;
import com.pingan.module.live.live.discuss.event.DiscussStatusEvent;
import com.pingan.module.live.live.presenters.AssistantControlHelp;
import com.pingan.module.live.live.util.BottomToolPermissionUtils;
import com.pingan.module.live.live.util.LiveConstants;
import com.pingan.module.live.widgets.dialogs.CountDownDialog;
import com.pingan.xjl.extension.Views;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class LiveHostsPart extends BaseLivePart {
    private static final String TAG = "LiveHostsPart";
    /**
     * Entry that opens the host list. initData hides it for any live type other than 1.
     */
    private FrameLayout mHostsLayout;
    /**
     * Badge with the unread apply count. It is set INVISIBLE rather than GONE, so it keeps its
     * space in the layout.
     */
    private TextView mHostsNumView;
    /**
     * Up/down mic button. updateHostVisible sets its alpha, enabled state, icon and text. Clicks
     * reach it only through the throttled observable built in attachListener.
     */
    private View mllHostUp;
    private ImageView mIvHostUp;
    private TextView mtvHostUp;
    private TextView mtvHostPreview;
    private LinearLayout mStartLayout;
    private ImageView mStartUpIcon;
    private TextView mStartHint;
    private FrameLayout mMicOrderLayout;
    /**
     * The choose dialog currently shown, if any. showChooseDialog dismisses it before creating a
     * replacement, so at most one is open.
     */
    private AudienceUpDialog mChooseDialog;
    /**
     * Last keyboard height from InputMoveEvent, where 0 means closed. HostLeaveEvent and
     * HostChangeEvent read it to decide whether the start prompt may show.
     */
    private int mInputMethodHeight;
    /**
     * Owns the click subscription of the mic button. Disposing it in onDestroy stops further
     * emissions.
     */
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    /**
     * Rebuilt on every blocked click in canStartAudition. Its positive callback dismisses through
     * this field, so it always closes the newest dialog.
     */
    private XJLDialog mBuild;
    /**
     * Becomes true only on HostBackEvent in an audio live. After that, EnterReadyEvent leaves the
     * start prompt untouched.
     */
    private boolean mHasStream;
    /**
     * Built lazily the first time it is needed and reused afterwards. onDestroy dismisses it.
     */
    private XJLDialog mDialogMicOrderTip;
    private TextView mMicOrderTv;

    public LiveHostsPart(LiveActivity activity) {
        super(activity);
    }

    @Override
    public void initView() {
        mHostsLayout = findViewById(R.id.zn_live_live_hosts);
        mHostsNumView = findViewById(R.id.zn_live_live_hosts_num);
        // The outer hosts layout is forced visible here. initData can still hide the inner entry.
        findViewById(R.id.zn_live_live_hosts_layout).setVisibility(View.VISIBLE);
        mtvHostPreview = findViewById(R.id.zn_live_tv_host_preview);
        mtvHostUp = findViewById(R.id.xjl_live_tv_host_up);
        mIvHostUp = findViewById(R.id.xjl_live_iv_host_up);
        mllHostUp = findViewById(R.id.xjl_live_host_up_ll);
        mStartLayout = findViewById(R.id.zn_live_live_start_layout);
        mStartUpIcon = findViewById(R.id.zn_live_live_up_icon);
        mStartHint = findViewById(R.id.zn_live_live_up_hint);
        mMicOrderLayout = findViewById(R.id.zn_live_live_mic_order_layout);
        // Mic-order visibility comes from a permission check. It is checked again on
        // HostLeaveEvent and HostBackEvent so the entry follows later state.
        checkMicOrderVisible();
    }

    public void checkMicOrderVisible() {
        mMicOrderLayout.setVisibility(BottomToolPermissionUtils.INSTANCE.isMirOrderVisible() ? View.VISIBLE :
                View.GONE);
    }

    @Override
    public void initData() {
        // Only live type 1 offers the host list. updateHostsVisibility applies the same rule.
        if (CurLiveInfo.miLiveType != 1) {
            mHostsLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void attachListener() {
        mHostsLayout.setOnClickListener(v -> {
            // Passing true opens the list dialog rather than the audition, unless a group
            // discussion blocks it.
            canStartAudition(true);
        });
        // Each click on the mic button emits true while the subscription is alive. throttleFirst
        // keeps only the first click in any one-second window, and the handler runs on the main
        // thread. Checking isDisposed avoids emitting once onDestroy has disposed the composite.
        mCompositeDisposable.add(
                Observable.create((ObservableOnSubscribe<Boolean>) emitter ->{
                    if (mllHostUp != null) {
                        mllHostUp.setOnClickListener(v -> {
                            if(!emitter.isDisposed()) {
                                emitter.onNext(true);
                            }
                        });
                    }
                }).throttleFirst(1, TimeUnit.SECONDS).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(isClick -> {
                    // The role decides the action: a host confirms going down, a host who is not
                    // on the mic applies, and an assistant runs the server pre-check. For any
                    // other role the click does nothing.
                    if (MySelfInfo.getInstance().isHost()) {
                        doDownMic();
                    } else if (MySelfInfo.getInstance().isHostNotIn()) {
                        dispatchApplyEvent();
                    } else if(MySelfInfo.getInstance().isAssistant()){
                        assistantHandUp();
                    }
                })
        );

        mMicOrderLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 beforeShowDialog();
            }
        });
    }

    /**
     * While a host exists, is not broadcasting and the stage is discussion, applying is refused
     * with a toast. Otherwise an apply event carrying my id is sent.
     */
    private void dispatchApplyEvent() {
        if(isHostEnterDiscuss()){
            showToast(getString(R.string.xjl_live_str_host_apply_mic_on_discuss));
        }else{
            sendLiveEvent(new XjlLiveHostApplyEvent(MySelfInfo.getInstance().getId()));
        }
    }

    private void beforeShowDialog() {
        XJLLog.i(TAG, "195 isLandscape:" + isLandscape());
        // The discussion check blocks reordering and shows a tip dialog instead of the mic-order
        // dialog.
        if(isHostEnterDiscuss()){
            if (mDialogMicOrderTip==null){
                mDialogMicOrderTip = XJLDialog.newStandardBuilder(activity)
                        .content(R.string.zn_live_cannot_adjust_wheat_order)
                        .positiveText(R.string.know).isCloseOutSide(false).build();
            }
            if (mDialogMicOrderTip!=null){
                mDialogMicOrderTip.show();
            }
        }else {
            // If the screen is in landscape, the full-screen mode is switched off first so the
            // dialog opens in portrait.
            if(isLandscape()){
                //如果是横屏的时候，点击麦序弹出框，我们要先切换为竖屏也就是关闭全屏播放，再弹框
                sendLiveEvent(LiveConstants.LIVE_SCREEN_PART,new ScreenSwitchEvent());
            }
            // An empty apply cache triggers a fetch, but the dialog opens at once either way.
            if (CurLiveInfo.getApplies().size()==0){
                MultiHostHelper.getInstance().getApplies();
            }
            // Posted to the handler rather than shown inline, so the dialog opens on a later pass
            // of the message loop, after this click handling returns.
            getHandler().post(() -> LiveFactory.createMicOrderDialog(activity).show());
        }
    }


    /**
     * 助教上麦
     */
    private void assistantHandUp() {
        // The server pre-check decides whether the assistant may choose an up mode. A failed
        // response shows the server message, a network error shows the timeout toast, and a null
        // response is ignored.
        AssistantControlHelp.getInstance().assistantBeforeUp(CurLiveInfo.chatRoomId, new XJLApiSubscriber<GenericResp<Object>>() {
            @Override
            public void onNext(GenericResp<Object> objectGenericResp) {
                if (objectGenericResp != null) {
                    if (objectGenericResp.isSuccess()) {
                        //  处理上麦的逻辑
                        assistantUpMode();
                    } else {
                        showToast(objectGenericResp.getMessage());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                showToast(getString(R.string.network_timeout));
            }
        });
    }

    /**
     * 助教上麦
     */
    private void assistantUpMode() {
        // Opens a 30-second choice dialog. Both buttons go ahead only while a host is
        // broadcasting: the listener in the cancel slot sends type "0", and the one in the audio
        // slot sends "1". The countdown callback only logs.
        showChooseDialog(activity, view -> {
            if (CurLiveInfo.mHostBroadcasting) {
                assistantUpRequest("0");
            } else {
                showToast(getString(R.string.zn_live_live_handsup_agree_failed));
            }
        }, 30, view -> {
            if (CurLiveInfo.mHostBroadcasting) {
                assistantUpRequest("1");
            } else {
                showToast(getString(R.string.zn_live_live_handsup_agree_failed));
            }
        }, () -> {
            XJLLog.i(TAG, "assistantUpMode: assistant cancel");
        }, AudienceUpDialog.AudienceUpType.TYPE_ASSISTANT, false);
    }

    /**
     * 请求助教上麦
     * @param type 上麦方式
     */
    private void assistantUpRequest(String type) {
        // On success the result is only logged. A failure toasts the server message, and a network
        // error is only logged, not shown to the user.
        AssistantControlHelp.getInstance().assistantUp(CurLiveInfo.chatRoomId,
                type,new XJLApiSubscriber<GenericResp<Object>>() {
                    @Override
                    public void onNext(GenericResp<Object> objectGenericResp) {
                        if (objectGenericResp.isSuccess()) {
                            XJLLog.i(TAG, "assistantUpRequest: assistant up success");
                        } else {
                            XJLLog.i(TAG, "assistantUpRequest: assistant up failed");
                            showToast(objectGenericResp.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        XJLLog.i(TAG,"assistantUpMode:"+getString(R.string.network_timeout));
                    }
                });
    }
    private void showChooseDialog(Context context, View.OnClickListener cancelClick, int time, View.OnClickListener audioClick,
                                    CountDownDialog.CountDownDialogInterface activity, AudienceUpDialog.AudienceUpType audienceUpType,
                                    boolean mIsHorizontalLive) {
        // Any open choose dialog is replaced, not stacked.
        if (mChooseDialog != null && mChooseDialog.isShowing()) {
            mChooseDialog.dismiss();
        }
        mChooseDialog = new AudienceUpDialog(context, audienceUpType, mIsHorizontalLive, activity);
        mChooseDialog.setSeconds(time);
        mChooseDialog.setListener(audioClick, cancelClick);
        // Neither an outside touch nor the back key can dismiss it, so it closes through its own
        // buttons or callback.
        mChooseDialog.setCanceledOnTouchOutside(false);
        mChooseDialog.setCancelable(false);
        mChooseDialog.show();
    }

    private void canStartAudition(boolean showList) {
        // During group state a dialog explains that the order cannot be changed. Otherwise
        // showList picks the host list (true) or the audition flow (false).
        if (CurLiveInfo.isInGroupState()) {
            mBuild = XJLDialog.newOrangeStandardBuilder(activity)
                    .content(R.string.zn_live_cannot_adjust_wheat_order)
                    .positiveText(R.string.know)
                    .onPositive(() -> mBuild.dismiss()).build();
            mBuild.show();
        } else {
            if (showList) {
                showHostListDialog();
            } else {
                startAudition();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Only the click subscription and the mic-order tip are released here. Apply dialogs and
        // the choose dialog are left as they are.
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
        }
        if (mDialogMicOrderTip!=null){
            mDialogMicOrderTip.dismiss();
        }
    }

    /**
     * Apply dialogs currently shown, each tagged with the applicant's anchor id, so that
     * dismissApplyDialogById and dismissAllApplyDialog can find them.
     */
    private List<XJLDialog> xjlDialogList = new ArrayList<>();
    /**
     * Three minutes in milliseconds: 3 * 60 * 1000 = 180000. audioLiveUpApplyClick uses it as the
     * minimum gap between applies.
     */
    private final int INTERVAL = 3 * 60 * 1000;

    @Override
    public void onLiveEvent(LiveEvent event) {
        // Every event is logged, then exactly one branch below handles it according to its type.
        // Types not matched are ignored.
        XJLLog.e(TAG, "onLiveEvent>>> " + event.getDescription());
        if (event instanceof EnterReadyEvent) {
            // The start prompt is updated unless an audio live already has a stream. It is shown
            // only if the user is not returning from another page, and the flag is then reset so
            // the suppression happens once.
            if (!CurLiveInfo.isPAAudioLive() || !mHasStream) {
                updateStartBtn(!CurLiveInfo.mEnterOtherPage);
                CurLiveInfo.mEnterOtherPage = false;
            }
            // The mic button appears only when there is a host and my id is in the host list.
            boolean hostVisible = CurLiveInfo.isHasHost() && CurLiveInfo.isInHostList(MySelfInfo.getInstance().getId());
            updateHostVisible(hostVisible, false);
            updateHostsNum();
        } else if (event instanceof HostLeaveEvent) {
            // Clearing the last apply time and the pending message 7 resets the apply cooldown
            // when a host leaves.
            CurLiveInfo.lastApplyAnchorTime = 0L;
            getHandler().removeMessages(7);
            if (CurLiveInfo.isInHostList(MySelfInfo.getInstance().getId())) {
                // The start prompt may show only if the keyboard is closed, the user is not
                // returning from another page, and no host is broadcasting.
                updateStartBtn(mInputMethodHeight == 0 && !CurLiveInfo.mEnterOtherPage && !CurLiveInfo.mHostBroadcasting);
                if (CurLiveInfo.mHostBroadcasting) {
                    if (MySelfInfo.getInstance().getId().equals(CurLiveInfo.hostID)) {
                        updateHostVisible(true, false);
                    } else {
                        updateHostVisible(true, false);
                    }
                } else {
                    if (CurLiveInfo.isHasHost()) {
                        updateHostVisible(true, false);
                    } else {
                        updateHostVisible(false, false);
                    }
                }
            } else {
                updateHostVisible(false, false);
            }
            checkMicOrderVisible();
        } else if (event instanceof HostBackEvent) {
            if (CurLiveInfo.isPAAudioLive()) {
                // In an audio live, the returned host marks a stream as present, which later stops
                // EnterReadyEvent from reshowing the start prompt.
                mHasStream = true;
            }
            checkMicOrderVisible();
            // A host being back hides the prompt, resets the apply cooldown and shows the button
            // enabled.
            updateStartBtn(false);
            CurLiveInfo.lastApplyAnchorTime = 0L;
            getHandler().removeMessages(7);
            updateHostVisible(true, false);
        } else if (event instanceof StartUpActionEvent) {
            StartUpActionEvent e = (StartUpActionEvent) event;
            // Paused shows the prompt again. A successful up hides the prompt and shows the
            // button. A successful apply shows the button disabled and queues message 7.
            if (e.ismPaused()) {
                updateStartBtn(true);
            } else {
                if (e.isUpSuccess()) {
                    updateStartBtn(false);
                    updateHostVisible(true, false);
                } else if (e.isApplySuccess()) {
                    // Removing message 7 first keeps at most one pending.
                    getHandler().removeMessages(7);
                    updateHostVisible(true, true);
                    // With a recorded apply time the re-enable waits 60 * 1000 = 60000 ms. With
                    // lastApplyAnchorTime still 0 it is queued at once.
                    if (CurLiveInfo.lastApplyAnchorTime > 0) {
                        getHandler().sendEmptyMessageDelayed(7, 60 * 1000);
                    } else {
                        getHandler().sendEmptyMessage(7);
                    }
                }
            }
        } else if (event instanceof ResetAuditionEvent) {
            // A reset clears the cooldown and shows the button enabled.
            CurLiveInfo.lastApplyAnchorTime = 0L;
            getHandler().removeMessages(7);
            updateHostVisible(true, false);
        } else if (event instanceof InputMoveEvent) {
            mInputMethodHeight = ((InputMoveEvent) event).getMoveHeight();
            if (mInputMethodHeight > 0) {
                updateStartBtn(false);
            } else if (mInputMethodHeight == 0 && !CurLiveInfo.mHostBroadcasting
                    && MySelfInfo.getInstance().isHostNotIn()) {
                updateStartBtn(true);
            }
        } else if (event instanceof HandleEvent) {
            // A message with what 7 re-enables the mic button, matching the id that apply handling
            // queues and other branches remove.
            if (7 == ((HandleEvent) event).getWhat()) {
                updateHostVisible(true, false);
            }
        } else if (event instanceof HostDownEvent) {
            HostDownEvent hostDownEvent = (HostDownEvent) event;
            // All pending apply dialogs close when a host goes down. If an assistant took me down,
            // a toast says so and the call is cancelled through EventBus.
            dismissAllApplyDialog();
            if (hostDownEvent.isDownByAssistant()) {
                showToast("助教将您下麦");
                EventBus.getDefault().post(new LiveCancelCallEvent());
            }
        } else if (event instanceof HostChangeEvent) {
            // On a host change the prompt follows the same rule as HostLeaveEvent, the button is
            // hidden, and the badge is refreshed.
            updateStartBtn(mInputMethodHeight == 0 && !CurLiveInfo.mEnterOtherPage && !CurLiveInfo.mHostBroadcasting);
            updateHostVisible(false, false);
            updateHostsNum();
        } else if (event instanceof HostUpApplyEvent) {
            //收起观众列表弹框
            HostsDialogUpdateEvent event1 =
                    new HostsDialogUpdateEvent(HostsDialogUpdateEvent.EventType.DISMISS);
            // The audience list dialog is closed before the new apply dialog appears, so the two
            // do not overlap.
            EventBus.getDefault().post(event1);
            updateHostsNum();
            showApplyDialog(((HostUpApplyEvent)event).getHostInfoEntity());
        } else if (event instanceof HostsDialogUpdateEvent) {
            HostsDialogUpdateEvent dialogUpdateEvent = (HostsDialogUpdateEvent) event;
            // UPDATE_VIEW only refreshes the badge. COUNTDOWN closes all apply dialogs and, unless
            // isInApply, toasts the name of the user invited by the assistant.
            if (dialogUpdateEvent.getType().equals(HostsDialogUpdateEvent.EventType.UPDATE_VIEW)) {
                updateHostsNum();
            } else if (dialogUpdateEvent.getType().equals(HostsDialogUpdateEvent.EventType.COUNTDOWN)) {
                dismissAllApplyDialog();
                if(!dialogUpdateEvent.isInApply()) {
                    showToast(getString(R.string.xjl_live_live_assistant_invite_host_toast, dialogUpdateEvent.getUserName()));
                }
            }
        } else if (event instanceof MainFirstFrameEvent) {
            // When the first main frame arrives, a host gets the badge and button refreshed.
            // Anyone else in the host list gets the prompt, shown only if no one is broadcasting,
            // plus the button.
            if (MySelfInfo.getInstance().isHost()) {
                updateHostsNum();
                updateHostVisible(true, false);
            } else {
                if (CurLiveInfo.isInHostList(MySelfInfo.getInstance().getId())) {
                    updateStartBtn(!CurLiveInfo.mHostBroadcasting);
                    updateHostVisible(true, false);
                }
            }
        } else if (event instanceof AuditionCloseEvent) {
            // The prompt returns only when the closed audition does not go on to an up request.
            updateStartBtn(!((AuditionCloseEvent) event).isNeedUp());
        } else if (event instanceof DiscussStatusEvent) {
            DiscussStatusEvent discussEvent = (DiscussStatusEvent) event;
            // Only the end of a discussion shows the prompt again; other discussion states leave
            // it as it is.
            if (DiscussStatusEvent.EventType.END_DISCUSS.equals(discussEvent.getType())) {
                updateStartBtn(true);
            }
        } else if (event instanceof LiveApplyRejectEvent) {
            String userId = ((LiveApplyRejectEvent) event).getUserId();
            //拉黑、拒绝连麦，关掉正在弹窗的申请上麦的弹窗
            dismissApplyDialogById(userId);
            // If the rejected user is me, the cooldown and any pending re-enable are cleared and
            // the button is shown enabled.
            if (ObjectUtils.isEquals(userId,MySelfInfo.getInstance().getId())){
                CurLiveInfo.lastApplyAnchorTime = 0L;
                if (getHandler().hasMessages(7)){
                    getHandler().removeMessages(7);
                }
                updateHostVisible(true, false);
            }

        } else if (event instanceof LiveApplyHoldOnEvent) {
            LiveApplyHoldOnEvent event1 = (LiveApplyHoldOnEvent) event;
            String name = event1.getName();
            String userId = event1.getUserId();
            // With no name in the event, the name is taken from the cached anchor record for the
            // user id, or left empty when there is no such record.
            if(TextUtils.isEmpty(name)) {
                HostInfoEntity anchor = CurLiveInfo.getAnchor(userId);
                name = anchor != null ? anchor.getAnchorName() : "";
            }
            // 应用点击保持，显示放弃上麦吐丝
            showToast(getString(R.string.xjl_live_live_apply_giveup,name));
        } else if(event instanceof MemberUpEvent) {
            MemberUpEvent event1 = (MemberUpEvent) event;
            // Only a successful change for an assistant matters here. If the status is
            // guest-online, the button is hidden and disabled.
            if (!event1.isSuccess() || !MySelfInfo.getInstance().isAssistant()) {
                return ;
            }
            LiveStatus liveStatus = LiveStatus.myStatus;
            if(liveStatus.isGuestOnline()){
                //助教上麦成功
                updateHostVisible(false, true);
            }
        } else if(event instanceof MemberDownEvent) {
            MemberDownEvent event1 = (MemberDownEvent) event;
            // Only a successful down for an assistant matters; the button is then shown enabled
            // again.
            if (!event1.isSuccess() || !MySelfInfo.getInstance().isAssistant()) {
                return;
            }
            //助教下麦成功
            updateHostVisible(true, false);
        } else if (event instanceof LastUnNormalExitEvent) {
            //上一次非正常退出初始化状态
            updateHostVisible(false, false);
        } else if (event instanceof LiveHostDownTipEvent) {
            LiveHostDownTipEvent event1 = (LiveHostDownTipEvent) event;
            String newHostId = event1.getNewHostId();
            String newHostName = event1.getNewHostName();
            //显示下麦吐丝
            if(!TextUtils.isEmpty(newHostId)) {
                showHostDownTip(newHostId, newHostName);
            }
        }
    }

    private void showHostDownTip(String hostId, String newHostName) {
        // If no name is given, it is looked up from the anchor record and falls back to an empty
        // string, so the formatted tip always receives an argument.
        if (TextUtils.isEmpty(newHostName)) {
            HostInfoEntity anchor = CurLiveInfo.getAnchor(hostId);
            if(anchor != null) {
                newHostName = anchor.getAnchorName();
            } else {
                newHostName = "";
            }
        }
        String str = getString(R.string.xjl_live_be_down_tip, newHostName);
        showToast(str);
    }

    /**
     * 显示某用户的上麦申请弹窗
     */
    private void showApplyDialog(HostInfoEntity info) {
        String userName = info.getAnchorName();
        // The message names the applicant and the current host. SpanStringUtil highlights the
        // applicant's name in the skin primary color.
        String showStr = getString(R.string.xjl_live_live_up_apply_confirm, userName, CurLiveInfo.hostInfo.getUserName());
        SpannableString showText = SpanStringUtil.INSTANCE.matcherSearchTitle(Views.getSkinColor
                (R.color.xjl_primary_color), showStr, userName);
        XJLDialog dialog = XJLDialog.newStandardBuilder(activity)
                .title(R.string.xjl_live_live_up_apply)
                .content(showText)
                .positiveText(R.string.zn_live_OK)
                .negativeText(R.string.cancel, R.color.common_a5a5a8)
                .onPositive(() -> {
                    dismissAllApplyDialog();
                    sendAgree(info);
                })
                .onNegative(() -> {
                    rejectUp(info.getAnchorId());
                })
                .build();
        // Tagging the dialog with the applicant id lets dismissApplyDialogById find it later.
        dialog.setUserId(info.getAnchorId());
        dialog.show();
        xjlDialogList.add(dialog);
    }

    /**
     * 拒绝某一个弹窗，调用接口通知服务器拒绝
     */
    private void rejectUp(String anchorId) {
        // The server is told about the rejection, and both callbacks ignore the outcome.
        AssistantControlHelp.getInstance().assistantRejectUp(CurLiveInfo.chatRoomId,
                anchorId,new XJLApiSubscriber<GenericResp<Object>>() {
                    @Override
                    public void onError(Throwable e) {
                    }
                    @Override
                    public void onNext(GenericResp<Object> genericResp) {
                    }
                });
    }

    /**
     * 移除某一个用户的申请弹窗
     */
    private void dismissApplyDialogById(String userId) {
        // Matches are collected first and removed after the loop, because removing from the list
        // inside a for-each would throw ConcurrentModificationException. Every dialog with a
        // matching id closes, duplicates included.
        List<XJLDialog> arrayList = new ArrayList<>();
        for (XJLDialog dialog : xjlDialogList) {
            if(dialog != null) {
                if (ObjectUtils.isEquals(userId,dialog.getUserId())) {
                    arrayList.add(dialog);
                    dialog.dismiss();
                }
            }
        }
        xjlDialogList.removeAll(arrayList);
    }

    /**
     * 收起并移除所有显示的申请弹窗
     */
    private void dismissAllApplyDialog() {
        for (XJLDialog dialog : xjlDialogList) {
            if(dialog != null) {
                dialog.dismiss();
            }
        }
        // The list is emptied after dismissing, so no closed dialog stays tracked.
        xjlDialogList.clear();
    }


    /**
     * 发送同意上麦消息
     */
    private void sendAgree(HostInfoEntity info) {
        // The command callbacks only log. All visible feedback comes from the HTTP listener below.
        CommandView commandView = new CommandView() {
            @Override
            public void countdown(int lastTime, String userId) {
                XJLLog.i(TAG, "sendAgree commandView countDown ");
            }

            @Override
            public void fail(String msg) {
                XJLLog.i(TAG, "sendAgree commandView fail");
            }

            @Override
            public void success(String msg) {
                XJLLog.i(TAG, "sendAgree commandView success");
            }
        };

        //http通知服务器同意用户上麦
        XjlLiveHttpHelper.getInstance().agreeApply(info.getAnchorId(), CurLiveInfo.chatRoomId,
                MySelfInfo.getInstance().isAssistant() ? "2" : "1", new BaseHttpController.HttpListener() {
                    @Override
                    public void onHttpFinish(BaseReceivePacket result) {
                        if (result != null) {
                            String code = result.getCode();
                            if ("0".equals(code)) { //成功
                                MicOrderHelper.getInstance().sendAgree(info, commandView);
                                CurLiveInfo.updateAnchors(info);
                            } else if ("26".equals(code)) {
                                showToast(getString(R.string.zn_live_live_approve_error));
                            }
                        }
                    }

                    @Override
                    public void onHttpError(int errorCode, Response errResponse) {
                        if (errResponse != null && !TextUtils.isEmpty(errResponse.getMessage())) {
                            showToast(errResponse.getMessage());
                        } else {
                            showToast(getString(R.string.xjl_live_str_server_error));
                        }
                    }
                });
    }

    /**
     * 更新开始上麦按钮
     */
    private void updateStartBtn(boolean visible) {
        String hostID = CurLiveInfo.getHostID();
        String userId = MySelfInfo.getInstance().getId();
        XJLLog.e(TAG, "updateStartBtn -> visible: " + visible + ", hostId: " + hostID
                + ", myselfId: " + userId);
        if (visible) {
            if (CurLiveInfo.isInGroupState()) {
                if (TextUtils.isEmpty(hostID)) {
                    mStartUpIcon.setVisibility(View.VISIBLE);
                    mStartHint.setText(getString(R.string.zn_live_live_group_discussing_tip));
                } else if (hostID.equals(userId)) {
                    mStartUpIcon.setVisibility(View.VISIBLE);
                    mStartHint.setText(getString(R.string.zn_live_live_group_discussing_tip));
                } else {
                    mStartUpIcon.setVisibility(View.GONE);
                    mStartHint.setText(getString(R.string.zn_live_host_is_in_group_discussing_tip));
                }
            } else {
                mStartUpIcon.setVisibility(View.VISIBLE);
                mStartHint.setText(getString(R.string.zn_live_live_get_mic_tips));
            }
        }
        if (userId.equals(hostID)) {
            mStartLayout.setVisibility(!CurLiveInfo.mHostBroadcasting && visible ? View
                    .VISIBLE : View.GONE);
        } else if (visible && (CurLiveInfo.mHostBroadcasting || !TextUtils.isEmpty(hostID))
                && CurLiveInfo.isInHostList(userId)) {
            mStartLayout.setVisibility(View.GONE);
        } else {
            if (CurLiveInfo.isInHostList(userId)) {
                mStartLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
            } else {
                mStartLayout.setVisibility(View.GONE);
            }
        }
    }

    private void updateHostsVisibility(boolean visible, boolean enabled, boolean disabled) {
        // Live types other than 1 hide the whole hosts layout. Otherwise enabled alone sets alpha
        // 1 or 0.4 and, per role, whether the button is shown with that role's icon and text.
        if (CurLiveInfo.miLiveType != 1) {
            mHostsLayout.setVisibility(View.GONE);
        } else {
            if (enabled) {
                mllHostUp.setAlpha(1f);
                mllHostUp.setEnabled(true);
            } else {
                mllHostUp.setEnabled(false);
                mllHostUp.setAlpha(0.4f);
            }
            if (MySelfInfo.getInstance().isAssistant()) {
                if (enabled) {
                    mtvHostUp.setText(getString(R.string.xjl_live_str_handup_txt_nos));
                    mIvHostUp.setImageResource(R.drawable.xjl_live_assistant_handup);
                    mllHostUp.setVisibility(View.VISIBLE);
                } else {
                    mllHostUp.setVisibility(View.GONE);
                }
            } else if (MySelfInfo.getInstance().isHost()) {
                if (enabled) {
                    mtvHostUp.setText(getString(R.string.xjl_live_str_host_apply_mic_off));
                    mIvHostUp.setImageResource(R.drawable.xjl_live_apply_mic_off);
                    mllHostUp.setVisibility(View.VISIBLE);
                } else {
                    mllHostUp.setVisibility(View.GONE);
                }
            } else if (MySelfInfo.getInstance().isHostNotIn()) {
                if (enabled) {
                    mIvHostUp.setImageResource(R.drawable.xjl_live_apply_mic_on);
                    mtvHostUp.setText(getString(R.string.xjl_live_str_host_apply_mic_on));
                    mllHostUp.setVisibility(View.VISIBLE);
                } else {
                    mllHostUp.setVisibility(View.GONE);
                }
            } else {
                mllHostUp.setVisibility(View.GONE);
            }
        }
    }

    private boolean isHostEnterDiscuss() {
        // True when a host exists, is not broadcasting and the stage is discussion. It gates
        // applying and the mic-order dialog.
        return CurLiveInfo.isHasHost() && !CurLiveInfo.mHostBroadcasting
                && CurLiveInfo.isStageDiscuss();
    }

    private void updateHostVisible(boolean visible, boolean isDisabled) {
        // isDisabled dims the button to 0.4 and disables it. Otherwise it is enabled at full
        // alpha, or dimmed but still clickable while the host is in discussion, so a click can
        // still reach dispatchApplyEvent's toast.
        if (isDisabled) {
            mllHostUp.setEnabled(false);
            mllHostUp.setAlpha(0.4f);
        } else {
            mllHostUp.setAlpha(1f);
            if(isHostEnterDiscuss()) {
                mllHostUp.setAlpha(0.4f);
            }
            mllHostUp.setEnabled(true);
        }
        if (MySelfInfo.getInstance().isAssistant()) {
            if (visible) {
                mtvHostUp.setText(getString(R.string.xjl_live_str_handup_txt_nos));
                mIvHostUp.setImageResource(R.drawable.xjl_live_assistant_handup);
                mllHostUp.setVisibility(View.VISIBLE);
            } else {
                mllHostUp.setVisibility(View.GONE);
            }
        } else if (MySelfInfo.getInstance().isHost()) {
            if (visible) {
                mtvHostUp.setText(getString(R.string.xjl_live_str_host_apply_mic_off));
                mIvHostUp.setImageResource(R.drawable.xjl_live_apply_mic_off);
                mllHostUp.setVisibility(View.VISIBLE);
            } else {
                mllHostUp.setVisibility(View.GONE);
            }
        } else if (MySelfInfo.getInstance().isHostNotIn()) {
            // A host who is not on the mic also needs an existing host before the apply button
            // shows.
            if (visible && CurLiveInfo.isHasHost()) {
                mIvHostUp.setImageResource(R.drawable.xjl_live_apply_mic_on);
                mtvHostUp.setText(getString(R.string.xjl_live_str_host_apply_mic_on));
                mllHostUp.setVisibility(View.VISIBLE);
            } else {
                mllHostUp.setVisibility(View.GONE);
            }
        } else {
            mllHostUp.setVisibility(View.GONE);
        }
    }

    private void showHostListDialog() {
        HostListSupport hostListSupport = new HostListSupport();
        // idStatus 1 opens the list with true and 3 with false; other values open nothing. Red
        // points are cleared and the badge hidden in every case.
        if (MySelfInfo.getInstance().getIdStatus() == 1) {
            hostListSupport.show(activity, true);
        } else if (MySelfInfo.getInstance().getIdStatus() == 3) {
            hostListSupport.show(activity, false);
        }
        CurLiveInfo.cancelApplyRedPoints();
        mHostsNumView.setVisibility(View.INVISIBLE);
    }

    private void updateHostsNum() {
        // Counts of 100 or more switch to the wider rectangle background. For example, 99 uses the
        // corner mark and 120 uses the rectangle. A count of zero clears the text and hides the
        // badge.
        int applies = CurLiveInfo.getUnReadApplyCount();
        XJLLog.i(TAG, "申请上麦的host的数量: " + applies);
        if (applies > 0) {
            mHostsNumView.setVisibility(View.VISIBLE);
            mHostsNumView.setText("" + applies);
            if (applies < 100) {
                mHostsNumView.setBackgroundResource(R.drawable.xjl_live_corner_mark_bg);
            } else {
                mHostsNumView.setBackgroundResource(R.drawable.xjl_live_rectangle_bg);
            }
        } else {
            mHostsNumView.setText("");
            mHostsNumView.setVisibility(View.INVISIBLE);
        }
    }

    private void startAudition() {
        // If applying is disabled, a toast is posted and nothing else happens. Otherwise the
        // support part is told the audition starts, DoNothingOnPauseEvent is posted, and only then
        // is the audition screen launched.
        if (!CurLiveInfo.mAllowHostApply) {
            EventBus.getDefault().post(new ToastEvent(R.string.zn_live_live_disable_apply));
            return;
        }
        sendLiveEvent(LiveConstants.LIVE_SUPPORT_PART, new AuditionStartEvent());
        //进入试镜界面
        EventBus.getDefault().post(new DoNothingOnPauseEvent());
        LiveAuditionActivity.enterAudition(activity, 0);
    }

    private void audioLiveUpApplyClick() {
        if (!CurLiveInfo.mAllowHostApply) {
            EventBus.getDefault().post(new ToastEvent(R.string.zn_live_live_disable_apply));
            return;
        }
        // This is the time since the last apply. At lastApplyAnchorTime 0 it is huge, so the
        // confirm dialog shows. Two minutes after an apply, 120000 - 180000 < 0, so the "apply
        // again later" toast shows instead.
        long currentTimeMillis = System.currentTimeMillis() - CurLiveInfo.lastApplyAnchorTime;
        if (currentTimeMillis - INTERVAL > 0) {
            XJLDialog.newStandardBuilder(activity)
                    .content(R.string.zn_live_audio_live_up_confirm)
                    .positiveText(R.string.zn_live_confirm_submit)
                    .negativeText(R.string.zn_live_cancel).onPositive(new XJLDialog.Callback() {
                @Override
                public void onClick() {
                    doUpApply();
                }
            }).build().show();
        } else {
            showToast(getString(R.string.zn_live_audio_live_up_apply_again));
        }
    }

    private void doUpApply() {
        // The close event carries needUp, start-now and front-camera flags. Sending it asks for an
        // immediate up, and the AuditionCloseEvent branch then keeps the prompt hidden.
        AuditionCloseEvent audioLiveEdEvent = new AuditionCloseEvent();
        audioLiveEdEvent.setNeedUp(true);
        audioLiveEdEvent.setStartLiveNow(true);
        audioLiveEdEvent.setFrontCamera(true);
        sendLiveEvent(audioLiveEdEvent);
    }

    private void doDownMic() {
        // Going down needs an explicit confirmation before doDownMicLogic runs.
        XJLDialog.newStandardBuilder(activity)
                .content(getString(R.string.xjl_live_live_host_confirm_down))
                .positiveText(getString(R.string.zn_live_confirm_submit))
                .negativeText(R.string.xjl_live_live_down_cancel).onPositive(new XJLDialog.Callback() {
            @Override
            public void onClick() {
                doDownMicLogic();
            }
        }).build().show();
    }

    private void doDownMicLogic() {
        // The request stops when my id is known and differs from the current host id. A null id
        // still goes ahead.
        if( MySelfInfo.getInstance().getId() != null
                && !MySelfInfo.getInstance().getId().equals(CurLiveInfo.hostID)) {
            XJLLog.e(TAG, "hostDown, not host , return");
            return;
        }
        // My id is passed for both arguments. The listener ignores both outcomes, so this part
        // changes its views only when later live events arrive.
        XjlLiveHttpHelper.getInstance().downHost(MySelfInfo.getInstance().getId(),
                MySelfInfo.getInstance().getId(), new BaseHttpController.HttpListener() {
                    @Override
                    public void onHttpFinish(BaseReceivePacket result) {}

                    @Override
                    public void onHttpError(int errorCode, Response errResponse) {}
                });
    }
}
