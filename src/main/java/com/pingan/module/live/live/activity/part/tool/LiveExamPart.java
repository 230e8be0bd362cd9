/*
 * Runs the exam features of the live room for viewers. It fetches the viewer's exam list to count
 * unfinished exams for the more-tools red dot, and opens the exam list fragment when the exam tool
 * is tapped. It shows a reminder that leads into the exam web page, and shows the red-packet or
 * score result addressed to the current user. Input comes through onLiveEvent, including
 * LiveExaminationEvent posted on the EventBus; notices go out to the more-tools part via
 * sendLiveEvent and to other listeners via the EventBus. Dialog fields keep the open instances so
 * host-leave, dismiss and subject events can close them, and exam screens first request portrait
 * when in landscape.
 */
package com.pingan.module.live.live.activity.part.tool;

import android.view.Display;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.Utils;
import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.core.toast.ToastN;
import com.pingan.component.event.live.LiveEvent;
import com.pingan.jar.utils.http.NetworkUtils;
import com.pingan.jar.utils.xml.PAConfig_XJL;
import com.pingan.module.live.R;
import com.pingan.module.live.event.ScreenSwitchEvent;
import com.pingan.module.live.live.activity.LiveActivity;
import com.pingan.module.live.live.activity.part.BaseLivePart;
import com.pingan.module.live.live.activity.part.event.HostBackEvent;
import com.pingan.module.live.live.activity.part.event.HostDownEvent;
import com.pingan.module.live.live.activity.part.event.HostLeaveEvent;
import com.pingan.module.live.live.activity.part.event.LiveDismissDialogEvent;
import com.pingan.module.live.live.activity.part.event.LiveExaminationEvent;
import com.pingan.module.live.live.activity.part.event.MoreToolDialogUpdateEvent;
import com.pingan.module.live.live.activity.part.event.SubjectActionEvent;
import com.pingan.module.live.live.activity.part.event.ToolClickEvent;
import com.pingan.module.live.live.activity.support.DialogCallback;
import com.pingan.module.live.live.activity.widget.ExamAndQuestionRedPacketRewardDialog;
import com.pingan.module.live.live.activity.widget.ExamNoticeDialog;
import com.pingan.module.live.live.activity.widget.ExamWebViewDialog;
import com.pingan.module.live.live.activity.widget.ExaminationDialog;
import com.pingan.module.live.live.activity.widget.ExaminationDialogFragment;
import com.pingan.module.live.live.activity.widget.LiveFactory;
import com.pingan.module.live.live.core.model.CurLiveInfo;
import com.pingan.module.live.live.core.model.ExaminationInfo;
import com.pingan.module.live.live.core.model.GsonExamRedpacketItem;
import com.pingan.module.live.live.core.model.MySelfInfo;
import com.pingan.module.live.live.core.model.api.ExamListForViewerApi;
import com.pingan.module.live.live.util.LiveConstants;
import com.pingan.module.live.live.util.ReportLiveUtil;
import com.pingan.module.live.temp.util.TempUtils;
import com.pingan.util.BridgeTypeUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

/**
 * 测验
 */

public class LiveExamPart extends BaseLivePart {


    private static final String TAG = "LiveExamPart";
    /**
     * examinationDialog and redPacketDialog are only dismissed by dismissDialogs; mExaminationDlg
     * is the exam reminder and is set to null when closeExamTipDialog closes it.
     */
    private ExaminationDialog examinationDialog;
    private ExamNoticeDialog mExaminationDlg;
    private ExamAndQuestionRedPacketRewardDialog redPacketDialog;
    /**
     * Set each time the list fragment is shown, and set to null only when it is closed while
     * resumed.
     */
    private ExaminationDialogFragment examinationDialogFragment;
    /**
     * Assigned by showExaminationWebViewDialog and cleared by that dialog's own dismiss callback.
     */
    private ExamWebViewDialog webViewDialog;

    public LiveExamPart(LiveActivity activity) {
        super(activity);
    }

    @Override
    public void initData() {
        if (CurLiveInfo.isHasHost()) {
            //拉取学生考试信息
            checkExamRequest();
        }
    }

