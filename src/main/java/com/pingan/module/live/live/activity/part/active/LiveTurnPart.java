/*
 * Handles an accepted mic request (an approved application or an invitation): it picks the dialog
 * texts and shows a 30-second countdown dialog. Confirming switches to video mode if needed,
 * clears mChecking, posts a dialog-dismiss exam event, reports the result to ResponseQueueHelper
 * and launches the audition activity. Cancelling reports the same result and calls the hold-on
 * API. A timeout re-sends handler message 7 and shows a failure dialog. A single CountDownDialog
 * is reused and is never shown a second time while it is already showing.
 */
package com.pingan.module.live.live.activity.part.active;

import android.content.Context;
import android.view.View;

import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.ui.dialog.XJLDialog;
import com.pingan.component.event.live.LiveEvent;
import com.pingan.module.live.R;
import com.pingan.module.live.event.DoNothingOnPauseEvent;
import com.pingan.module.live.live.activity.LiveActivity;
import com.pingan.module.live.live.activity.LiveAuditionActivity;
import com.pingan.module.live.live.activity.part.BaseLivePart;
import com.pingan.module.live.live.activity.part.event.AuditionStartEvent;
import com.pingan.module.live.live.activity.part.event.LiveExaminationEvent;
import com.pingan.module.live.live.activity.part.event.ResetAuditionEvent;
import com.pingan.module.live.live.activity.part.event.ToolClickEvent;
import com.pingan.module.live.live.activity.part.event.UpAcceptEvent;
import com.pingan.module.live.live.core.model.CurLiveInfo;
import com.pingan.module.live.live.core.model.LiveStatus;
import com.pingan.module.live.live.core.presenter.cmds.helper.ResponseQueueHelper;
import com.pingan.module.live.live.presenters.AssistantControlHelp;
import com.pingan.module.live.live.util.Constants;
import com.pingan.module.live.live.util.LiveConstants;
import com.pingan.module.live.widgets.dialogs.CountDownDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * 直播上麦Part
 *
 */
public class LiveTurnPart extends BaseLivePart {

    /**
     * Created on the first show; the timeout callback given at that point stays in use, and
     * callbacks passed on later calls are ignored.
     */
    private CountDownDialog mCountDownDialog;

    public LiveTurnPart(LiveActivity activity) {
        super(activity);
    }

    @Override
    public void onLiveEvent(LiveEvent event) {
        if (event instanceof UpAcceptEvent) {
            //点击同意上麦
            sendLiveEvent(LiveConstants.LIVE_HOSTS_PART, new ResetAuditionEvent());

            UpAcceptEvent acceptEvent = (UpAcceptEvent) event;
            String title = getString(R.string.xjl_live_live_host_agree_title);
            String content = getString(R.string.xjl_live_live_host_agree_countdown);
            String failedMessage = getString(R.string.xjl_live_live_host_agree_failed);
            // An invitation replaces the title and content, but the failure message stays the
            // same.
            if (acceptEvent.isInvitation()) {
                //被邀请上麦
                title = getString(R.string.xjl_live_live_host_invite_title);
                content = getString(R.string.xjl_live_live_host_invite_content);
            }
            String ok = getString(CurLiveInfo.isDuringExam ? R.string.xjl_live_live_up_ready_durexam : R.string.xjl_live_live_up_ready);
            showApplyAccepted(title, content, failedMessage, ok, CurLiveInfo.isDuringExam());

        }
    }

    /**
     * 显示申请连麦成功
     *
     * @param title   标题
     * @param content 内容
     * @param message 错误提示
     */
    private void showApplyAccepted(String title, String content, final String message, String okStr, boolean isDuringExam) {
        // Removing message 7 before sending it keeps at most one such message queued on the
        // handler.
        CountDownDialog.CountDownDialogInterface countDownDialogInterface = () -> {
            getHandler().removeMessages(7);
            getHandler().sendEmptyMessage(7);
            CurLiveInfo.mChecking = false;
            XJLDialog dialog = XJLDialog.newStandardBuilder(activity)
                    .content(message)
                    .positiveText(R.string.zn_live_know)
                    .build();
            dialog.show();
        };

        showCountDownDialog(activity, 30, title, content, okStr,
                button -> {
                    // Video mode is requested only when the current mode is not video and comment
                    // mode is off.
                    if (!LiveStatus.myStatus.isVideoMode() && !CurLiveInfo.isCommentModel()) {
                        sendLiveEvent(LiveConstants.LIVE_MODE_PART, new ToolClickEvent(ToolClickEvent.EventType.VIDEO_MODE));
                    }
                    CurLiveInfo.mChecking = false;
                    EventBus.getDefault().post(new LiveExaminationEvent(LiveExaminationEvent.EventType.DIALOG_DISMISS));
                    // Confirm and cancel both report actionResult(0, 4100), so the two paths
                    // differ only in what follows.
                    ResponseQueueHelper.getInstance().actionResult(0, Constants.CMD_ZN_PREPARE_READY);
                    startAudition();
                },

                button -> {
                    CurLiveInfo.mChecking = false;
                    ResponseQueueHelper.getInstance().actionResult(0, Constants.CMD_ZN_PREPARE_READY);
                    applyHoldOn();
                }, countDownDialogInterface);
    }

    private void applyHoldOn() {
        // The hold-on response is only logged; neither success nor failure changes any state here.
        AssistantControlHelp.getInstance().anchorApplyHoldOn(CurLiveInfo.chatRoomId, new XJLApiSubscriber<GenericResp<Object>>() {
            @Override
            public void onNext(GenericResp<Object> mCallBackResponse) {
                XJLLog.i("anchorApply", "applyHoldOn success");
            }

            @Override
            public void onError(Throwable e) {
                XJLLog.i("anchorApply", "applyHoldOn failed");
            }
        });
    }

    private void startAudition() {
        // The support part is notified and DoNothingOnPauseEvent is posted before the audition
        // activity is started with argument 1.
        sendLiveEvent(LiveConstants.LIVE_SUPPORT_PART, new AuditionStartEvent());
        EventBus.getDefault().post(new DoNothingOnPauseEvent());
        LiveAuditionActivity.enterAudition(activity, 1);
    }

    /**
     * 显示倒计时弹框，已在显示时不重复弹出
     */
    private void showCountDownDialog(Context context, int stepSeconds, String title, String content, String okStr, View.OnClickListener okListener, View.OnClickListener cancelListener
            , CountDownDialog.CountDownDialogInterface countDownCallback) {
        if (mCountDownDialog == null) {
            mCountDownDialog = new CountDownDialog(context, countDownCallback);
        }
        // While the dialog is showing, this call returns before any setter runs, so the new texts
        // and listeners are discarded.
        if (mCountDownDialog.isShowing()) {
            return;
        }
        mCountDownDialog.setTitleContent(title, content, okStr);
        mCountDownDialog.setSeconds(stepSeconds);
        mCountDownDialog.setOkListener(okListener);
        mCountDownDialog.setCancelListener(cancelListener);
        // Outside touches and back presses cannot close the dialog, so it ends only through
        // confirm, cancel or the countdown.
        mCountDownDialog.setCanceledOnTouchOutside(false);
        mCountDownDialog.setCancelable(false);
        mCountDownDialog.show();
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {

    }

    @Override
    public void attachListener() {

    }

    @Override
    public void onDestroy() {

    }
}
