/*
 * Runs the hands-up flow of a live room screen: it shows and dims the bottom hand-up button, lets
 * members ask to go on the seat, lets managing roles open the host hands-up list, and reacts to
 * accept, invite cancel, host leave, host change and member up/down events. Most state lives in
 * the static CurLiveInfo and MySelfInfo, which this class both reads and writes (mIsHandsUp,
 * mALLowHandsup, mChecking), so other parts see the same flags. Clicks reach dealHandsUp either
 * from the bottom layout or from a ToolClickEvent, and outgoing requests go through HandUpHelper
 * with CommandView callbacks. Results are shown through dialogs held in fields and through events
 * routed to other parts by sendLiveEvent. initView must run before initData, and onDestroy
 * releases the helper, queued handler messages and dialogs.
 */
package com.pingan.module.live.live.activity.part.active;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.ui.dialog.XJLDialog;
import com.pingan.component.event.live.LiveEvent;
import com.pingan.jar.utils.ObjectUtils;
import com.pingan.jar.utils.PreferenceUtils;
import com.pingan.module.live.R;
import com.pingan.module.live.event.ScreenSwitchEvent;
import com.pingan.module.live.event.ToastEvent;
import com.pingan.module.live.live.activity.LiveActivity;
import com.pingan.module.live.live.activity.part.BaseLivePart;
import com.pingan.module.live.live.activity.part.event.HandleEvent;
import com.pingan.module.live.live.activity.part.event.HandsUpEvent;
import com.pingan.module.live.live.activity.part.event.HostBackEvent;
import com.pingan.module.live.live.activity.part.event.HostChangeEvent;
import com.pingan.module.live.live.activity.part.event.HostLeaveEvent;
import com.pingan.module.live.live.activity.part.event.LastUnNormalExitEvent;
import com.pingan.module.live.live.activity.part.event.LiveDismissDialogEvent;
import com.pingan.module.live.live.activity.part.event.LiveExitEvent;
import com.pingan.module.live.live.activity.part.event.LiveInviteCancelEvent;
import com.pingan.module.live.live.activity.part.event.MemberDownEvent;
import com.pingan.module.live.live.activity.part.event.MemberUpEvent;
import com.pingan.module.live.live.activity.part.event.MorePointEvent;
import com.pingan.module.live.live.activity.part.event.MoreToolDialogUpdateEvent;
import com.pingan.module.live.live.activity.part.event.ScreenChangeEvent;
import com.pingan.module.live.live.activity.part.event.SmallVideoEvent;
import com.pingan.module.live.live.activity.part.event.ToolClickEvent;
import com.pingan.module.live.live.activity.widget.AudienceUpDialog;
import com.pingan.module.live.live.activity.widget.AudioLiveAudienceUpDialog;
import com.pingan.module.live.live.activity.widget.HostHandsUpDialog;
import com.pingan.module.live.live.activity.widget.LineDialog;
import com.pingan.module.live.live.activity.widget.MemberHandsUpDialog;
import com.pingan.module.live.live.core.model.CurLiveInfo;
import com.pingan.module.live.live.core.model.HandsUpDialogUpdateEvent;
import com.pingan.module.live.live.core.model.LiveStatus;
import com.pingan.module.live.live.core.model.MySelfInfo;
import com.pingan.module.live.live.core.presenter.HandUpHelper;
import com.pingan.module.live.live.core.presenter.cmds.BaseCmd;
import com.pingan.module.live.live.core.presenter.cmds.helper.ResponseQueueHelper;
import com.pingan.module.live.live.core.presenter.viewInterface.CommandView;
import com.pingan.module.live.live.core.presenter.viewInterface.LiveView;
import com.pingan.module.live.live.core.statistics.XjlLiveMemberUpDurationStatisticsUtil;
import com.pingan.module.live.live.util.BottomToolPermissionUtils;
import com.pingan.module.live.live.util.Constants;
import com.pingan.module.live.live.util.LiveConstants;
import com.pingan.module.live.widgets.dialogs.CountDownDialog;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements CommandView itself so that it can pass this as a callback to HandUpHelper; those
 * callback methods are empty, so such results are dropped.
 */
public class LiveHandUpPart extends BaseLivePart implements CommandView, LiveView {


    /**
     * Sends hands-up commands; created in initData and set to null in onDestroy, and onPause
     * checks it for null before use.
     */
    private HandUpHelper mHandUpHelper;

    private Dialog mToastDialog;
    /**
     * Handles only the toast-timer messages defined below; it holds this part through a
     * WeakReference, and onDestroy clears its queue.
     */
    private final Handler mHandler = new MyHandler(this);
    private static final int MSG_DISMISS_DIALOG = 0;
    /**
     * Posted 2000 ms after the toast fly-in ends, to start the fly-out.
     */
    private static final int TOAST_END_FLAG = 1;

    /**
     * Toast prompt layout
     */
    private LinearLayout mToastLayout;
    /**
     * Hands-up layout
     */
    private LinearLayout mHandsUpLayout;
    /**
     * Inflated on the first toast and reused; each show removes all children of mToastLayout and
     * adds this view back.
     */
    private View mToastView;
    /**
     * Built lazily by showHostHandsUpDialog and reused between shows; closeHostHandsUpDialog and
     * onDestroy drop the reference.
     */
    private HostHandsUpDialog mHostHandsUpDialog;
    /**
     * Built lazily by doShowMemberHandsUpDialog and reused; several events dismiss it or reset its
     * switch when it exists.
     */
    private MemberHandsUpDialog mMemberHandsUpDialog;
    //Bottom hand-up root layout
    private FrameLayout mBottomHandUpLayout;
    //Bottom hand-up text
    private TextView mBottomHandUpTv;