    /**
     * 拉取学生考试信息
     */
    private void checkExamRequest() {
        // A request is made only when a host exists and the current user is a member or a host not
        // in the room; onError does nothing, so the red-dot count keeps its last value.
        if (CurLiveInfo.isHasHost()) {
            if (MySelfInfo.getInstance().isHostNotIn() || MySelfInfo.getInstance().isMember()) {
                XJLApiExecutor.execute(new ExamListForViewerApi(CurLiveInfo.getChatRoomId()).build(),
                        new XJLApiSubscriber<GenericResp<List<ExaminationInfo>>>() {
                            @Override
                            public void onNext(GenericResp<List<ExaminationInfo>> response) {
                                // A null response, a failed response or a missing body leaves the
                                // count untouched.
                                if (response != null) {
                                    /* success */
                                    if (response.isSuccess() && response.getBody() != null) {
                                        //更新考试按钮小红点显示未完成考试的数目
                                        updateExaminationUndoNum(response.getBody());
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable e) {

                            }
                        }, activity);
            }
        }
    }

    @Override
    public void attachListener() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void onResume() {
        super.onResume();
        //从后台返回
        EventBus.getDefault().post(new LiveExaminationEvent(LiveExaminationEvent.EventType.RESUME_FROM_BACK));
    }

    @Override
    public void onDestroy() {

    }

    // //////////////////////////////////////////////////////////////

    @Override
    public void onLiveEvent(LiveEvent event) {
        super.onLiveEvent(event);
        if (event instanceof HostDownEvent) {
            HostDownEvent hostDownEvent = (HostDownEvent) event;
            // Only a successful host change tells exam listeners to close via HOST_CHANGE_DISMISS.
            if (hostDownEvent.isSuccess()) {
                EventBus.getDefault().post(new LiveExaminationEvent(LiveExaminationEvent.EventType.HOST_CHANGE_DISMISS));
            }
        } else if (event instanceof ToolClickEvent) {
            // Only the EXAMINATION tool type is handled here; other tool types are ignored by this
            // part.
            if (((ToolClickEvent) event).getType().equals(ToolClickEvent.EventType.EXAMINATION)) {
                //埋点
                ReportLiveUtil.reportLiveRoom(R.string.live_room_label_click_exam, R.string.live_room_id_home);
                //跳转测验界面
                handleExamination();
            }
        } else if (event instanceof LiveExaminationEvent) {
            LiveExaminationEvent liveExaminationEvent = (LiveExaminationEvent) event;
            // MEMBER_NOTICE_DIALOG carries the exam id, round id and name for the reminder;
            // isFromAssistant is passed on as the dialog's isEManager flag.
            if (liveExaminationEvent.getType().equals(LiveExaminationEvent.EventType.MEMBER_NOTICE_DIALOG)) {
                String examId = liveExaminationEvent.getTestId();
                String examRoundId = liveExaminationEvent.getExamRoundId();
                String examName = liveExaminationEvent.getTestName();
                //展示做题提醒对话框
                showExaminationDialog(examId, examRoundId, examName, liveExaminationEvent.isFromAssistant());
            } else if (liveExaminationEvent.getType().equals(LiveExaminationEvent.EventType.UPDATE_MEMBER_VIEW)) {
                //更新考试按钮红点
                checkExamRequest();
            } else if (liveExaminationEvent.getType().equals(LiveExaminationEvent.EventType.SHOW_REDPACKET_DIALOG)) {
                // Red-packet results can reach every viewer; only the one whose body user id
                // equals my id is acted on.
                GsonExamRedpacketItem item = liveExaminationEvent.getRedpacketItem();
                /**
                 * 只处理自己的红包消息
                 */
                if (item.getBody().getUserId().equals(MySelfInfo.getInstance().getId())) {
                    //此时要消灭红包结果提示框
                    EventBus.getDefault().post(new LiveExaminationEvent(LiveExaminationEvent.EventType.DISMISS_FOR_REDBAG));
                    //根据code来弹框
                    int code = item.getCode();
                    String getMoney = item.getBody().getRpMoney(); //红包金额
                    String hintText = item.getMessage(); //提示信息
                    String scoreText = item.getBody().getScore(); //分数
                    // Code 0 opens the reward dialog with the amount and message; codes 1 and 2
                    // both show a short centred toast made from the score and message through
                    // xjl_live_str_exam_score; other codes show nothing.
                    if (code == 0) {
                        //弹出红包奖励界面
                        popRedbagRewardDialog(getMoney, hintText);
                    } else if (code == 1) {
                        Toast toast = Toast.makeText(activity, String.format(Utils.getApp().getString(R.string.xjl_live_str_exam_score), scoreText, hintText), Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                    } else if (code == 2) {
                        Toast toast = Toast.makeText(activity, String.format(Utils.getApp().getString(R.string.xjl_live_str_exam_score), scoreText, hintText), Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                    }
                }
            }
        } else if (event instanceof HostLeaveEvent) {
            //主播退出
            checkExamRequest();
            //更新考试信息 直播关闭
            EventBus.getDefault().post(new LiveExaminationEvent(LiveExaminationEvent.EventType.HOST_LEAVE));
            // After the refetch and the HOST_LEAVE post, the reminder and list fragment are
            // closed; non-members also have the exam web view closed, and submitted first if an
            // exam is running.
            closeExamTipDialog();
            //移除考试界面
            closeExaminationDialogFragment();
            if (!MySelfInfo.getInstance().isMember()) {
                //关闭做题界面
                closeExamWebViewDialog();
            }
        } else if (event instanceof SubjectActionEvent) {//关闭所有弹窗
            // Closes the reminder, exam dialog and red-packet dialog and force-closes the web
            // view, but leaves the list fragment open.
            dismissDialogs();
        } else if (event instanceof HostBackEvent) {//主播回来
            // Only a return in audio mode refetches the exam list.
            if (((HostBackEvent) event).isAudio()) { //音频模式
                //拉取新的考试列表
                checkExamRequest();
            }
        } else if (event instanceof LiveDismissDialogEvent) {
            // Same closing steps as on host leave, without the refetch or the HOST_LEAVE post.
            closeExamTipDialog();
            //移除考试界面
            closeExaminationDialogFragment();
            if (!MySelfInfo.getInstance().isMember()) {
                //关闭做题界面
                closeExamWebViewDialog();
            }
        }
    }

    /**
     * Dismisses without clearing the fields, so the later null checks still see the old instances.
     */
    private void dismissDialogs() {
        if (mExaminationDlg != null) {
            mExaminationDlg.dismiss();
        }
        if (examinationDialog != null) {
            examinationDialog.dismiss();
        }
        BridgeTypeUtil.forceCloseWebView(true);
        if (redPacketDialog != null) {
            redPacketDialog.dismiss();
        }
    }


    /**
     * In landscape a ScreenSwitchEvent goes to the screen part first; the fragment is then shown
     * from a runnable posted to the handler rather than inline.
     */
    private void handleExamination() {
        XJLLog.i(TAG, "233 isLandscape:" + isLandscape());
        //横屏时考试切换为竖屏
        if (isLandscape()) {
            sendLiveEvent(LiveConstants.LIVE_SCREEN_PART, new ScreenSwitchEvent());
        }
        //跳转考试界面
        getHandler().post(new Runnable() {
            @Override
            public void run() {
                showExaminationDialogFragment();
            }
        });
    }

    /**
     * 考试界面
     */
    private void showExaminationDialog() {
        // Anchored at the bottom at full display width and closable by an outside tap; this
        // no-argument version is separate from the four-argument reminder method below.
        examinationDialog = new ExaminationDialog(activity);
        // 使用自定义的dialog布局
        examinationDialog.setContentView(R.layout.xjl_live_examination_dialog);
        examinationDialog.setCanceledOnTouchOutside(true);
        //设置dialog的宽高
        Display d = activity.getWindowManager().getDefaultDisplay();
        Window dialogWindow = examinationDialog.getWindow();
        dialogWindow.setWindowAnimations(R.style.dialogWindowAnim);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.BOTTOM);
        lp.width = d.getWidth(); //设置宽度
        examinationDialog.getWindow().setAttributes(lp);
        examinationDialog.show();
    }

    //销毁考试dialog
    private void closeExaminationDialogFragment() {
        // Only a resumed fragment is dismissed and dropped; a paused one keeps both its window and
        // its reference.
        if (examinationDialogFragment != null && examinationDialogFragment.isResumed()) {
            examinationDialogFragment.dismiss();
            examinationDialogFragment = null;
        }
    }

    /**
     * 关闭考试界面 提交考试
     */
    private void closeExamWebViewDialog() {
        //提交考试
        if (CurLiveInfo.isDuringExam()) {
            BridgeTypeUtil.toWebViewJs("submitExam", "", true);
            getHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    //关闭做题界面
                    BridgeTypeUtil.forceCloseWebView(true);
                }
            }, 500);
        } else {
            //关闭做题界面
            BridgeTypeUtil.forceCloseWebView(true);
        }
    }

