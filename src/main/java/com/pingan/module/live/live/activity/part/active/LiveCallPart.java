/*
 * Runs the roll-call and mic-connection flow of a live room. It reacts to live events, asks the
 * server whether a roll call may start, opens the roll-call fragment, picks random candidates, and
 * shows the dialogs that invite, accept or cancel a mic connection. Events arrive through
 * onLiveEvent, which branches on the event type and calls the private helpers. Results go back out
 * as toasts sent to the support part or as EventBus posts. Dialog references are kept in fields so
 * that later events (invite cancel, host leave, destroy) can dismiss them. The helpers built in
 * initData back the random-list and random-command paths.
 */
package com.pingan.module.live.live.activity.part.active;

import android.app.Dialog;
import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pingan.common.core.bean.BaseReceivePacket;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.core.toast.ToastN;
import com.pingan.common.ui.dialog.XJLDialog;
import com.pingan.component.event.live.LiveEvent;
import com.pingan.jar.utils.ObjectUtils;
import com.pingan.jar.utils.http.BaseHttpController;
import com.pingan.jar.utils.http.Response;
import com.pingan.module.live.R;
import com.pingan.module.live.event.ScreenSwitchEvent;
import com.pingan.module.live.event.ToastEvent;
import com.pingan.module.live.live.activity.LiveActivity;
import com.pingan.module.live.live.activity.part.BaseLivePart;
import com.pingan.module.live.live.activity.part.ILivePart;
import com.pingan.module.live.live.activity.part.event.HostDownEvent;
import com.pingan.module.live.live.activity.part.event.HostLeaveEvent;
import com.pingan.module.live.live.activity.part.event.LiveCallEvent;
import com.pingan.module.live.live.activity.part.event.LiveDismissDialogEvent;
import com.pingan.module.live.live.activity.part.event.LiveInviteCancelEvent;
import com.pingan.module.live.live.activity.part.event.LiveRandomCallRollEvent;
import com.pingan.module.live.live.activity.part.event.MemberUpEvent;
import com.pingan.module.live.live.activity.part.event.RollCallClickEvent;
import com.pingan.module.live.live.activity.part.event.ToolClickEvent;
import com.pingan.module.live.live.activity.widget.AudienceUpDialog;
import com.pingan.module.live.live.activity.widget.AudioLiveAudienceUpDialog;
import com.pingan.module.live.live.activity.widget.CallRollDialog;
import com.pingan.module.live.live.activity.widget.LineDialog;
import com.pingan.module.live.live.activity.widget.LiveFactory;
import com.pingan.module.live.live.activity.widget.RandomCallDialog;
import com.pingan.module.live.live.activity.widget.RollCallPopupDialog;
import com.pingan.module.live.live.core.model.CurLiveInfo;
import com.pingan.module.live.live.core.model.GsonRollCallFocusItem;
import com.pingan.module.live.live.core.model.LiveStatus;
import com.pingan.module.live.live.core.model.MySelfInfo;
import com.pingan.module.live.live.core.model.RollCallPreparePacket;
import com.pingan.module.live.live.core.presenter.RandomListViewHelper;
import com.pingan.module.live.live.core.presenter.XjlLiveHttpHelper;
import com.pingan.module.live.live.core.presenter.cmds.BaseCmd;
import com.pingan.module.live.live.core.presenter.cmds.helper.ResponseQueueHelper;
import com.pingan.module.live.live.core.presenter.cmds.viewhelper.RollCallCmdHelper;
import com.pingan.module.live.live.core.presenter.viewInterface.RandomRollCallListView;
import com.pingan.module.live.live.util.Constants;
import com.pingan.module.live.live.util.LiveConstants;
import com.pingan.module.live.live.util.ReportLiveUtil;
import com.pingan.module.live.temp.util.ScreenUtil;
import com.pingan.module.live.widgets.dialogs.CountDownDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Implements RandomRollCallListView so RandomListViewHelper can hand the fetched candidate list,
 * or a failure, back to showRandomList and onFetchRandomListFailure. Implements
 * LineDialogInterface so a LineDialog given this part through setCb can call onLine.
 */