    /**
     * Shown to users other than the accepted one; a second accept event is ignored while this
     * dialog is showing.
     */
    private LineDialog mLineDialog;

    /**
     * The accept countdown dialog; showChooseDialog dismisses any showing instance and replaces it
     * with a new one.
     */
    private AudienceUpDialog mChooseDialog;
    private static final String TAG = "LiveHandUpPart";
    public LiveHandUpPart(LiveActivity activity) {
        super(activity);


    }

    @Override
    public void initView() {
        mToastLayout = (LinearLayout) findViewById(R.id.zn_live_live_hand_up_toast_layout);
        mHandsUpLayout = (LinearLayout) findViewById(R.id.xjl_live_live_hand_up_layout);

        mBottomHandUpLayout = (FrameLayout) findViewById(R.id.zn_live_live_hand_up_layout);
        mBottomHandUpTv = (TextView) findViewById(R.id.zn_live_live_hand_up_tv);
        // Background and more modes hide the button before the permission check below runs.
        if (this.isBackground() || this.isMore()) {
            mBottomHandUpLayout.setVisibility(View.GONE);
        }
        checkHandUpVisible();

        updateHandUpLayout();
    }

    @Override
    public void initData() {
        // Created here, so every event handler that calls mHandUpHelper depends on initData having
        // run first.
        mHandUpHelper = new HandUpHelper(activity);

        // Reads mHandsUpLayout, so initView must already have found that view.
        portraitLayout();
    }