    //销毁考试提醒dialog
    private void closeExamTipDialog() {
        // Only a reminder that is showing is dismissed and dropped; one that is not showing keeps
        // its reference.
        if (mExaminationDlg != null && mExaminationDlg.isShowing()) {
            mExaminationDlg.dismiss();
            mExaminationDlg = null;
        }
    }

    //展示考试列表弹窗
    private void showExaminationDialogFragment() {
        // A new fragment each time; its callback passes any exam list it loads to
        // updateExaminationUndoNum, so the red dot follows the fragment's data.
        examinationDialogFragment = new ExaminationDialogFragment();
        examinationDialogFragment.setOnUpdateUndoExamListener(new ExaminationDialogFragment.OnUpdateUndoExamListener() {
            @Override
            public void updateUndoExamNum(@NotNull List<ExaminationInfo> entities) {
                updateExaminationUndoNum(entities);
            }
        });
        examinationDialogFragment.show(activity.getSupportFragmentManager(), "ExaminationDialogFragment");
    }


    /**
     * 做题提醒
     *
     * @param examId
     * @param examRoundId
     * @param examName
     */
    private void showExaminationDialog(final String examId, final String examRoundId, String examName, boolean isEManager) {
        // Only one reminder is kept: a visible earlier one is dismissed before the field points at
        // the new one.
        if (mExaminationDlg != null && mExaminationDlg.isShowing()) {
            mExaminationDlg.dismiss();
        }
        mExaminationDlg = new ExamNoticeDialog(activity, isEManager, (dialog, which) -> {
            // which is true for the do-exam action; with no network it only shows a toast and
            // leaves the reminder open, so the user can try again.
            if (which) {
                ReportLiveUtil.reportLiveRoom(R.string.live_room_label_click_do_exam, R.string.live_room_id_home);
                if (!NetworkUtils.isNetworkConnected()) {
                    ToastN.show(activity, R.string.zn_live_network_error, Toast.LENGTH_SHORT);
                } else {
                    //跳转做题界面
                    final String url = TempUtils.addUrlParam(TempUtils.addUrlParam(PAConfig_XJL.getConfig("H5_HTTPS_HOST")
                            + APIUrlConstants.H5UrlPath.H5_PATH_NEWEXAMMAIN + "/instructions/" + examRoundId, "fromPage", "live"),
                            "roomId", CurLiveInfo.getChatRoomId());
                    gotoExaminationWebView(url, examId, examRoundId);

                    mExaminationDlg.dismiss();
                }
            }
        });
        // Neither Back nor an outside tap closes the reminder; it closes through its own action or
        // the close methods.
        mExaminationDlg.setCanceledOnTouchOutside(false);
        mExaminationDlg.setCancelable(false);
        mExaminationDlg.show();
        activity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lParams = mExaminationDlg.getWindow().getAttributes();
        // The width is 77% of 375 dp in pixels; e.g. at density 2, 750 px × 0.77 = 577.5, cut to
        // 577 px.
        lParams.width = (int) (SizeUtils.dp2px(375) * 0.77);
        mExaminationDlg.getWindow().setAttributes(lParams);
    }