public class LiveCallPart extends BaseLivePart implements RandomRollCallListView, LineDialog.LineDialogInterface {
    private static final String TAG = "LiveCallPart";
    /**
     * Taken from the most recent ToolClickEvent that passed the subject-mode check.
     */
    private Context mContext;
    /**
     * Fragment holding the roll-call panel inside mCallRollLayout; a new one is created on every
     * showCallRollDialog, and closeCallRollDialog clears it only when it was resumed.
     */
    private CallRollDialog callRollDialog;

    /**
     * 随机点名
     */
    private RandomCallDialog mRollCallDialog;
    /**
     * Sends the random roll-call command that carries the chosen user id and the whole candidate
     * list.
     */
    private RollCallCmdHelper mRollCallCmdHelper;
    /**
     * Built with this part as its view, so its results come back through the
     * RandomRollCallListView callbacks below.
     */
    private RandomListViewHelper mRandomListViewHelper;

    /**
     * 连麦请求弹框
     */
    private LineDialog mLineDialog;
    /**
     * Countdown dialog in which the invited user picks a connect type; kept so a newer invite, an
     * invite cancel, a host leave or onDestroy can dismiss it.
     */
    private AudienceUpDialog mChooseDialog;

    /**
     * 点名弹窗
     */
    private RollCallPopupDialog popupDialog;
    /**
     * 点名布局容器
     */
    private FrameLayout mCallRollLayout;

    public LiveCallPart(LiveActivity activity) {
        super(activity);
    }

    @Override
    public void initView() {
        // The same container id is the fragment target used in showCallRollDialog.
        mCallRollLayout = activity.findViewById(R.id.zn_live_rollcall_layout);
    }

    @Override
    public void attachListener() {

    }

    @Override
    public void initData() {
        // The helper gets this part as its callback view, so its results land in showRandomList or
        // onFetchRandomListFailure.
        mRandomListViewHelper = new RandomListViewHelper(this);
        mRollCallCmdHelper = new RollCallCmdHelper();
    }

    @Override
    public void onDestroy() {
        // Releases any dialogs still held so none outlive the activity. LineDialog also gets its
        // own onDestroy, which stops its countdown, and the roll-call fragment is removed only if
        // resumed.
        if (mLineDialog != null) {
            mLineDialog.onDestroy();
            mLineDialog.dismiss();
        }
        if (null != mChooseDialog) {
            mChooseDialog.dismiss();
        }
        closeCallRollDialog();
    }

