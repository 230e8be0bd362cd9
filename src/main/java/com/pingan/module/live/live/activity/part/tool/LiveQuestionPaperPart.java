/*
 * Runs the live room's survey features: counting a member's unsubmitted surveys, opening the
 * survey pages and showing survey red packet rewards. The unsubmitted count is fetched from the
 * server on every resume and on member update events. It is then stored in CurLiveInfo and
 * announced to the more-tools part with an UPDATE_UNDO_NUM event. A tool click first leaves
 * landscape if needed, then opens the survey web page in a dialog whose path depends on whether
 * the user is a member. Every dialog the part builds is kept in a field, so a SubjectActionEvent
 * can close them all at once.
 */
package com.pingan.module.live.live.activity.part.tool;

import android.view.Display;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.Utils;
import com.pingan.common.core.env.EnvConfig;
import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.core.toast.ToastN;
import com.pingan.component.AccountComponent;
import com.pingan.component.Components;
import com.pingan.component.event.live.LiveEvent;
import com.pingan.jar.utils.http.NetworkUtils;
import com.pingan.module.live.R;
import com.pingan.module.live.event.DoNothingOnPauseEvent;
import com.pingan.module.live.event.ScreenSwitchEvent;
import com.pingan.module.live.live.activity.LiveActivity;
import com.pingan.module.live.live.activity.part.BaseLivePart;
import com.pingan.module.live.live.activity.part.event.HostDownEvent;
import com.pingan.module.live.live.activity.part.event.QuestionnaireUpdateEvent;
import com.pingan.module.live.live.activity.part.event.SubjectActionEvent;
import com.pingan.module.live.live.activity.part.event.ToolClickEvent;
import com.pingan.module.live.live.activity.widget.ExamAndQuestionRedPacketRewardDialog;
import com.pingan.module.live.live.activity.widget.QuestionnaireDialog;
import com.pingan.module.live.live.activity.widget.QuestionnaireNoticeDialog;
import com.pingan.module.live.live.activity.widget.QuestionnaireWebViewDialog;
import com.pingan.module.live.live.core.model.CurLiveInfo;
import com.pingan.module.live.live.core.model.GsonQuestionRedpacketItem;
import com.pingan.module.live.live.core.model.MySelfInfo;
import com.pingan.module.live.live.core.model.QuestionnaireInfo;
import com.pingan.module.live.live.core.model.api.ResearchSubmitCountApi;
import com.pingan.module.live.live.core.model.bean.QuestionnaireResearchInfo;
import com.pingan.module.live.live.core.presenter.QuestionnaireHelper;
import com.pingan.module.live.live.core.presenter.viewInterface.QuestionnaireNumView;
import com.pingan.module.live.live.util.LiveConstants;
import com.pingan.module.live.live.util.ReportLiveUtil;
import com.pingan.module.live.temp.util.TempUtils;
import com.pingan.util.BridgeTypeUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * <p>
 * 问卷调研逻辑类
 */
public class LiveQuestionPaperPart extends BaseLivePart implements QuestionnaireNumView
{
    private final static String TAG = "LiveQuestionPaperPart";

    // 问卷调研学员显示dialog
    private QuestionnaireNoticeDialog mQuestionnaireDlg;
    /**
     * Created in initData with this part as its QuestionnaireNumView, so the counts it produces
     * come back through updateQuestionnaireUndoNum.
     */
    private QuestionnaireHelper mQuestionnaireHelper;

    /**
     * These fields hold the most recently built dialog of each kind; dismissDialogs closes
     * whichever of them have been created.
     */
    private QuestionnaireDialog questionnaireDialog;
    private QuestionnaireWebViewDialog webViewDialog;
    private ExamAndQuestionRedPacketRewardDialog redPacketDialog;

    public LiveQuestionPaperPart(LiveActivity activity)
    {
        super(activity);
    }

    @Override
    public void attachListener()
    {

    }

    @Override
    public void initData()
    {
        mQuestionnaireHelper = new QuestionnaireHelper(this);
    }

    @Override
    public void initView()
    {

    }