    private String getH5Dir() {
        return "file://" + activity.getFilesDir().getAbsolutePath() + "/html5/H5/";
    }

    /**
     * 新做题界面
     *
     * @param url
     * @param examId
     * @param examRoundId
     */
    private void gotoExaminationWebView(final String url, final String examId, final String examRoundId) {
        // Same landscape-to-portrait request as handleExamination; the exam page then opens in a
        // dialog web view from a posted runnable.
        XJLLog.i(TAG, "364 isLandscape:" + isLandscape());
        //横屏时考试切换为竖屏
        if (isLandscape()) {
            sendLiveEvent(LiveConstants.LIVE_SCREEN_PART, new ScreenSwitchEvent());
        }
        //进入考试界面
        getHandler().post(new Runnable() {
            @Override
            public void run() {
                // The round id goes into the path, and the room id fills both resourceId and
                // roomId, with resourceType fixed at 1.
                BridgeTypeUtil.toWebViewWithDialog("/html/training/na/index.html#/exam/instructions/" + examRoundId + "?resourceType=1&resourceId=" + CurLiveInfo.getChatRoomId() + "&fromPage=live&roomId=" + CurLiveInfo.getChatRoomId(), true, 577);
            }
        });
    }

    /**
     * 考试界面
     */
    private void showExaminationWebViewDialog(final String participate, final String examId, final String examRoundId) {
        // The callback cancels the dialog and clears the field, so after a dismiss webViewDialog
        // is null until the next open.
        webViewDialog = LiveFactory.createExamWebViewDialog(activity, activity, participate,
                examId, examRoundId, new DialogCallback() {
                    @Override
                    public void onDismiss() {
                        if (webViewDialog != null) {
                            webViewDialog.cancel();
                            webViewDialog = null;
                        }
                    }

                });
        webViewDialog.show();
    }