    @Override
    public void onLiveEvent(LiveEvent event) {
        super.onLiveEvent(event);
        // A guest in comment mode ignores every event below, though super.onLiveEvent has already
        // seen it.
        if (MySelfInfo.getInstance().isMember()&&CurLiveInfo.isCommentModel()){
            //评论模式下的嘉宾不响应点名操作
         return;
        }
        if (event instanceof ToolClickEvent) {
            // In subject mode the roll call is disabled: a toast is shown and the method returns
            // before mContext is updated or any report is made.
            if (CurLiveInfo.isSubjectAction()) {
                //专题状态
                sendLiveEvent(LiveConstants.LIVE_SUPPORT_PART, new ToastEvent(R.string.zn_live_live_subject_toast_disable_call));
                return;
            }
            ToolClickEvent toolClickEvent = (ToolClickEvent) event;
            mContext = toolClickEvent.getContext();
            // Only CALL-type tool clicks report the click and start the server availability check.
            if (toolClickEvent.getType().equals(ToolClickEvent.EventType.CALL)) {
                ReportLiveUtil.reportLiveRoom(R.string.live_room_label_click_rollcall, R.string.live_room_id_home);
                checkRollCallAvailable();
            }
        } else if (event instanceof LiveCallEvent) {
            LiveCallEvent liveCallEvent = (LiveCallEvent) event;
            // Each LiveCallEvent sub-type goes to its own helper; sub-types not listed here are
            // ignored.
            if (liveCallEvent.getType().equals(LiveCallEvent.EventType.ROLL_CALL_RANDOM_LIST)) {//随机点名 列表返回
                popRandomListDialog(liveCallEvent.getRandomParam());

            } else if (liveCallEvent.getType().equals(LiveCallEvent.EventType.SHOW_HOST_LINE_DIALOG)) {//主播发起的点名
                showLineDialogOfHost(liveCallEvent.getUserId(), liveCallEvent.getUserName(), liveCallEvent.getUserPhoto());
            } else if (liveCallEvent.getType().equals(LiveCallEvent.EventType.SHOW_MEMBER_LINE_DIALOG)) {//嘉宾的点名 主播自己的请求上麦
                showLineDialog(liveCallEvent.getUserId(), liveCallEvent.getUserName(), liveCallEvent.getUserPhoto(), liveCallEvent.getSenderId());
            } else if (liveCallEvent.getType().equals(LiveCallEvent.EventType.ROLL_CALL_NOTIFY)) {    //连麦请求回调
                cancelLineDialog(); //取消掉弹窗
            } else if (liveCallEvent.getType().equals(LiveCallEvent.EventType.ROLL_CALL_UP_FAIL)) {//连麦上麦失败
                rollCallUpFail(liveCallEvent.getCode());
            }
        } else if (event instanceof MemberUpEvent) {
            if (((MemberUpEvent) event).isSuccess()) {
                cancelLineDialog(); //上麦成功，取消点名弹窗
            }
        } else if (event instanceof HostDownEvent) {
            if (((HostDownEvent) event).isSuccess()) {
                // A successful host step-down is rebroadcast on EventBus as HOST_CHANGE_DISMISS so
                // that other listeners can close dialogs tied to the previous host.
                EventBus.getDefault().post(new LiveCallEvent(LiveCallEvent.EventType.HOST_CHANGE_DISMISS));
            }
        } else if (event instanceof LiveInviteCancelEvent) {
            //收到废弃上麦
            cancelLineDialog();//取消掉弹窗
            if (null != mChooseDialog && mChooseDialog.isShowing()) {
                mChooseDialog.dismiss();
            }

            LiveInviteCancelEvent event1 = (LiveInviteCancelEvent) event;
            String userId = event1.getUserId();
            String sender = event1.getSender();
            // The toast appears only when the cancelled invite targeted the current user. Its
            // wording names the host when the sender equals CurLiveInfo.hostID and the assistant
            // otherwise.
            if (ObjectUtils.isEquals(MySelfInfo.getInstance().getId(), userId)) {

                //被邀请的是自己：根据发送者身份提示邀请被废弃
                String format = String.format(getString(R.string.xjl_live_invite_cancel), ObjectUtils.isEquals(CurLiveInfo.hostID, sender) ? getString(R.string.xjl_live_str_identity_host) : getString(R.string.xjl_live_str_identity_assistant));
                ToastN.showCenter(Utils.getApp(), format, Toast.LENGTH_SHORT, R.drawable.xjl_live_toast_text_bg);
            }
        } else if (event instanceof LiveRandomCallRollEvent) {
            LiveRandomCallRollEvent randomEvent = (LiveRandomCallRollEvent) event;
            // Only SHOW_HOST_LINE_RANDOM_DIALOG opens the rolling dialog, using the list, index
            // and isMe/isHost flags carried by the event.
            if (event != null && randomEvent.getType() == LiveRandomCallRollEvent.EventType.SHOW_HOST_LINE_RANDOM_DIALOG) {
                popRandomRollCallDialog(randomEvent.getData(), randomEvent.getIndex(), randomEvent.isMe(), randomEvent.isHost());
            }
        } else if (event instanceof HostLeaveEvent) {
            // When the host leaves, any pending line request and choose dialog are closed.
            cancelLineDialog();
            if (null != mChooseDialog && mChooseDialog.isShowing()) {
                mChooseDialog.dismiss();
            }
        } else if (event instanceof LiveDismissDialogEvent) {
            closeCallRollDialog();
        }
    }