    @Override
    public void attachListener() {

        mBottomHandUpLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                XJLLog.i(TAG,"Start to hand up...");
                // Same entry point as the HAND_UP tool click in onLiveEvent, but without the
                // subject-action check done there.
                dealHandsUp();
            }
        });

    }

    @Override
    public void onDestroy() {
        // The helper is shut down before the references are cleared, and
        // removeCallbacksAndMessages(null) drops any pending toast timer so MyHandler gets no
        // message after destroy.
        mHandUpHelper.onDestroy();
        mHandler.removeCallbacksAndMessages(null);
        activity = null;
        mHandUpHelper = null;
        if (mHostHandsUpDialog != null && mHostHandsUpDialog.isShowing()) {
            mHostHandsUpDialog.dismiss();
        }
        mHostHandsUpDialog = null;
        if (mMemberHandsUpDialog != null && mMemberHandsUpDialog.isShowing()) {
            mMemberHandsUpDialog.dismiss();
        }
        mMemberHandsUpDialog = null;
        if (mLineDialog != null && mLineDialog.isShowing()) {
            mLineDialog.dismiss();
        }
        if (mChooseDialog != null) {
            mChooseDialog.dismiss();
        }
        // Ends any member-up duration statistics still running, matching the end done on
        // MemberDownEvent.
        XjlLiveMemberUpDurationStatisticsUtil.getInstance().endStatistics();
    }

    /**
     * Starts the duration statistics when this user goes on the seat; the params carry my user id
     * under umid and the chat room id under roomid, and 60 * 1000 = 60000 is passed as the last
     * argument.
     */
    private void startMemberUpStatistic() {
        Map<String, String> params = new HashMap<>();
        params.put("umid", MySelfInfo.getInstance().getId());
        params.put("roomid", CurLiveInfo.getChatRoomId());
        XjlLiveMemberUpDurationStatisticsUtil.getInstance().startStatistics(params, activity, 60 * 1000);
    }

    /**
     * Visibility comes only from BottomToolPermissionUtils; alpha is 1.0 only when hand-up is
     * enabled and no request is pending, so an enabled button with CurLiveInfo.mIsHandsUp true is
     * drawn at 0.4. Called after every event that may change these flags.
     */
    public void checkHandUpVisible() {
        //Show the hand-up button and dim it while it cannot be used
        mBottomHandUpLayout.setVisibility(BottomToolPermissionUtils.INSTANCE.isHandUpVisible() ? View.VISIBLE : View.GONE);
        mBottomHandUpLayout.setAlpha(BottomToolPermissionUtils.INSTANCE.isHandUpEnable() && !CurLiveInfo.mIsHandsUp ? 1.0f : 0.4f);
    }

    /**
     * Listen for and process messages
     * @param event
     * event
     */
    @Override
    public void onLiveEvent(LiveEvent event) {
        // Members in comment mode ignore every event, so none of the branches below run for them.
        if (MySelfInfo.getInstance().isMember() && CurLiveInfo.isCommentModel()){
            return;
        }
        if (event instanceof ToolClickEvent){
            //Hand button clicked
            if (CurLiveInfo.isSubjectAction()) {
                // During a subject action every tool click gets this toast and returns before the
                // click type is checked.
                sendLiveEvent(LiveConstants.LIVE_SUPPORT_PART, new ToastEvent(R.string.zn_live_live_subject_toast_disable_handup));
                return;
            }
            if (((ToolClickEvent)event).getType().equals(ToolClickEvent.EventType.HAND_UP)){
                XJLLog.i(TAG,"Start to hand up...");
                dealHandsUp();
            }
        } else if (event instanceof SmallVideoEvent){
            if (((SmallVideoEvent) event).isLabelVisibilityChange()){
                updateLabelVisibility(((SmallVideoEvent) event).getLabelVisibilitys());
            }
        } else if (event instanceof LiveInviteCancelEvent) {
            // An invite cancel closes the line and choice dialogs, rebuilds the button state,
            // removes any pending message with what 22 (the one handsUpRequest posts 30000 ms
            // after success) and re-checks the button.
            cancelLineDialog();
            if (mChooseDialog != null && mChooseDialog.isShowing()) {
                mChooseDialog.dismiss();
            }
            updateHandsUpApplyBtnStatus();
            getHandler().removeMessages(Constants.MEMBER_HANDUP_COUNTDOWN);
            checkHandUpVisible();
        } else if (event instanceof HandsUpEvent){
            switch (((HandsUpEvent) event).getmHandsUpActionEventType()) {
                case HANDSUP_HANDSUPSWITCH_REQUEST:
                    boolean isFromDiscuss = ((HandsUpEvent) event).ismIsFromDiscuss();
                    // Sends the current CurLiveInfo.mALLowHandsup value with this as the callback,
                    // whose methods are empty, plus whether the request came from discussion.
                    mHandUpHelper.allowHandsUp(CurLiveInfo.mALLowHandsup, this, isFromDiscuss);
                    break;
                case HANDSUP_TOAST:
                    showHandsUpToast();
                    break;
                case HANDSUP_ACEEPTED:
                    // If the accepted user is myself, ask whether to go on the seat; otherwise show the connection dialog
                    if (ObjectUtils.isEquals(((HandsUpEvent) event).getUserId(), MySelfInfo.getInstance().getId())) {
                        if (mMemberHandsUpDialog != null) {
                            mMemberHandsUpDialog.dismiss();
                        }
                        boolean hostBroadcasting;
                        String senderId = ((HandsUpEvent) event).getSenderId();
                        // No sender id, or a sender equal to the host id, counts as the host
                        // broadcasting; any other sender gives false, and the flag is passed on to
                        // the AudienceUpDialog.
                        if (TextUtils.isEmpty(senderId) || senderId.equals(CurLiveInfo.getHostID())) {
                            hostBroadcasting = true;
                        } else {
                            hostBroadcasting = false;
                        }
                        showApplyAccepted(getString(R.string.zn_live_live_handsup_agree_countdown),
                                getString(R.string.zn_live_live_handsup_failed_agree), hostBroadcasting);
                    } else {
                        // Keeps the first LineDialog while it is showing, so a second accept for
                        // another user is dropped.
                        if (mLineDialog != null && mLineDialog.isShowing()) {
                            return;
                        }
                        if (mHostHandsUpDialog != null && mHostHandsUpDialog.isShowing()) {
                            mHostHandsUpDialog.dismiss();
                        }
                        boolean isMeHostOrAbove = MySelfInfo.getInstance().isHost() || MySelfInfo.getInstance().isAssistant();
                        // isMeHostOrAbove is true for host or assistant; the dialog cannot be
                        // cancelled by touch or back, and its window width is set to 287 dp after
                        // show().
                        mLineDialog = new LineDialog(activity, false, R.style.FullHeightDialog,((HandsUpEvent) event).getUserId(),((HandsUpEvent) event).getUserName(),((HandsUpEvent) event).getUserAvatar(),isMeHostOrAbove);
                        mLineDialog.setCanceledOnTouchOutside(false);
                        mLineDialog.setCancelable(false);
                        mLineDialog.show();
                        Window dialogWindow = mLineDialog.getWindow();
                        if (dialogWindow != null) {
                            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                            lp.width = SizeUtils.dp2px(287f);
                            dialogWindow.setAttributes(lp);
                        }
                    }

                    break;
                case HANDSUP_SWITCH:
                    // isManualStatus is passed through; when it is true,
                    // updateHandsUpApplyBtnStatus keeps mIsHandsUp and the member switch as they
                    // are.
                    updateHandsUpApplyBtnStatus(((HandsUpEvent) event).isManualStatus());
                    if (getHandler().hasMessages(Constants.MEMBER_HANDUP_COUNTDOWN)) {
                        getHandler().removeMessages(Constants.MEMBER_HANDUP_COUNTDOWN);
                    }
                    checkHandUpVisible();
                    break;
                case HANDSUP_UPDATE_REDPOINT:
                    sendLiveEvent(LiveConstants.LIVE_MORE_PART, new MorePointEvent(MorePointEvent.HAND_UP));
                    break;
                default:
                    break;
            }
        } else if (event instanceof HandsUpDialogUpdateEvent) {
            switch (((HandsUpDialogUpdateEvent) event).getType()) {
                case UPDATE_HOST_VIEW://Updates the data of the host view's start or close button
                    if (mHostHandsUpDialog != null) {
                        //Refresh host opening ui
                        mHostHandsUpDialog.updateApplyList();
                        // The apply list is refreshed before the data from
                        // CurLiveInfo.getHandsUpList() is set; the line dialog is closed even when
                        // no host dialog exists.
                        mHostHandsUpDialog.setData(CurLiveInfo.getHandsUpList());
                    }
                    cancelLineDialog();
                    break;
                case DISMISS_MEM_VIEW://关闭成员端
                    if (mMemberHandsUpDialog != null) {
                        mMemberHandsUpDialog.dismiss();
                    }
                    break;
                case UPDATE_HANDSUP_SWITCH_MEN_VIEW:
                    if (mMemberHandsUpDialog != null) {
                        mMemberHandsUpDialog.resetMemViewSwitch();
                    }
                    break;
                case UPDATE_HOST_SWITCH:
                    if (mHostHandsUpDialog != null) {
                        mHostHandsUpDialog.updateHostHandsUpLayout();
                    }
                    break;
                case POP_HOST_TOAST:
                    // This case has no break and falls into default, which only breaks.
                    ToastEvent toastEvent = new ToastEvent(R.string.zn_live_live_handsup_toast_warning);
                    sendLiveEvent(LiveConstants.LIVE_SUPPORT_PART, toastEvent);
                default:
                    break;
            }
        }  else if (event instanceof MemberUpEvent){
            // A successful member up rebuilds the button, drops the pending what 22 message,
            // re-checks the button and starts the member-up statistics that MemberDownEvent later
            // ends.
            if (((MemberUpEvent) event).isSuccess()){
                updateHandsUpApplyBtnStatus();
                getHandler().removeMessages(Constants.MEMBER_HANDUP_COUNTDOWN);
                checkHandUpVisible();
                startMemberUpStatistic();
            }
        } else if (event instanceof LiveExitEvent){
            //Cancel the pending hand-up request before exiting
            if (CurLiveInfo.mIsHandsUp
                    && !LiveStatus.myStatus.isGuestOnline()) {
                // Only a pending request that is not yet online is cancelled; a new HandUpHelper
                // sends the cancel, and a fresh LiveExitEvent is sent on both success and failure.
                new HandUpHelper(activity).sendCancelAskForHandsUpApply(new CommandView() {
                    @Override
                    public void success(String msg) {
                        sendLiveEvent(new LiveExitEvent());
                    }

                    @Override
                    public void countdown(int time, String msg) {

                    }

                    @Override
                    public void fail(String err) {
                        sendLiveEvent(new LiveExitEvent());
                    }
                });
            }
        } else if (event instanceof MemberDownEvent) {
            if (((MemberDownEvent) event).isSuccess()) {
                updateHandsUpApplyBtnStatus();
                checkHandUpVisible();
                XjlLiveMemberUpDurationStatisticsUtil.getInstance().endStatistics();
            }
        } else if (event instanceof HostLeaveEvent) {
            // Host leave closes every hands-up dialog and the choice dialog before the state
            // reset.
            if (mHostHandsUpDialog != null) {
                mHostHandsUpDialog.dismiss();
            }
            if (mMemberHandsUpDialog != null) {
                mMemberHandsUpDialog.dismiss();
            }
            checkHandUpVisible();
            cancelLineDialog();
            if (mChooseDialog != null && mChooseDialog.isShowing()) {
                mChooseDialog.dismiss();
            }
            resetSmallVideoPart();
            // The reset runs before updateHandsUpApplyBtnStatus so the refresh reads whatever
            // state resetHandsUpStatus leaves behind.
            CurLiveInfo.resetHandsUpStatus(true, true);
            updateHandsUpApplyBtnStatus();
        } else if (event instanceof HostChangeEvent) {
            if (((HostChangeEvent) event).isHostChange()) {
                // Only idStatus 0 resets its hands-up state on a host change; every host change
                // event re-checks the button.
                if (MySelfInfo.getInstance().getIdStatus() == 0) {
                    //Error handling, when the host changes, all seated members should be reset to a lined state
                    CurLiveInfo.resetHandsUpStatus(true, true);
                    updateHandsUpApplyBtnStatus();
                }
            }
            checkHandUpVisible();
        } else if (event instanceof HostBackEvent) {
            checkHandUpVisible();
        } else if (event instanceof HandleEvent) {
            // A HandleEvent with what 22 clears the pending flag and restores the button's full
            // alpha; 22 is the same what value handsUpRequest posts 30000 ms after a successful
            // request.
            if (Constants.MEMBER_HANDUP_COUNTDOWN == (((HandleEvent) event).getWhat())) {
                CurLiveInfo.mIsHandsUp = false;
                checkHandUpVisible();
            }
        } else if (event instanceof LastUnNormalExitEvent) {
            checkHandUpVisible();
        } else if (event instanceof LiveDismissDialogEvent) {
            closeHostHandsUpDialog();
        } else if (event instanceof ScreenChangeEvent){
            onScreenChange();//Vertical horizontal screen switching
        }
    }

    /**
     * Dismiss the connection dialog
     */
    private void cancelLineDialog() {
        // Only a showing dialog is touched, and setOnLine(true) is called on it before dismiss.
        if (mLineDialog != null && mLineDialog.isShowing()) {
            mLineDialog.setOnLine(true);
            mLineDialog.dismiss();
        }
    }
    /**
     * Vertical horizontal screen switching
     */
    private void onScreenChange() {
        // Landscape puts the hands-up layout at the start edge 132 dp from the top; portrait
        // reuses portraitLayout.
        if (isLandscape()) { // landscape
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mHandsUpLayout.getLayoutParams();
            params.gravity = Gravity.START;
            params.topMargin = SizeUtils.dp2px(132f);
            mHandsUpLayout.setLayoutParams(params);
        } else {
            //portrait
            portraitLayout();
        }
        changeHandUpPosition(isLandscape());
    }

    /**
     * Vertical screen operation
     */
    private void portraitLayout() {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mHandsUpLayout.getLayoutParams();
        params.gravity = Gravity.END;
        // The status bar height is added to 151 dp; for example at density 3 with a 72 px status
        // bar the margin is 453 + 72 = 525 px.
        params.topMargin = SizeUtils.dp2px(151f) + BarUtils.getStatusBarHeight();
        mHandsUpLayout.setLayoutParams(params);
    }

    /**
     * Pop up toastview
     */
    private void popOpenHandsupToastView() {
        // Inflated only once; removeAllViews first means this one view is the only child of
        // mToastLayout.
        if (mToastView == null) {
            mToastView = LayoutInflater.from(activity).inflate(R.layout.xjl_live_handsup_allow_item_pa, null);
        }
        mToastLayout.removeAllViews();
        mToastLayout.addView(mToastView);
        //popup animation
        TranslateAnimation rotateAnimation = (TranslateAnimation) AnimationUtils.loadAnimation(activity,
                R.anim.xjl_live_toast_fly_in);

        // The in-listener schedules the fly-out 2000 ms after the fly-in ends.
        rotateAnimation.setAnimationListener(new ToastInAnimationListener(mToastView));
        mToastView.startAnimation(rotateAnimation);
    }

    /**
     * Animate the toast view out
     */
    private void outToastAnimation() {
        TranslateAnimation rotateAnimation = (TranslateAnimation) AnimationUtils.loadAnimation(activity,
                R.anim.xjl_live_toast_fly_out);

        // When the fly-out ends, the out-listener removes the view from mToastLayout.
        rotateAnimation.setAnimationListener(new ToastOutAnimationListener(mToastView));
        mToastView.startAnimation(rotateAnimation);
    }

    /**
     * Shows the notification displayed when the open is enabled
     */
    private void showHandsUpToast() {

        if (MySelfInfo.getInstance().getIdStatus() == 1
                || MySelfInfo.getInstance().getIdStatus() == 4
                || MySelfInfo.getInstance().getIdStatus() == 3) {
            //These roles do not display the hands-up tip
            return;
        }

        sendLiveEvent(LiveConstants.LIVE_SUPPORT_PART, new ToastEvent(R.string.zn_live_live_open_handsup_tip));

    }

    private void dealHandsUp() {
        // idStatus picks the path: 4 is refused while the host is broadcasting, 1 and 3 open the
        // host list only while broadcasting, 0 and 2 raise their own hand; for example idStatus 4
        // with mHostBroadcasting false matches no branch and nothing happens.
        int idStatus = MySelfInfo.getInstance().getIdStatus();
        if (idStatus == 4 && CurLiveInfo.mHostBroadcasting) {
            // This toast uses a fixed text rather than a string resource.
            sendLiveEvent(LiveConstants.LIVE_SUPPORT_PART, new ToastEvent("未上麦讲师不可举手"));
            return;
        }
        if (idStatus == 1
                || idStatus == 3) {
            //Roles that manage the hands-up list
            if (!CurLiveInfo.mHostBroadcasting) {
                sendLiveEvent(LiveConstants.LIVE_SUPPORT_PART, new ToastEvent(R.string.zn_live_live_handsup_forbidden_assist));
                return;
            }
            beforeShowDialog();
        } else if (idStatus == 2
                || idStatus == 0) {
            //Roles that raise their own hand
            dealHandsUpBySelf();
        }
    }

    private void dealHandsUpBySelf(){
        // A pending request ends here; since handsUpRequest sets mIsHandsUp before sending,
        // repeated taps cannot send a second request.
        if (CurLiveInfo.mIsHandsUp) {
            return;
        }

        // Checks run in order: applying allowed, hands-up switched on (toast only if there is a
        // host), not already online as guest; only then is mChecking cleared and the confirm
        // dialog shown, whose positive button calls handsUpRequest.
        if (CurLiveInfo.mHandsUpAllowApply) {
            if(!CurLiveInfo.mALLowHandsup){
                if(CurLiveInfo.isHasHost()){
                    showToast(getString(R.string.xjl_live_host_not_open_handsup_function));
                }
                return;
            }
            if (LiveStatus.myStatus.isGuestOnline()) {
                showToast(getString(R.string.zn_live_live_handsup_apply_online_warning));
                return;
            }
            //Resume State
            CurLiveInfo.mChecking = false;
            XJLDialog.newStandardBuilder(activity)
                    .title(R.string.xjl_live_handsup)
                    .content(R.string.xjl_live_audio_live_handsup_confirm)
                    .positiveText(R.string.zn_live_confirm_submit)
                    .negativeText(R.string.zn_live_cancel)
                    .onPositive(this::handsUpRequest).build().show();
        } else {
            showToast(getString(R.string.zn_live_live_handsup_apply_warning));
        }
    }

    private void dealHandsupInAudioLive(){
        if (CurLiveInfo.mHandsUpAllowApply) {
            XJLDialog.newStandardBuilder(activity)
                    .content(R.string.xjl_live_audio_live_handsup_confirm)
                    .positiveText(R.string.zn_live_confirm_submit)
                    .negativeText(R.string.zn_live_cancel)
                    .onPositive(this::handsUpApply).build().show();
        } else {
            //If not allowed, prompt the user
            showToast(getString(R.string.zn_live_live_handsup_apply_warning));
        }
    }

    private void dealHandsupInVideoLive(){

        showMemberHandsUpDialog();
    }

    private void handsUpApply(){
        mHandUpHelper.sendAskForHandsUpApply(new CommandView() {
            @Override
            public void success(String msg) {
                showToast(getString(R.string.zn_live_live_handsup_success));
            }

            @Override
            public void countdown(int time, String msg) {

            }

            @Override
            public void fail(String err) {

            }
        });
        CurLiveInfo.mIsHandsUp = true;
    }

    private void handsUpRequest(){
        // mALLowHandsup is checked again because events or onPause can switch it off between
        // showing the confirm dialog and the tap.
        if (!CurLiveInfo.mALLowHandsup){
            showToast(getString(R.string.xjl_live_host_not_open_handsup_function));
            return;
        }
        // Set before sending so taps during the request return early in dealHandsUpBySelf; fail()
        // sets it back to false.
        CurLiveInfo.mIsHandsUp = true;
        mHandUpHelper.sendAskForHandsUpApply(new CommandView() {
            @Override
            public void countdown(int time, String msg) {
                //The countdown information is not handled on the hand
            }

            @Override
            public void success(String msg) {
                XJLLog.i(TAG,"sendAskForHandsUpApply success ->" + msg);
                showToast(getString(R.string.xjl_live_handsup_request_success));
                // Posts what 22 after 30000 ms and redraws the button, which is now dimmed because
                // mIsHandsUp is true.
                getHandler().sendEmptyMessageDelayed(Constants.MEMBER_HANDUP_COUNTDOWN, 30000L);
                checkHandUpVisible();
            }

            @Override
            public void fail(String err) {
                XJLLog.e(TAG,"sendAskForHandsUpApply fail ->" + err);
                // An empty error shows no toast, but the flag is still cleared.
                if (!TextUtils.isEmpty(err)) {
                    showToast(err);
                }
                CurLiveInfo.mIsHandsUp = false;
            }
        });
    }


    private void audioLiveConnectConfirm(String str) {
        AudioLiveAudienceUpDialog mAudienceUpDialog = new AudioLiveAudienceUpDialog(activity, "",() -> {
            CurLiveInfo.mChecking = false;
            XJLDialog.newStandardBuilder(activity).content(str).positiveText(R.string.common_confirm).build().show();
            //reset state
            if(CurLiveInfo.mALLowHandsup){
                CurLiveInfo.mIsHandsUp = false;
            }
            if (mMemberHandsUpDialog != null) {
                mMemberHandsUpDialog.resetMemViewSwitch();
            }
        });
        //If the popup window already exists, do not display it
        if (mAudienceUpDialog.isShowing()) {
            return;
        }
        mAudienceUpDialog.setSeconds(30);
        mAudienceUpDialog.setListener(view -> {
            CurLiveInfo.mChecking = false;
            if (CurLiveInfo.mHostBroadcasting) {
                //Change reject status
                modifyCmd(ResponseQueueHelper.getInstance().getList(0, Constants.CMD_ZN_PREPARE_READY), "connectType", "0");
                ResponseQueueHelper.getInstance().actionResult(0, Constants.CMD_ZN_PREPARE_READY);
            } else {//Host offline
                showToast(getString(R.string.zn_live_live_handsup_agree_failed));
            }
        });
        mAudienceUpDialog.setmContentStr(getString(R.string.zn_live_live_up_content2));
        mAudienceUpDialog.setCanceledOnTouchOutside(false);
        mAudienceUpDialog.setCancelable(false);
        mAudienceUpDialog.show();
    }


    /**
     * Shows the 30-second choice dialog for an accepted request: the cancel listener marks the
     * queued commands from getList(0, 4100) with connectType 0 and the confirm listener with 1,
     * then actionResult(0, 4100) acts on them; both do so only while the host is broadcasting and
     * otherwise toast a failure. The CountDownDialogInterface callback shows str2 and clears
     * mIsHandsUp only when mALLowHandsup is true. Every path clears mChecking.
     */
    private void showApplyAccepted(String str1, String str2, boolean hostBroadcasting) {
        showChooseDialog(activity, view -> {
            CurLiveInfo.mChecking = false;
            if (CurLiveInfo.mHostBroadcasting) {
                //Change reject status
                modifyCmd(ResponseQueueHelper.getInstance().getList(0, Constants.CMD_ZN_PREPARE_READY), "connectType", "0");
                ResponseQueueHelper.getInstance().actionResult(0, Constants.CMD_ZN_PREPARE_READY);
            } else {//Host offline
                showToast(getString(R.string.zn_live_live_handsup_agree_failed));
            }
        }, 30, view -> {
            CurLiveInfo.mChecking = false;

            if (CurLiveInfo.mHostBroadcasting) {
                //modify accept sign
                modifyCmd(ResponseQueueHelper.getInstance().getList(0, Constants.CMD_ZN_PREPARE_READY), "connectType", "1");
                ResponseQueueHelper.getInstance().actionResult(0, Constants.CMD_ZN_PREPARE_READY);
            } else {//Host offline
                showToast(getString(R.string.zn_live_live_handsup_agree_failed));
            }

        }, () -> {
            CurLiveInfo.mChecking = false;
            XJLDialog.newStandardBuilder(activity).content(str2).positiveText(R.string.zn_live_know).build().show();
            //reset state
            if(CurLiveInfo.mALLowHandsup){
                CurLiveInfo.mIsHandsUp = false;
            }
        }, AudienceUpDialog.AudienceUpType.TYPE_HAND_UP, hostBroadcasting);
    }


    /**
     * A null list is skipped; otherwise every command gets the key and value added, and an empty
     * list changes nothing.
     */
    private void modifyCmd(List<BaseCmd> cmdList, String key, String value) {
        if (cmdList == null) {
            return;
        }

        for (BaseCmd baseCmd : cmdList) {
            baseCmd.addParam(key, value);
        }
    }


    /**
     * Any showing choice dialog is dismissed and replaced by a new one that cannot be closed by
     * touching outside or by back; setListener takes confirm first, then cancel.
     */
    private void showChooseDialog(Context context, View.OnClickListener cancel, int time, final View.OnClickListener confirm, final CountDownDialog.CountDownDialogInterface callBack, AudienceUpDialog.AudienceUpType audienceUpType, boolean hostBroadcasting) {
        if (mChooseDialog != null && mChooseDialog.isShowing()) {
            mChooseDialog.dismiss();
        }
        mChooseDialog = new AudienceUpDialog(context, audienceUpType, hostBroadcasting, callBack);
        //set the time
        mChooseDialog.setSeconds(time);
        mChooseDialog.setListener(confirm, cancel);
        mChooseDialog.setCanceledOnTouchOutside(false);
        mChooseDialog.setCancelable(false);
        mChooseDialog.show();
    }

    /**
     * When paused, the host turns off hands-up
     */
    @Override
    public void onPause() {
        // The preference flag skips exactly one pause: it is cleared and the method returns, which
        // also skips super.onPause().
        if (PreferenceUtils.getBooleanVal("intercept_live_part_pause", false)) {
            PreferenceUtils.saveBooleanVal("intercept_live_part_pause", false);
            return;
        } else {
            // On Tencent live, idStatus 1 turns hands-up off when it is on, except during screen
            // share, where the method returns before super.onPause().
            if (CurLiveInfo.isTencentLive()) {
                if (1 == MySelfInfo.getInstance().getIdStatus()) {
                    if (CurLiveInfo.mALLowHandsup) {
                        if (LiveStatus.myStatus.isScreenShare()) {
                            return;
                        }
                        CurLiveInfo.mALLowHandsup = false;
                        if (mHandUpHelper != null) {
                            mHandUpHelper.allowHandsUp(CurLiveInfo.mALLowHandsup, this, false);
                        }
                    }
                }
            } else {
                if (1 == MySelfInfo.getInstance().getIdStatus()) {
                    // Otherwise the switch-off is keyed to mIsAllowHandsupBeforeHostLeave, which
                    // is cleared together with mALLowHandsup before the helper is told.
                    if (CurLiveInfo.mIsAllowHandsupBeforeHostLeave) {
                        CurLiveInfo.mIsAllowHandsupBeforeHostLeave = false;
                        CurLiveInfo.mALLowHandsup = false;
                        if (mHandUpHelper != null) {
                            mHandUpHelper.allowHandsUp(CurLiveInfo.mALLowHandsup, this, false);
                        }
                    }
                }
            }
        }

        super.onPause();
    }

    @Override
    public void onResume() {
        if (mHostHandsUpDialog != null) {
            // Re-enables the host hands-up button through a static setter, only once a host dialog
            // has been built.
            HostHandsUpDialog.setmAllowClickHostHandsUpBtn(true);
        }
        super.onResume();
    }

    /**
     * Before showing the dialog, switch back to portrait
     */
    private void beforeShowDialog() {
        // Asks the screen part to switch to portrait when needed, then posts the dialog so it is
        // built on a later turn of the handler queue rather than inside the current call.
        resetOrientation();
        getHandler().post(this::showHostHandsUpDialog);
    }

    /**
     * Empty callbacks: this is passed to allowHandsUp, so its outcome is not handled here.
     */
    @Override
    public void success(String msg) {

    }

    @Override
    public void countdown(int time, String msg) {

    }

    @Override
    public void fail(String err) {

    }

    /**
     * close host window
     */
    private void closeHostHandsUpDialog() {
        // Nulls the field only if the dialog was showing, so the next showHostHandsUpDialog builds
        // a new one; a hidden dialog is kept.
        if (mHostHandsUpDialog != null && mHostHandsUpDialog.isShowing()) {
            mHostHandsUpDialog.dismiss();
            mHostHandsUpDialog = null;
        }
    }


    private void showHostHandsUpDialog() {
        // The dialog is reused when present; each show sets touch-outside cancel, the window
        // animation, bottom gravity and a width equal to the display width.
        if (mHostHandsUpDialog == null) {
            mHostHandsUpDialog = new HostHandsUpDialog(activity, R.style.member_info_dlg);
            mHostHandsUpDialog.setContentView(R.layout.xjl_live_hands_up_host_dialog);
        }
        mHostHandsUpDialog.setCanceledOnTouchOutside(true);
        Display d = activity.getWindowManager().getDefaultDisplay(); // Gets the screen size
        Window dialogWindow = mHostHandsUpDialog.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setWindowAnimations(R.style.dialogWindowAnim);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            dialogWindow.setGravity(Gravity.BOTTOM);
            lp.width = d.getWidth(); // width is set to screen width
            mHostHandsUpDialog.getWindow().setAttributes(lp);
        }
        mHostHandsUpDialog.show();
    }

    private void showMemberHandsUpDialog() {
        // Orientation is reset before the online check, so a guest already online is still
        // switched to portrait before the warning toast.
        resetOrientation();
        if (LiveStatus.myStatus.isGuestOnline()) {
            sendLiveEvent(LiveConstants.LIVE_SUPPORT_PART, new ToastEvent(R.string.zn_live_live_handsup_apply_online_warning));
            return;
        }
        getHandler().post(this::doShowMemberHandsUpDialog);
    }

    /**
     * shows the student's submission dialog
     */
    private void doShowMemberHandsUpDialog() {
        if (mMemberHandsUpDialog == null) {
            mMemberHandsUpDialog = new MemberHandsUpDialog(activity, R.style.member_info_dlg);
            mMemberHandsUpDialog.setContentView(R.layout.xjl_live_hands_up_member_dialog_up);
            // An empty callback is set once, when the dialog is built.
            mMemberHandsUpDialog.setCallBack(checkId -> {
            });
        }
        mMemberHandsUpDialog.setCanceledOnTouchOutside(true);
        Display d = activity.getWindowManager().getDefaultDisplay(); // Gets the screen size
        Window dialogWindow = mMemberHandsUpDialog.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setWindowAnimations(R.style.dialogWindowAnim);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            dialogWindow.setGravity(Gravity.BOTTOM);
            lp.width = d.getWidth(); // width is set to screen width
            mMemberHandsUpDialog.getWindow().setAttributes(lp);
        }
        mMemberHandsUpDialog.show();
    }

    /**
     * Switch back to portrait when in landscape
     */
    private void resetOrientation() {
        XJLLog.i(TAG,"940 isLandscape:" + isLandscape());
        // Only landscape sends ScreenSwitchEvent; in portrait nothing is sent.
        if (isLandscape()) {
            //landscape
            sendLiveEvent(LiveConstants.LIVE_SCREEN_PART, new ScreenSwitchEvent());
        }
    }


    /**
     * Listener for the fly-in animation; it drives the 2000 ms timer through mHandler.
     */
    public class ToastInAnimationListener implements Animation.AnimationListener {
        View toastView;

        private ToastInAnimationListener(View v) {
            toastView = v;
        }

        @Override
        public void onAnimationStart(Animation animation) {
            // Removing a pending TOAST_END_FLAG restarts the timer when a toast is shown again
            // before the previous one has left.
            mHandler.removeMessages(TOAST_END_FLAG);
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            Message msg = new Message();
            msg.what = TOAST_END_FLAG;
            mHandler.sendMessageDelayed(msg, 2000);
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    }

    /**
     * Update the hands-up button state and dialogs for the current role
     */
    private void updateHandsUpApplyBtnStatus() {
        // Defaults to a non-manual update, which clears mIsHandsUp for idStatus 0.
        updateHandsUpApplyBtnStatus(false);
    }

    private void updateHandsUpApplyBtnStatus(boolean manualStatus){
        int idStatus = MySelfInfo.getInstance().getIdStatus();
        // idStatus 3, 1 and 4 refresh the more tool dialog and the host layout; 0 refreshes the
        // member side; any other value, such as 2, changes nothing.
        if (idStatus == 3 || idStatus == 1 || idStatus == 4) {
            sendLiveEvent(LiveConstants.LIVE_MORE_PART, new MoreToolDialogUpdateEvent(LiveConstants.LIVE_HAND_UP_PART));
            //update host
            if (mHostHandsUpDialog != null) {
                mHostHandsUpDialog.updateHostHandsUpLayout();
            }
        } else if (idStatus == 0) {
            //reset button view
            updateHandUpLayout();
            sendLiveEvent(LiveConstants.LIVE_MORE_PART, new MoreToolDialogUpdateEvent(LiveConstants.LIVE_HAND_UP_PART));

            // A non-manual update resets the member dialog switch and clears the pending flag; a
            // manual one keeps both.
            if (!manualStatus) {
                if (mMemberHandsUpDialog != null) {
                    mMemberHandsUpDialog.resetMemViewSwitch();
                }
                CurLiveInfo.mIsHandsUp = false;
            }
            //Close the student side window in the case of a hand-up prohibition
            if (!CurLiveInfo.mALLowHandsup || LiveStatus.myStatus.isGuestOnline()) {
                if (mMemberHandsUpDialog != null) {
                    mMemberHandsUpDialog.dismiss();
                }
            }
        }
    }

    /**
     * Static with a WeakReference so queued messages do not keep the part alive; once the
     * reference is cleared, messages are dropped.
     */
    public static class MyHandler extends Handler {
        WeakReference<LiveHandUpPart> mWeakReference;

        private MyHandler(LiveHandUpPart activity) {
            mWeakReference = new WeakReference<LiveHandUpPart>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            LiveHandUpPart activity = mWeakReference.get();
            if (activity == null) {
                return;
            }

            //main handle
            switch (msg.what) {
                case MSG_DISMISS_DIALOG: {
                    // Dismisses mToastDialog only when it exists and is showing.
                    if (activity.mToastDialog != null && activity.mToastDialog.isShowing()) {
                        activity.mToastDialog.dismiss();
                    }
                    break;
                }
                case TOAST_END_FLAG:
                    activity.outToastAnimation();
                    break;
            }
        }
    }

    /**
     * Listener for the fly-out; the view is removed in onAnimationEnd so it stays visible until
     * the animation finishes.
     */
    public class ToastOutAnimationListener implements Animation.AnimationListener {
        View animView;

        private ToastOutAnimationListener(View v) {
            animView = v;
        }

        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            mToastLayout.removeView(animView);
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    }

    private void changeHandUpPosition(boolean isLandscape) {

    }

    private void updateHandUpLayout(){

    }

    private void resetSmallVideoPart() {

    }

    private void updateLabelVisibility(boolean[] labelVisibilitys) {

    }


}