    @Override
    public void onLiveEvent(LiveEvent event)
    {
        super.onLiveEvent(event);
        if (event instanceof QuestionnaireUpdateEvent)
        {
            QuestionnaireUpdateEvent questionnaireUpdateEvent = (QuestionnaireUpdateEvent) event;
            // Both the notice type and the member-view update type only refresh the unsubmitted
            // count; neither opens a dialog here.
            if (questionnaireUpdateEvent.getType().equals(
                    QuestionnaireUpdateEvent.EventType.MEMBER_NOTICE_DIALOG))
            {
                requestQuestionnaireList();
            }
            else if (questionnaireUpdateEvent.getType().equals(
                    QuestionnaireUpdateEvent.EventType.UPDATE_MEMBER_VIEW))
            {
                requestQuestionnaireList();
            }
            else if (questionnaireUpdateEvent.getType().equals(
                    QuestionnaireUpdateEvent.EventType.SHOW_REDPACKET_DIALOG))
            {
                GsonQuestionRedpacketItem item = questionnaireUpdateEvent.getRedpacketItem();
                // Only the user named in the reward body reacts; for every other user the event is
                // ignored.
                if (item.getBody().getUserId().equals(MySelfInfo.getInstance().getId()))
                {
                    // Posted on the default EventBus before the result is shown, so subscribers of
                    // DISMISS_FOR_REDBAG hear of it first.
                    EventBus.getDefault().post(
                            new QuestionnaireUpdateEvent(
                                    QuestionnaireUpdateEvent.EventType.DISMISS_FOR_REDBAG));
                    int code = item.getCode();
                    String msg = item.getMessage();
                    // Code 0 shows the reward dialog with rpMoney and the message. Any other code
                    // shows a centred short toast that appends the server message to the finish
                    // text.
                    if (code == 0)
                    {
                        popRedbagRewardDialog(item.getBody().getRpMoney(), msg);
                    }
                    else
                    {
                        Toast mToast = Toast.makeText(activity,
                                                      Utils.getApp().getString(
                                                              R.string.xjl_live_str_tip_question_finish) + msg,
                                                      Toast.LENGTH_SHORT);
                        mToast.setGravity(Gravity.CENTER, 0, 0);
                        mToast.show();
                    }
                }
            }
        }
        else if (event instanceof HostDownEvent)
        {
            HostDownEvent hostDownEvent = (HostDownEvent) event;
            //主播掉线关掉调研或红包
            if (hostDownEvent.isSuccess())
            {
                // Only a successful host-down event triggers the close. The dismissal goes out on
                // the EventBus rather than through dismissDialogs, so it reaches subscribers of
                // HOST_CHANGE_DISMISS.
                EventBus.getDefault().post(
                        new QuestionnaireUpdateEvent(
                                QuestionnaireUpdateEvent.EventType.HOST_CHANGE_DISMISS));
            }
        }
        else if (event instanceof ToolClickEvent)
        {
            // The click is reported before the dialog is opened, so the report is sent regardless
            // of what the page does afterwards.
            if (((ToolClickEvent) event).getType().equals(ToolClickEvent.EventType.QUESTIONNAIRE))
            {
                // 上报 调研问卷点击
                ReportLiveUtil
                        .reportLiveRoom(R.string.live_room_label_click_question,
                                        R.string.live_room_id_home);

                handleQuestionnaire();

            }
        }
        else if (event instanceof SubjectActionEvent)
        { //关掉所有打开的弹窗
            dismissDialogs();
        }
    }

    private void dismissDialogs()
    {
        // Each field stays null until its dialog is first built, hence the null checks; dismiss is
        // called on any built dialog, whether or not it is still showing.
        if (mQuestionnaireDlg != null)
        {
            mQuestionnaireDlg.dismiss();
        }
        if (questionnaireDialog != null)
        {
            questionnaireDialog.dismiss();
        }
        if (webViewDialog != null)
        {
            webViewDialog.dismiss();
        }
        if (redPacketDialog != null)
        {
            redPacketDialog.dismiss();
        }

    }


    private void handleQuestionnaire()
    {
        XJLLog.i(TAG, "isLandscape:" + isLandscape());
        // A landscape screen is first asked to switch. The dialog is then posted to the handler
        // instead of being shown inline, so it is built on a later turn of the message queue,
        // after this event dispatch returns.
        if (isLandscape())
        {
            sendLiveEvent(LiveConstants.LIVE_SCREEN_PART,
                          new ScreenSwitchEvent());
        }
        getHandler().post(this::showQuestionaireDialog);
    }

    // 调研弹窗
    private void showQuestionaireDialog()
    {
        String voliadPath = "";
        sendLiveEvent(new DoNothingOnPauseEvent());
        // Members get the student survey page and everyone else gets the manager list. For
        // example, a member in chat room "r1" opens
        // "/html/training/na/index.html#/survey/student?roomId=r1".
        if (MySelfInfo.getInstance().isMember())
        {
            voliadPath = "/html/training/na/index.html#/survey/student";
        }
        else
        {
            voliadPath = "/html/training/na/index.html#/survey/managerList";
        }
        XJLLog.i(TAG, "打开调研界面:" + voliadPath);

        // roomId here is the chat room ID, not the room number that the notice dialog's URL uses.
        BridgeTypeUtil.toWebViewWithDialog(
                voliadPath + "?roomId=" + CurLiveInfo.getChatRoomId(), true,
                577, true);
    }