    private void checkRollCallAvailable() {
        // Asks the server whether a roll call can start in the current chat room. Only a
        // RollCallPreparePacket with a non-null preparing value goes on to handleRollCall; HTTP
        // errors and other packets end the flow silently.
        XjlLiveHttpHelper.getInstance().isRollCallAvailable(CurLiveInfo.getChatRoomId(), new BaseHttpController.HttpListener() {
            @Override
            public void onHttpFinish(BaseReceivePacket receivePacket) {
                if (null != receivePacket && receivePacket instanceof RollCallPreparePacket) {
                    RollCallPreparePacket packet = (RollCallPreparePacket) receivePacket;
                    String preparing = packet.getPreparing();
                    String isFull = packet.getIsFull();
                    if (null != preparing) {
                        // The flow proceeds only when both flags equal "0". Example: preparing "0"
                        // with isFull "1" toasts err3; preparing "1" with isFull "0" toasts err2;
                        // preparing "0" with isFull null also toasts err2.
                        if (!"0".equals(preparing) || !"0".equals(isFull)) {
                            int err_content = "1".equals(isFull) ? R.string.zn_live_live_call_err3 : R.string.zn_live_live_call_err2;
                            sendLiveEvent(LiveConstants.LIVE_SUPPORT_PART, new ToastEvent(err_content));
                            return;
                        }
                        handleRollCall();
                    }
                }

            }

            @Override
            public void onHttpError(int errorCode, Response errorResponse) {
            }
        });
    }

    /**
     * 设置弹出式dialog的位置
     *
     * @param dialog
     */
    private void setDialogSize(Dialog dialog) {
        // Places a popup dialog near the roll-call entry at bottom-left. It also moves
        // popupDialog's pointer through setPopupSharpPosition, so popupDialog must be non-null
        // when this runs.
        Window window = dialog.getWindow();
        if (null != window) {
            WindowManager.LayoutParams lp = window.getAttributes();
            // Clearing the dim flag leaves the content behind the popup undarkened.
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

            //靠左靠下显示
            int screenWidth = ScreenUtils.getScreenWidth();
            int screenHeight_dens = ScreenUtils.getScreenDensityDpi();
            window.setGravity(Gravity.LEFT | Gravity.BOTTOM);

            //默认第一个 不需要设置
            if (5 == findRollCallIndex()) {
                if (screenHeight_dens > 720) {
                    lp.x = 330;
                } else {
                    lp.x = SizeUtils.dp2px(80);
                }

            } else if (4 == findRollCallIndex()) {
                lp.x = SizeUtils.dp2px(30);
            }
            int screenHeight = ScreenUtil.getScreenHeight();
            // The base y is 116dp on screens taller than 1280px and a fixed 220px otherwise;
            // position 3 then overrides both x and y.
            if (screenHeight > 1280) {
                lp.y = SizeUtils.dp2px(116);
            } else {
                lp.y = 220;
            }

            if (3 == findRollCallIndex()) {
                // For position 3, x is the screen width minus 150dp. Example: a 1080px width at
                // density 3 gives 1080 − 450 = 630px.
                lp.x = screenWidth - SizeUtils.dp2px(150);
                if (screenHeight > 1280) {
                    lp.y = SizeUtils.dp2px(200);
                } else {
                    lp.y = 404;
                }
            }
            setPopupSharpPosition(findRollCallIndex());

            // The size is a fixed 120×45dp whatever the position.
            lp.width = SizeUtils.dp2px(120);
            lp.height = SizeUtils.dp2px(45);
            window.setAttributes(lp);
        }
    }

    private void setPopupSharpPosition(int index) {
        popupDialog.setPosition(index);
    }