    /**
     * 弹出红包奖励提示框
     */
    private void popRedbagRewardDialog(String getMoney, String hint) {
        // Full display width and closable by Back or an outside tap; it uses the questionnaire
        // red-packet layout.
        redPacketDialog = new ExamAndQuestionRedPacketRewardDialog(activity, getMoney, hint);
        redPacketDialog.setContentView(R.layout.xjl_live_dialog_questionnaire_reward_redbag);
        redPacketDialog.setCanceledOnTouchOutside(true);
        redPacketDialog.setCancelable(true);
        Display d = activity.getWindowManager().getDefaultDisplay();
        Window dialogWindow = redPacketDialog.getWindow();
        dialogWindow.setWindowAnimations(R.style.dialogWindowAnim);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = d.getWidth(); //设置宽度
        redPacketDialog.getWindow().setAttributes(lp);
        redPacketDialog.show();
    }

    //检查学生考试完成情况
    public void updateExaminationUndoNum(List<ExaminationInfo> entities) {
        // A null list returns early, so the earlier undo count and red dot stay as they were; an
        // empty list sets the count to zero.
        if (entities == null) {
            return;
        }
        int size = entities.size();
        int undoNum = 0;
        //更新数量
        for (int i = 0; i < size; i++) {
            ExaminationInfo en = entities.get(i);
            // Counts exams not yet taken; e.g. three exams with one taken gives 2.
            if (!en.isHasExam()) { //未完成考试数目
                undoNum++;
            }
        }
        // Stored in CurLiveInfo before the events are sent, so the more-tools part reads the new
        // value when it handles them.
        CurLiveInfo.setmExaminationUndoNum(undoNum);
        //发送事件通知
        LiveExaminationEvent event = new LiveExaminationEvent(LiveExaminationEvent.EventType.UPDATE_UNDO_NUM);
        // Two events go to the more-tools part: UPDATE_UNDO_NUM for the count, then a redraw
        // request tagged with this part's id.
        sendLiveEvent(LiveConstants.LIVE_MORE_PART, event);
        //重绘更多dialog
        MoreToolDialogUpdateEvent updateEvent = new MoreToolDialogUpdateEvent(LiveConstants.LIVE_EXAM_PART);
        sendLiveEvent(LiveConstants.LIVE_MORE_PART, updateEvent);
    }
}