    @Override
    public void onResume()
    {
        // The count is re-fetched on every resume, so it follows the server state each time the
        // activity comes back.
        XJLLog.i(TAG, "onResume");
        requestQuestionnaireList();
    }

    @Override
    public void updateQuestionnaireUndoNum(List<QuestionnaireInfo> dataList)
    {
        // Counts the entries whose status is the string "0"; for example, statuses "0", "1", "0"
        // give 2. A null or empty list returns early and leaves the stored count unchanged rather
        // than setting it to zero.
        int undoNum = 0;
        if (dataList == null || dataList.isEmpty())
        {
            return;
        }
        for (int i = 0; i < dataList.size(); i++)
        {
            if ("0".equals(dataList.get(i).getQuestionnaireStatus()))
            {
                undoNum++;
            }
        }
        CurLiveInfo.setmQuestionnaireUndoNum(undoNum);

        QuestionnaireUpdateEvent updateEvent = new QuestionnaireUpdateEvent(
                QuestionnaireUpdateEvent.EventType.UPDATE_UNDO_NUM);
        // The event carries only its type; the count itself travels through CurLiveInfo, which is
        // set just before, and only the more-tools part receives the event.
        sendLiveEvent(LiveConstants.LIVE_MORE_PART, updateEvent);
    }


    /**
     * 更新调研问卷未提交数量
     */
    private void updateQuestionResearchUndoNum(List<QuestionnaireResearchInfo> dataList)
    {
        int undoNum = 0;
        if (dataList == null || dataList.isEmpty())
        {
            XJLLog.d(TAG, "调研问卷列表为空，更新失败");
            return;
        }
        for (int i = 0; i < dataList.size(); i++)
        {
            // ObjectUtils.equals tolerates a null submitStatus, so such an entry is simply not
            // counted.
            if (ObjectUtils.equals("0", dataList.get(i).submitStatus))
            {
                undoNum++;
            }
        }
        CurLiveInfo.setmQuestionnaireUndoNum(undoNum);
        QuestionnaireUpdateEvent updateEvent = new QuestionnaireUpdateEvent(
                QuestionnaireUpdateEvent.EventType.UPDATE_UNDO_NUM);
        sendLiveEvent(LiveConstants.LIVE_MORE_PART, updateEvent);
    }

    private void updateQuestionResearchUndoNum(int undoNum)
    {
        // A negative count is only logged; it is still stored and announced like any other value.
        if (undoNum < 0)
        {
            XJLLog.d(TAG, "未提交的调研问卷数据有误");
        }
        XJLLog.d(TAG, "未提交的调研问卷数：" + undoNum);
        CurLiveInfo.setmQuestionnaireUndoNum(undoNum);
        QuestionnaireUpdateEvent updateEvent = new QuestionnaireUpdateEvent(
                QuestionnaireUpdateEvent.EventType.UPDATE_UNDO_NUM);
        sendLiveEvent(LiveConstants.LIVE_MORE_PART, updateEvent);
    }

    private void showQuestionnaireDialog(final String questionnaireId, final String questionName)
    {
        // Any notice dialog still showing is closed before the field is replaced, so at most one
        // of them is on screen.
        if (mQuestionnaireDlg != null && mQuestionnaireDlg.isShowing())
        {
            mQuestionnaireDlg.dismiss();
        }
        // 问卷调研开启通知dialog
        mQuestionnaireDlg = new QuestionnaireNoticeDialog(activity, (dialog, which) -> {
            // Only the true branch acts. Without a network it shows an error toast and leaves the
            // notice open; with a network it opens the survey page and then dismisses the notice.
            if (which)
            {
                if (!NetworkUtils.isNetworkConnected())
                {
                    ToastN.show(activity, R.string.zn_live_network_error, 0);
                    return;
                }
                // The URL is the configured prefix, then "/", then the survey ID, wrapped in four
                // addUrlParam calls applied innermost first. Those add umId and sid from the login
                // info, roomId from the room number, and finally callNativeType=appCall.
                String questionnaireUrl = TempUtils.addUrlParam(TempUtils.addUrlParam(
                        TempUtils.addUrlParam(TempUtils.addUrlParam(
                                getQuestionPrefix() + "/" + questionnaireId, "umId",
                                Components.find(AccountComponent.class).getLoginInfo().getUmid()),
                                              "sid",
                                              Components
                                                      .find(AccountComponent.class).getLoginInfo()
                                                      .getSid()

                        ), "roomId", CurLiveInfo.getRoomNum() + ""), "callNativeType",
                                                                  "appCall");
                // No question type is known on this path, so an empty string is passed.
                gotoQuestionWebView(questionName, questionnaireUrl, "");
                mQuestionnaireDlg.dismiss();
            }
        });
        // Neither an outside touch nor the back key closes the notice; it goes away only through
        // the confirm path, a later call of this method, or dismissDialogs.
        mQuestionnaireDlg.setCanceledOnTouchOutside(false);
        mQuestionnaireDlg.setCancelable(false);
        mQuestionnaireDlg.show();


        activity.getWindowManager().getDefaultDisplay();

        Window dialogWindow = mQuestionnaireDlg.getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        // The width is set after show(). For example, at density 3, 375dp is 1125px, and 1125 *
        // 0.77 = 866.25, which the int cast truncates to 866px.
        params.width = (int) (SizeUtils.dp2px(375.0F) * 0.77);// 宽度为375dp*0.77
        mQuestionnaireDlg.getWindow().setAttributes(params);
    }