    /**
     * Returns the index of LIVE_CALL_PART within getMoreParts, or 0 when it is absent, which looks
     * the same as being first. The order follows the iteration order of
     * activity.getLiveParts().values().
     */
    private int findRollCallIndex() {
        List<ILivePart> moreIParts = getMoreParts();
        int pos = 0;
        for (int i = 0; i < moreIParts.size(); i++) {
            if (moreIParts.get(i).getName().equals(LiveConstants.LIVE_CALL_PART)) {
                pos = i;
                break;
            }
        }
        return pos;
    }

    /**
     * Keeps only parts flagged isMore; implementations that are not BaseLivePart are skipped
     * because isMore is defined there.
     */
    private List<ILivePart> getMoreParts() {
        List<ILivePart> iParts = new ArrayList<>();
        for (ILivePart iPart : activity.getLiveParts().values()) {
            if (iPart instanceof BaseLivePart && ((BaseLivePart) iPart).isMore()) {
                iParts.add(iPart);
            }
        }
        return iParts;
    }

    private void handleRollCall() {
        // Only the combination of identity status 3 and a host not broadcasting is blocked; any
        // other status proceeds whatever the broadcast state.
        if (MySelfInfo.getInstance().getIdStatus() == 3 && !CurLiveInfo.mHostBroadcasting) {
            //身份状态为3且主播未在直播时不允许点名
            sendLiveEvent(LiveConstants.LIVE_SUPPORT_PART, new ToastEvent(R.string.zn_live_live_call_forbidden));
            return;
        }
        beforeShowDialog();
    }

    private void beforeShowDialog() {
        XJLLog.i(TAG, "480 isLandscape:" + isLandscape());
        // In landscape the screen part is first asked to switch orientation. The dialog is then
        // posted to the handler, so it opens on a later message-loop turn after the current event
        // handling returns.
        if (isLandscape()) {
            sendLiveEvent(LiveConstants.LIVE_SCREEN_PART, new ScreenSwitchEvent());
        }
        getHandler().post(this::showCallRollDialog);
    }

    private void closeCallRollDialog() {
        // The fragment is dismissed and the reference cleared only when it is resumed; otherwise
        // the reference stays as it is.
        if (null != callRollDialog && callRollDialog.isResumed()) {
            callRollDialog.dismiss();
            callRollDialog = null;
        }
    }

    private void showCallRollDialog() {
        // The click is announced on EventBus before the fragment is built.
        EventBus.getDefault().post(new RollCallClickEvent());
        callRollDialog = new CallRollDialog();
        FragmentManager manager = activity.getSupportFragmentManager();
        FragmentTransaction ft = manager.beginTransaction();
        // A freshly constructed fragment is not yet added. It is added into the roll-call
        // container with the slide animations and pushed on the back stack, so Back removes it.
        // commitAllowingStateLoss lets the commit go through even after the activity state has
        // been saved.
        if (!callRollDialog.isAdded()) {
            ft.setCustomAnimations(R.anim.teach_info_popup_top_in,R.anim.teach_info_popup_top_out);
            ft.add(R.id.zn_live_rollcall_layout, callRollDialog);
            ft.addToBackStack(callRollDialog.getTag());
            ft.commitAllowingStateLoss();
        } else {
            ft.show(callRollDialog).commitAllowingStateLoss();
        }
    }

    /**
     * 展示随机点名的列表
     *
     * @param list
     */
    @Override
    public void showRandomList(List<GsonRollCallFocusItem> list) {
        //列表排除自己
        if (list.size() == 0) {
            sendLiveEvent(LiveConstants.LIVE_SUPPORT_PART, new ToastEvent(R.string.zn_live_live_rollcall_forbidden_03));
            return;
        }

        // Drops the entry whose user id equals the current user's id, so the caller is not picked.
        for (int i = 0; i < list.size(); i++) {
            GsonRollCallFocusItem g = list.get(i);
            if (MySelfInfo.getInstance().getId().equals(g.getUserId())) {
                list.remove(i);
            }
        }

        // If the current user was the only candidate, the filtered list is empty and the same
        // toast is shown.
        if (list.size() == 0) {
            sendLiveEvent(LiveConstants.LIVE_SUPPORT_PART, new ToastEvent(R.string.zn_live_live_rollcall_forbidden_03));
            return;
        }

        Random r = new Random();
        // The pick is uniform over the remaining list. Example: with 4 candidates left, index is 0
        // to 3.
        int index = r.nextInt(list.size());
        GsonRollCallFocusItem item = list.get(index);
        String randomUserId = item.getUserId();
        String randomUserName = item.getUserName();
        // The command carries both the chosen id and the filtered list, so receivers can roll over
        // the same candidates.
        mRollCallCmdHelper.sendRollCallRandomCmd(randomUserId, list);

        // The local dialog opens at once with isMe false and isHost true, without waiting for the
        // command result.
        popRandomRollCallDialog(list, index, false, true); //发请求"同时"本地先弹窗
    }

    public void popRandomRollCallDialog(List<GsonRollCallFocusItem> list, int index, boolean isMe, boolean isHost) {
        // A new dialog is built through LiveFactory on every call, and its reference is kept so
        // this part can dismiss it later.
        mRollCallDialog = LiveFactory.createRandomCallDialog(activity, isMe, index, list, isHost);
        mRollCallDialog.show();
    }

    /**
     * 获取列表失败，做异常情况的的处理
     */
    @Override
    public void onFetchRandomListFailure() {
        // Any failure to fetch the candidate list ends in this single toast.
        sendLiveEvent(LiveConstants.LIVE_SUPPORT_PART, new ToastEvent(R.string.zn_live_live_rollcall_fetch_list_fail));
    }

    /**
     * 本地自己收到主播的命令
     *
     * @param hostId
     * @param hostName
     * @param hostImgStr
     */
    private void showLineDialogOfHost(String hostId, String hostName, String hostImgStr) {
        // The flag values false and true are passed as they stand. The dialog can't be closed by
        // Back or an outside touch, and its width is 77% of 375dp in pixels. Example: at density
        // 3, 1125 × 0.77 = 866.25, which is truncated to 866px.
        if (null != mLineDialog && mLineDialog.isShowing()) {
            mLineDialog.onDestroy();
            mLineDialog.dismiss();
        }
        mLineDialog = new LineDialog(activity, false, R.style.FullHeightDialog, hostId, hostName, hostImgStr, true);
        mLineDialog.setCanceledOnTouchOutside(false);
        mLineDialog.setCancelable(false);
        Window dialogWindow = mLineDialog.getWindow();
        if (null != dialogWindow) {
            WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
            layoutParams.width = (int) (SizeUtils.dp2px(375) * .77);
            mLineDialog.getWindow().setAttributes(layoutParams);
        }
        mLineDialog.show();
    }

    /**
     * Shows a 30-second choice between two connect types. The first listener tags the queued
     * commands with connectType "0" and the second with "1". Each then releases them through
     * actionResult(0, 4100), or shows the agree-failed toast if the host is not broadcasting.
     */
    private void showApplyAccepted(String content, boolean isHost) {
        showChooseDialog(activity, view -> {
            if (CurLiveInfo.mHostBroadcasting) {
                List<BaseCmd> cmdList = ResponseQueueHelper.getInstance().getList(0, Constants.CMD_ZN_PREPARE_READY);
                // The commands must be modified before actionResult so that they carry the chosen
                // connectType when released.
                modifyCmd(cmdList, "connectType", "0");
                ResponseQueueHelper.getInstance().actionResult(0, Constants.CMD_ZN_PREPARE_READY);
            } else {
                showToast(getString(R.string.zn_live_live_handsup_agree_failed));
            }
        }, 30, view -> {
            if (CurLiveInfo.mHostBroadcasting) {
                List<BaseCmd> cmdList = ResponseQueueHelper.getInstance().getList(0, Constants.CMD_ZN_PREPARE_READY);
                modifyCmd(cmdList, "connectType", "1");
                ResponseQueueHelper.getInstance().actionResult(0, Constants.CMD_ZN_PREPARE_READY);
            } else {
                showToast(getString(R.string.zn_live_live_handsup_agree_failed));
            }
        }, () -> {
            // The countdown callback shows the given content in a one-button acknowledge dialog.
            XJLDialog.newStandardBuilder(activity)
                    .content(content)
                    .positiveText(R.string.zn_live_know)
                    .build()
                    .show();
        }, AudienceUpDialog.AudienceUpType.TYPE_CALL_ROLL, isHost);
    }