    private String getQuestionPrefix()
    {
        // Read from the environment config on each call, so the survey host follows whichever
        // environment is active.
        return EnvConfig.getConfig("TRAINING_QUESTION_URL");
    }


    private void gotoQuestionWebView(final String questionName, final String questionnaireUrl,
                                     final String questionType)
    {
        XJLLog.i(TAG, "285 isLandscape:" + isLandscape());
        // Follows the same pattern as handleQuestionnaire: leave landscape, then build the dialog
        // on a later handler turn.
        if (isLandscape())
        {
            sendLiveEvent(LiveConstants.LIVE_SCREEN_PART,
                          new ScreenSwitchEvent());
        }
        getHandler().post(
                new Runnable()
                {
                    @Override
                    public void run()
                    {
                        showQuestionaireWebViewDialog(questionName, questionnaireUrl,
                                                      questionType);
                    }
                });
    }

    private void showQuestionaireWebViewDialog(String questionName, String questionnaireUrl,
                                               String questionType)
    {
        // A new dialog is built on every call and replaces the field, so dismissDialogs reaches
        // only the latest one.
        webViewDialog = new QuestionnaireWebViewDialog(activity, R.style.member_info_dlg,
                                                       questionName, questionnaireUrl,
                                                       questionType);

        webViewDialog.setContentView(R.layout.xjl_live_dialog_webview);
        // Unlike the notice dialog, this one closes on an outside touch.
        webViewDialog.setCanceledOnTouchOutside(true);

        Display display = activity.getWindowManager().getDefaultDisplay();
        Window dialogWindow = webViewDialog.getWindow();
        dialogWindow.setWindowAnimations(R.style.dialogWindowAnim);
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        // Anchored to the bottom and stretched to the display width, with dialogWindowAnim as its
        // window animation.
        dialogWindow.setGravity(Gravity.BOTTOM);
        params.width = display.getWidth();// 宽度为屏幕宽度
        webViewDialog.getWindow().setAttributes(params);
        webViewDialog.show();
    }

    private void popRedbagRewardDialog(String rpMoney, String msg)
    {
        // Shown at full display width and closable by the back key or an outside touch; no gravity
        // is set here, unlike the web dialog.
        redPacketDialog = new ExamAndQuestionRedPacketRewardDialog(activity, rpMoney, msg);

        redPacketDialog.setContentView(R.layout.xjl_live_dialog_questionnaire_reward_redbag);
        redPacketDialog.setCanceledOnTouchOutside(true);
        redPacketDialog.setCancelable(true);

        Display display = activity.getWindowManager().getDefaultDisplay();
        Window dialogWindow = redPacketDialog.getWindow();
        dialogWindow.setWindowAnimations(R.style.dialogWindowAnim);
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.width = display.getWidth();// 宽度为屏幕宽度
        redPacketDialog.getWindow().setAttributes(params);
        redPacketDialog.show();
    }

    /**
     * 请求直播调研未提交数
     */
    private void requestQuestionnaireList()
    {
        // Only members have a count to fetch; for anyone else nothing is requested and the stored
        // count stays as it is.
        if (!MySelfInfo.getInstance().isMember())
        {
            return;
        }
        XJLApiExecutor.execute(new ResearchSubmitCountApi("", 1, 100, CurLiveInfo.getChatRoomId(),
                                                          "2",
                                                          "/trainingclass2/clientapi/question/PAGLIVE/submitCount.do")
                                       .build(), new XJLApiSubscriber<GenericResp<Integer>>()
        {
            @Override
            public void onNext(GenericResp<Integer> resp)
            {
                XJLLog.d(TAG, "请求调研问卷未提交数成功");
                // A null response or body leaves the count untouched; otherwise the integer body
                // is taken as the number of unsubmitted surveys.
                if (resp != null && resp.getBody() != null)
                {
                    updateQuestionResearchUndoNum(resp.getBody().intValue());
                }
            }

            @Override
            public void onError(Throwable e)
            {
                // A failed request is only logged, so the previous count stays in CurLiveInfo.
                XJLLog.d(TAG, "请求调研问卷未提交数失败");
            }
        }, activity);
    }
}