    /**
     * Audio-only form of the choice: a single 30-second option that tags queued commands with
     * connectType "0" before releasing them.
     */
    private void audioLiveConnectConfirm(String content) {
        AudioLiveAudienceUpDialog mAudioLiveDialog;
        mAudioLiveDialog = new AudioLiveAudienceUpDialog(activity, "", () -> {
            XJLDialog.newStandardBuilder(activity)
                    .content(content)
                    .positiveText(R.string.zn_live_confirm_submit)
                    .build()
                    .show();
        });
        if (mAudioLiveDialog.isShowing()) {
            return;
        }
        mAudioLiveDialog.setSeconds(30);
        mAudioLiveDialog.setListener(view -> {
            if (CurLiveInfo.mHostBroadcasting) {
                List<BaseCmd> cmdList = ResponseQueueHelper.getInstance().getList(0, Constants.CMD_ZN_PREPARE_READY);
                modifyCmd(cmdList, "connectType", "0");
                ResponseQueueHelper.getInstance().actionResult(0, Constants.CMD_ZN_PREPARE_READY);
            } else {
                showToast(getString(R.string.zn_live_live_handsup_agree_failed));
            }
        });
        mAudioLiveDialog.setmContentStr(getString(R.string.xjl_live_live_up_content));
        mAudioLiveDialog.setCanceledOnTouchOutside(false);
        mAudioLiveDialog.setCancelable(false);
        mAudioLiveDialog.show();
    }

    /**
     * 为列表中的每个命令添加参数
     *
     * @param list
     */
    private void modifyCmd(List<BaseCmd> list, String key, String param) {
        if (null == list) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            BaseCmd cmd = list.get(i);
            cmd.addParam(key, param);

        }
    }

    private void showChooseDialog(final Context context, View.OnClickListener typeZeroListener, int seconds, View.OnClickListener typeOneListener,
                                  CountDownDialog.CountDownDialogInterface cb, AudienceUpDialog.AudienceUpType type, boolean isHost) {
        // Only one choose dialog exists at a time: a showing one is dismissed before the new one
        // replaces the field.
        if (mChooseDialog != null && mChooseDialog.isShowing()) {
            mChooseDialog.dismiss();
        }
        mChooseDialog = new AudienceUpDialog(context, type, isHost, cb);
        mChooseDialog.setSeconds(seconds);
        // The order is typeOneListener first, then typeZeroListener, matching
        // AudienceUpDialog.setListener.
        mChooseDialog.setListener(typeOneListener, typeZeroListener);
        mChooseDialog.setCanceledOnTouchOutside(false);
        mChooseDialog.setCancelable(false);
        mChooseDialog.show();
    }

    private void showLineDialog(String id, String name, String imgStr, String senderId) {
        // Any random roll dialog and the roll-call search page are cleared before the request is
        // checked.
        removeRollCallDialog();
        boolean isMySelf = id.equals(MySelfInfo.getInstance().getId());
        XJLLog.d(TAG, "ToggleShow:" + CurLiveInfo.isToggleShow);
        XJLLog.d(TAG, "isVideoMode:" + LiveStatus.myStatus.isVideoMode());

        // With toggle-show on, only requests addressed to the current user are handled.
        if (CurLiveInfo.isToggleShow && !isMySelf) {
            //切换显示开启时，只处理发给自己的请求
            return;
        }
        // While a LineDialog is showing, later requests are dropped.
        if (null != mLineDialog && mLineDialog.isShowing()) {
            //已有上麦请求弹框在显示
            return;
        }
        if (isMySelf) {
            //作为嘉宾被请求上麦
            boolean isHostSender = (TextUtils.isEmpty(senderId) || senderId.equals(CurLiveInfo.getHostID()));
            showApplyAccepted(getString(R.string.xjl_live_str_handup_accept_timeout), isHostSender);
        } else {
            // Users other than the target see a LineDialog built with isH true for a host or
            // assistant. Its width is set to 287dp after show.
            boolean isH = (MySelfInfo.getInstance().isHost() || MySelfInfo.getInstance().isAssistant());
            mLineDialog = new LineDialog(activity, false, R.style.FullHeightDialog, id, name, imgStr, isH);
            mLineDialog.setCb(this);
            mLineDialog.setCanceledOnTouchOutside(false);
            mLineDialog.setCancelable(false);
            mLineDialog.show();
            Window dialogWindow = mLineDialog.getWindow();
            if (null != dialogWindow) {
                WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
                layoutParams.width = SizeUtils.dp2px(287);
                mLineDialog.getWindow().setAttributes(layoutParams);
            }
        }
    }

    private void removeRollCallDialog() {
        if (null != mRollCallDialog && mRollCallDialog.isShowing()) {
            mRollCallDialog.dismiss();
        }
        // If the search page is open, one back-stack pop removes it.
        if (activity.isRollCallSearchPage()) {
            activity.getSupportFragmentManager().popBackStack();
        }
    }

    private void popRandomListDialog(JSONObject json) {
        // Reads the selected user and the candidate array from the payload. The selected index is
        // the last entry whose id matches, or 0 when none match or the array is absent.
        String selectedUserId = json.optString("selectedUserId");
        boolean isMySelf = selectedUserId.equals(MySelfInfo.getInstance().getId());
        List<GsonRollCallFocusItem> list = null;
        if (null != json.optJSONArray("randomUsers")) {
            Gson gson = new Gson();
            list = gson.fromJson(json.optJSONArray("randomUsers").toString(), new TypeToken<List<GsonRollCallFocusItem>>() {
            }.getType());
        }
        int selectedIndex = 0;
        if (null != list) {
            for (int i = 0; i < list.size(); i++) {
                GsonRollCallFocusItem item = list.get(i);
                if (selectedUserId.equals(item.getUserId())) {
                    selectedIndex = i;
                }
            }
        }
        // The toggle-show check runs after parsing: with toggle on, only a selection of the
        // current user opens the dialog.
        if (CurLiveInfo.isToggleShow && !isMySelf) {
            //切换显示开启时，只处理选中自己的点名
            return;
        }

        // A missing array becomes an empty list, so the dialog still opens.
        if (null == list) {
            list = new ArrayList<>();
        }
        popRandomRollCallDialog(list, selectedIndex, isMySelf, false);
    }

    @Override
    public void onLine() {
        if (CurLiveInfo.mHostBroadcasting) {
            ResponseQueueHelper.getInstance().actionResult(0, Constants.CMD_ZN_PREPARE_READY);
            LiveStatus.myStatus.isVideoMode();
        }
    }

    private void cancelLineDialog() {
        // Does nothing when no LineDialog is showing; mLineDialog keeps its reference after the
        // dismiss.
        if (null != mLineDialog && mLineDialog.isShowing()) {
            mLineDialog.setOnLine(true);
            mLineDialog.dismiss();
        }
    }

    private void rollCallUpFail(String code) {
        // Code "-37" selects fail_01; any other code, null included, selects fail_02.
        if ("-37".equals(code)) {
            sendLiveEvent(LiveConstants.LIVE_SUPPORT_PART, new ToastEvent(R.string.zn_live_live_rollcall_up_fail_01));
        } else {
            sendLiveEvent(LiveConstants.LIVE_SUPPORT_PART, new ToastEvent(R.string.zn_live_live_rollcall_up_fail_02));
        }
    }
}
