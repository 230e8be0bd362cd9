/*
 * Runs the live room's "more" bottom button and the horizontal tool dialog it opens, and keeps the
 * installed tool parts in step with the user's role. initView and initData set up the button and
 * its red dot. Each click builds a fresh MoreToolHorDialog that lists every installed part flagged
 * isMore, and the dialog's tool listener turns a tapped part name into an event for that part,
 * after permission and group-discussion checks. onLiveEvent reacts to bus events: a host up or
 * down swaps the installed part set through the LiveRegister, update events refresh any open
 * dialog, and most branches recompute the red dot from CurLiveInfo counters.
 */
package com.pingan.module.live.live.activity.part.tool;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.core.viewclicklock.ViewClickLock;
import com.pingan.component.Components;
import com.pingan.component.XJLComponent;
import com.pingan.component.event.live.LiveEvent;
import com.pingan.module.live.R;
import com.pingan.module.live.event.ToastEvent;
import com.pingan.module.live.live.activity.LiveActivity;
import com.pingan.module.live.live.activity.audition.BeautySetting;
import com.pingan.module.live.live.activity.part.BaseLivePart;
import com.pingan.module.live.live.activity.part.ILivePart;
import com.pingan.module.live.live.activity.part.LivePersonPkAnswerPart;
import com.pingan.module.live.live.activity.part.LivePersonPkPart;
import com.pingan.module.live.live.activity.part.LiveSubjectAnswerPart;
import com.pingan.module.live.live.activity.part.LiveSubjectPart;
import com.pingan.module.live.live.activity.part.LiveTeamPKPart;
import com.pingan.module.live.live.activity.part.LiveTeamPkAnswerPart;
import com.pingan.module.live.live.activity.part.active.LiveCallPart;
import com.pingan.module.live.live.activity.part.active.LivePointsRedPacketPart;
import com.pingan.module.live.live.activity.part.event.BottomButtonChangeEvent;
import com.pingan.module.live.live.activity.part.event.ClearClickEvent;
import com.pingan.module.live.live.activity.part.event.ClearModeEvent;
import com.pingan.module.live.live.activity.part.event.HostBackEvent;
import com.pingan.module.live.live.activity.part.event.HostChangeEvent;
import com.pingan.module.live.live.activity.part.event.HostDownEvent;
import com.pingan.module.live.live.activity.part.event.HostUpEvent;
import com.pingan.module.live.live.activity.part.event.LiveDismissDialogEvent;
import com.pingan.module.live.live.activity.part.event.LiveExaminationEvent;
import com.pingan.module.live.live.activity.part.event.MicroSwitchEvent;
import com.pingan.module.live.live.activity.part.event.MorePointEvent;
import com.pingan.module.live.live.activity.part.event.MoreToolDialogUpdateEvent;
import com.pingan.module.live.live.activity.part.event.PatrolHostEvent;
import com.pingan.module.live.live.activity.part.event.QuestionnaireUpdateEvent;
import com.pingan.module.live.live.activity.part.event.RedPacketPointEvent;
import com.pingan.module.live.live.activity.part.event.RoomStatusEvent;
import com.pingan.module.live.live.activity.part.event.ShareScreenEvent;
import com.pingan.module.live.live.activity.part.event.SubjectActionEvent;
import com.pingan.module.live.live.activity.part.event.ToolClickEvent;
import com.pingan.module.live.live.activity.support.register.HostRegister;
import com.pingan.module.live.live.activity.support.register.LiveRegister;
import com.pingan.module.live.live.activity.support.register.MemberRegister;
import com.pingan.module.live.live.activity.widget.LiveFactory;
import com.pingan.module.live.live.activity.widget.MoreToolDialog;
import com.pingan.module.live.live.activity.widget.MoreToolHorDialog;
import com.pingan.module.live.live.core.model.CurLiveInfo;
import com.pingan.module.live.live.core.model.LiveStatus;
import com.pingan.module.live.live.core.model.MySelfInfo;
import com.pingan.module.live.live.core.presenter.MultiHostHelper;
import com.pingan.module.live.live.discuss.event.DiscussStatusEvent;
import com.pingan.module.live.live.util.BottomToolPermissionUtils;
import com.pingan.module.live.live.util.LiveConstants;
import com.pingan.module.live.live.util.MoreToolPermissionUtils;
import com.pingan.module.live.sdk.XjlLiveConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * initView must run before initData, attachListener, hideView and updateRedPoint, since all of
 * them dereference the views it assigns.
 */
public class LiveMorePart extends BaseLivePart {
    public static final String TAG = "LiveMorePart";

    /**
     * Created once in initView. Within this class it is only refreshed or dismissed, and every
     * refresh first checks isShowing, so refreshes do nothing while it is hidden.
     */
    private MoreToolDialog moreToolDialog;
    /**
     * Stays null until the first click on the more layout, and is replaced by a new instance on
     * every click, so each handler null-checks it before use.
     */
    private MoreToolHorDialog moreToolHorDialog;

    private FrameLayout mMoreLayout;
    private TextView mMoreButton;
    /**
     * The red dot over the more button; updateRedPoint alone decides its background and visibility
     * after start-up.
     */
    private TextView mRedPointNum;

    public LiveMorePart(LiveActivity activity) {
        super(activity);
    }

    @Override
    public void initView() {
        // The dialog is built before the views are looked up; the event handlers rely on this
        // field being non-null once initView has run.
        moreToolDialog = LiveFactory.createMoreToolDialog(activity);

        mMoreLayout = findViewById(R.id.zn_live_live_more_layout);
        mMoreButton = findViewById(R.id.zn_live_live_more_btn);
        mRedPointNum = findViewById(R.id.zn_live_live_redpoint_num);
        // The whole layout is GONE when the more tool is not visible; when it is visible but not
        // enabled it is only dimmed to 40% alpha, and the click listener set in attachListener
        // does not check the enable flag.
        mMoreLayout.setVisibility(BottomToolPermissionUtils.INSTANCE.isMoreToolVisible() ? View.VISIBLE : View.GONE);
        mMoreLayout.setAlpha(BottomToolPermissionUtils.INSTANCE.isMoreToolEnable() ? 1.0f : 0.4f);
        mMoreButton.setVisibility(View.VISIBLE);
        // The dot starts hidden and stays hidden until some event calls updateRedPoint.
        mRedPointNum.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        // Members get the dot background at once; for other roles it is set only when
        // updateRedPoint decides to show the dot.
        if (MySelfInfo.getInstance().isMember()) {
            mRedPointNum.setBackgroundResource(R.drawable.xjl_live_redpoint_bg);
        }
    }

    @Override
    public void attachListener() {
        // The listener is set on the surrounding layout rather than on the button, so the whole
        // area responds to taps.
        mMoreLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewClickLock.target(v);
                showMoreHorDialog();
                MultiHostHelper.getInstance().getSwitch();
            }
        });
    }

    @Override
    public void onLiveEvent(LiveEvent event) {
        // Only successful role changes swap the tool set. The swap is posted to the handler
        // instead of run inline, so it happens after the current event dispatch returns.
        if (event instanceof HostUpEvent) {
            if (((HostUpEvent) event).isSuccess()) {
                getHandler().post(this::changeToHostTool);
            }
        } else if (event instanceof HostDownEvent) {
            // Unhandled hands are cleared before the member swap is posted. Closing the dialog and
            // refreshing the dot run on every HostDownEvent, success or not, and they run before
            // the posted swap.
            if (((HostDownEvent) event).isSuccess()) {
                CurLiveInfo.clearUnhandledHands();
                getHandler().post(this::changeToMemberTool);
            }
            closeMoreToolHorDialog();
            updateRedPoint();
        } else if (event instanceof LiveExaminationEvent) {
            // Only the UPDATE_UNDO_NUM type is handled; other exam event types fall through
            // without any effect.
            if (((LiveExaminationEvent) event).getType().equals(LiveExaminationEvent.EventType.UPDATE_UNDO_NUM)) {
                if (moreToolDialog != null && moreToolDialog.isShowing()) {
                    moreToolDialog.updateExamUndoNum();
                }
                updateRedPoint();
            }
        } else if (event instanceof MoreToolDialogUpdateEvent) {
            // TextUtils.isEmpty is true for both null and "", so either one refreshes every tool,
            // while a non-empty sign refreshes only that tool. The two dialogs are handled
            // independently, and the dot is refreshed even if neither dialog is open.
            if (moreToolDialog != null && moreToolDialog.isShowing()) {
                String sign = ((MoreToolDialogUpdateEvent) event).getSign();
                if (TextUtils.isEmpty(sign)) {
                    moreToolDialog.updateAllTool();
                } else {
                    moreToolDialog.updateTool(sign);
                }
            }
            if (moreToolHorDialog != null && moreToolHorDialog.isShowing()) {
                String sign = ((MoreToolDialogUpdateEvent) event).getSign();
                if (TextUtils.isEmpty(sign)) {
                    moreToolHorDialog.updateAllTool();
                } else {
                    moreToolHorDialog.updateTool(sign);
                }
            }
            updateRedPoint();
        } else if (event instanceof QuestionnaireUpdateEvent) {
            if (((QuestionnaireUpdateEvent) event).getType().equals(QuestionnaireUpdateEvent.EventType.UPDATE_UNDO_NUM)) {
                if (moreToolDialog != null && moreToolDialog.isShowing()) {
                    moreToolDialog.updateQuesUndoNum();
                }
                updateRedPoint();
            }
        } else if (event instanceof MorePointEvent) {
            if (((MorePointEvent) event).isHandUp()) {
                updateRedPoint();
            }
        } else if (event instanceof HostBackEvent) {
            // Only the patrol tool entry is refreshed, and only while the dialog is showing.
            if (moreToolHorDialog != null && moreToolHorDialog.isShowing()) {
                moreToolHorDialog.updateTool(LiveConstants.LIVE_PATROL_PART);
            }
        } else if (event instanceof SubjectActionEvent) {
            // moreToolDialog is dismissed without an isShowing check, while the horizontal dialog
            // goes through closeMoreToolHorDialog, which has one.
            if (moreToolDialog != null) {
                moreToolDialog.dismiss();
            }
            closeMoreToolHorDialog();
        } else if (event instanceof DiscussStatusEvent) {//分组讨论状态改变
            // When group discussion changes, members get the member tool set rebuilt. The
            // horizontal dialog stays open only for a user who is both assistant and host; every
            // other role has it dismissed.
            if (MySelfInfo.getInstance().isMember()) {
                getHandler().post(this::changeToMemberTool);
            }
            boolean isHost = MySelfInfo.getInstance().isAssistant() && MySelfInfo.getInstance().isHost();
            if (moreToolHorDialog != null && !isHost) {
                moreToolHorDialog.dismiss();
            }
        } else if (event instanceof RoomStatusEvent) {
            // Unlike the other branches, this one does not check isShowing. The sign, hand-up and
            // silence entries are updated, and refreshViews then redraws the dialog even while it
            // is hidden.
            if (moreToolHorDialog != null) {
                moreToolHorDialog.updateTool(LiveConstants.LIVE_SIGN_PART);
                moreToolHorDialog.updateTool(LiveConstants.LIVE_HAND_UP_PART);
                moreToolHorDialog.updateTool(LiveConstants.LIVE_SILENCE_PART);
                moreToolHorDialog.refreshViews();
            }
        } else if (event instanceof RedPacketPointEvent) {
            // The points red packet entry is refreshed only while the dialog is open, but the dot
            // is recomputed every time, because unread red packet points may change it.
            if (moreToolHorDialog != null && moreToolHorDialog.isShowing()) {
                moreToolHorDialog.updateTool(LiveConstants.LIVE_POINTS_RED_PACKET_PART);
                moreToolHorDialog.refreshViews();
            }
            updateRedPoint();
        } else if (event instanceof HostChangeEvent) {
            updateRedPoint();
        } else if (event instanceof LiveDismissDialogEvent) {
            closeMoreToolHorDialog();
        }
    }

    /**
     * Shared by several event branches. The isShowing check keeps dismiss from being called on a
     * dialog that is already closed.
     */
    private void closeMoreToolHorDialog() {
        if (moreToolHorDialog != null && moreToolHorDialog.isShowing()) {
            moreToolHorDialog.dismiss();
        }
    }

    @Override
    public void hideView() {
        // Only the button text view is hidden. mMoreLayout keeps its visibility and its click
        // listener.
        mMoreButton.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        // Drops the activity reference. getRegister, getMoreParts and the part constructors in the
        // swap methods all dereference activity, so none of them may run after this.
        closeMoreToolHorDialog();
        activity = null;
    }

    /**
     * Rebuilds the tool set for the host role. Every current more part is uninstalled first, so
     * the host set starts from scratch. getMoreParts returns a copy, so uninstalling while
     * iterating does not change the collection being walked.
     */
    private void changeToHostTool() {
        XJLLog.d("myRegister", TAG + "----changeToHostTool");
        List<ILivePart> moreParts = getMoreParts();
        for (ILivePart part : moreParts) {
            getRegister().uninstallPart(part.getName());
        }
        // Parts that only members use are sent to the background instead of being uninstalled, so
        // changeToMemberTool can bring them to the foreground again.
        getRegister().backgroundPart(LiveConstants.LIVE_GIFT_PART);
        getRegister().backgroundPart(LiveConstants.LIVE_HEART_PART);
        getRegister().backgroundPart(LiveConstants.LIVE_HAND_UP_PART);
        // Beauty is brought forward only when all three hold: BeautySetting is enabled, the
        // component is not 2B, and the live is video.
        if (BeautySetting.isEnable() && !Components.find(XJLComponent.class).is2B() && CurLiveInfo.isVideoLive()) {
            getRegister().foregroundPart(LiveConstants.LIVE_BEAUTY_PART);
        }
        if (CurLiveInfo.isVideoLive()) {
            getRegister().foregroundPart(LiveConstants.LIVE_EFFECT_PART);
        }
        if (XjlLiveConfig.getInstance().getLiveFunctionConfig().isRedbagEnable()) {
            getRegister().installPart(LiveConstants.LIVE_REDBAG_PART, new LiveRedBagPart(activity));
        }
        if (XjlLiveConfig.getInstance().getLiveFunctionConfig().isPointsRedpacketEnable()) {
            getRegister().installPart(LiveConstants.LIVE_POINTS_RED_PACKET_PART, new LivePointsRedPacketPart(activity));
        }
        if (CurLiveInfo.isVideoLive()) {
            getRegister().installPart(LiveConstants.LIVE_CAMERA_PART, new LiveCameraPart(activity));
        }
        // The subject branches are exclusive and checked in order: rush, then person PK, then team
        // PK. In each one the answer variant is removed first, and the host variant is installed
        // only when subjects are enabled. For example, with rush false and person PK true, the
        // person PK answer part is uninstalled and LivePersonPkPart is installed.
        if (CurLiveInfo.mHasRushSubjectConfig) {
            getRegister().uninstallPart(LiveConstants.LIVE_SUBJECT_ANSWER_PART);
            if (XjlLiveConfig.getInstance().getLiveFunctionConfig().isSubjectEnable()) {
                getRegister().installPart(LiveConstants.LIVE_SUBJECT_PART, new LiveSubjectPart(activity));
            }
        } else if (CurLiveInfo.mHasPersonPkSubjectConfig) {
            getRegister().uninstallPart(LiveConstants.LIVE_PERSON_PK_ANSWER_PART);
            if (XjlLiveConfig.getInstance().getLiveFunctionConfig().isSubjectEnable()) {
                getRegister().installPart(LiveConstants.LIVE_PERSON_PK_PART, new LivePersonPkPart(activity));
            }
        } else if (CurLiveInfo.mHasTeamPkSubjectConfig) {
            getRegister().uninstallPart(LiveConstants.LIVE_TEAM_PK_ANSWER_PART);
            if (XjlLiveConfig.getInstance().getLiveFunctionConfig().isSubjectEnable()) {
                getRegister().installPart(LiveConstants.LIVE_TEAM_PK_PART, new LiveTeamPKPart(activity));
            }
        }
        // After the role-specific parts are set, HostRegister adds the remaining host parts.
        HostRegister hostRegister = new HostRegister(activity);
        hostRegister.installMore();
        // The clear part goes to the background only in a school live that is not PA audio and not
        // a subject live, and only when the user is a member or a host who is not in.
        if (!CurLiveInfo.isPAAudioLive() && CurLiveInfo.mIsSchoolLive && (MySelfInfo.getInstance().isMember() || MySelfInfo.getInstance().isHostNotIn()) && !CurLiveInfo.isLiveSubject()) {
            getRegister().backgroundPart(LiveConstants.LIVE_CLEAR_PART);
        }
        // The bottom buttons are told to re-layout only after every install and uninstall above
        // has been done.
        sendLiveEvent(LiveConstants.LIVE_HEART_PART, new BottomButtonChangeEvent());//变更底部按钮
    }

    /**
     * Rebuilds the tool set for the member role, mirroring changeToHostTool. The more parts are
     * removed, the member-only parts come to the foreground, and the host-only parts go to the
     * background.
     */
    private void changeToMemberTool() {
        XJLLog.d("myRegister", TAG + "----changeToMemberTool");
        List<ILivePart> moreParts = getMoreParts();
        for (ILivePart part : moreParts) {
            getRegister().uninstallPart(part.getName());
        }
        getRegister().foregroundPart(LiveConstants.LIVE_GIFT_PART);
        getRegister().foregroundPart(LiveConstants.LIVE_HEART_PART);
        getRegister().foregroundPart(LiveConstants.LIVE_HAND_UP_PART);
        if (BeautySetting.isEnable() && !Components.find(XJLComponent.class).is2B() && CurLiveInfo.isVideoLive()) {
            getRegister().backgroundPart(LiveConstants.LIVE_BEAUTY_PART);
        }
        if (CurLiveInfo.isVideoLive()) {
            getRegister().backgroundPart(LiveConstants.LIVE_EFFECT_PART);
        }
        // The red bag part is backgrounded unconditionally, while the points red packet part is
        // backgrounded only when its config flag is on.
        getRegister().backgroundPart(LiveConstants.LIVE_REDBAG_PART);
        if (XjlLiveConfig.getInstance().getLiveFunctionConfig().isPointsRedpacketEnable()) {
            getRegister().backgroundPart(LiveConstants.LIVE_POINTS_RED_PACKET_PART);
        }
        // Share and call are set up only in the normal, non-downgraded scene, and call also needs
        // its config flag.
        if (isNormalScene()) {
            getRegister().backgroundPart(LiveConstants.LIVE_SHARE_PART);
            if (XjlLiveConfig.getInstance().getLiveFunctionConfig().isCallEnable()) {
                getRegister().installPart(LiveConstants.LIVE_CALL_PART, new LiveCallPart(activity));
            }
        }
        // Camera and micro are installed straight into the background, so members have them
        // registered without showing them.
        getRegister().installBackgroundPart(LiveConstants.LIVE_CAMERA_PART, new LiveCameraPart(activity));
        getRegister().installBackgroundPart(LiveConstants.LIVE_MICRO_PART, new LiveMicroPart(activity));

        // This is the mirror of the host branch: the host variant is uninstalled, and the answer
        // variant is installed when subjects are enabled.
        if (CurLiveInfo.mHasRushSubjectConfig) {
            getRegister().uninstallPart(LiveConstants.LIVE_SUBJECT_PART);
            if (XjlLiveConfig.getInstance().getLiveFunctionConfig().isSubjectEnable()) {
                getRegister().installPart(LiveConstants.LIVE_SUBJECT_ANSWER_PART, new LiveSubjectAnswerPart(activity));
            }
        } else if (CurLiveInfo.mHasPersonPkSubjectConfig) {
            getRegister().uninstallPart(LiveConstants.LIVE_PERSON_PK_PART);
            if (XjlLiveConfig.getInstance().getLiveFunctionConfig().isSubjectEnable()) {
                getRegister().installPart(LiveConstants.LIVE_PERSON_PK_ANSWER_PART, new LivePersonPkAnswerPart(activity));
            }
        } else if (CurLiveInfo.mHasTeamPkSubjectConfig) {
            getRegister().uninstallPart(LiveConstants.LIVE_TEAM_PK_PART);
            if (XjlLiveConfig.getInstance().getLiveFunctionConfig().isSubjectEnable()) {
                getRegister().installPart(LiveConstants.LIVE_TEAM_PK_ANSWER_PART, new LiveTeamPkAnswerPart(activity));
            }
        }

        // MemberRegister adds the remaining member parts before the bottom buttons are told to
        // change.
        MemberRegister memberRegister = new MemberRegister(activity);
        memberRegister.installMore();
        sendLiveEvent(LiveConstants.LIVE_HEART_PART, new BottomButtonChangeEvent());//变更底部按钮
    }

    /**
     * 判断是否能进行以下操作
     */
    private boolean isNormalScene() {
        // True unless XJLComponent reports that a downgrade is needed. Only changeToMemberTool
        // uses it, to gate the share and call parts.
        return !Components.find(XJLComponent.class).isNeedDowngrade();
    }

    /**
     * A new dialog is built on each call, and its tool list is whatever more parts are installed
     * at that moment, so role swaps take effect on the next open.
     */
    private void showMoreHorDialog() {
        moreToolHorDialog = LiveFactory.createMoreToolHorDialog(activity);
        for (ILivePart part : getMoreParts()) {
            moreToolHorDialog.registerTool(part.getName());
        }
        moreToolHorDialog.setToolListener(partName -> {
            // Hand-up is refused during group discussion with a toast, and is ignored silently
            // when hand-up management is visible but disabled. The event is sent only while the
            // dialog reports the tool as selected.
            if (LiveConstants.LIVE_HAND_UP_PART.equals(partName)) {
                if (CurLiveInfo.isInGroupState()){
                    sendLiveEvent(new ToastEvent(R.string.zn_live_live_discuss_to_hand_up));
                    return;
                }
                if (MoreToolPermissionUtils.INSTANCE.isHandUpManagementVisible() && !MoreToolPermissionUtils.INSTANCE.isHandUpManagementEnable()) {
                    return;
                }
                if (moreToolHorDialog.isToolSelected(partName)) {
                    sendLiveEvent(LiveConstants.LIVE_HAND_UP_PART, new ToolClickEvent(ToolClickEvent.EventType.HAND_UP));
                }
            } else if (LiveConstants.LIVE_QUESTION_WALL_PART.equals(partName)) {
                sendLiveEvent(LiveConstants.LIVE_QUESTION_WALL_PART, new ToolClickEvent(ToolClickEvent.EventType.QUESTIONWALL));
            } else if (LiveConstants.LIVE_SIGN_PART.equals(partName)) {
                // Management permission is checked before plain sign permission. If management is
                // visible but disabled, the toast depends on isSignByAdmin: false gives the
                // admin-allow message and true gives the host-up message. Otherwise, a visible but
                // disabled sign gives the host-not-allowed message.
                if (MoreToolPermissionUtils.INSTANCE.isSignManagementVisible() && !MoreToolPermissionUtils.INSTANCE.isSignManagementEnable()) {
                    if (!CurLiveInfo.isSignByAdmin()) {
                        sendLiveEvent(new ToastEvent(R.string.xjl_live_more_after_admin_allow_sign));
                        return;
                    }
                    sendLiveEvent(new ToastEvent(R.string.xjl_live_more_after_hostup_allow_sign));
                    return;
                } else if (MoreToolPermissionUtils.INSTANCE.isSignVisible() && !MoreToolPermissionUtils.INSTANCE.isSignEnable()) {
                    sendLiveEvent(new ToastEvent(R.string.xjl_live_more_host_not_allow_sign));
                    return;
                }
                //更多中 签到 布局
                sendLiveEvent(LiveConstants.LIVE_SIGN_PART, new ToolClickEvent(ToolClickEvent.EventType.SIGN));
            } else if (LiveConstants.LIVE_CALL_PART.equals(partName)) {
                // Call is refused during group discussion for every role. The dialog's context is
                // attached to the event so the call part has a context to work with.
                if (CurLiveInfo.isInGroupState()){
                    sendLiveEvent(new ToastEvent(R.string.zn_live_live_group_toast));
                    return;
                }
                if (MoreToolPermissionUtils.INSTANCE.isCallRollVisible() && !MoreToolPermissionUtils.INSTANCE.isCallRollEnable()) {
                    return;
                }
                ToolClickEvent event = new ToolClickEvent(ToolClickEvent.EventType.CALL);
                event.setContext(moreToolHorDialog.getContext());
                sendLiveEvent(LiveConstants.LIVE_CALL_PART, event);
            } else if (LiveConstants.LIVE_EXAM_PART.equals(partName)) {
                //更多中考试布局
                if (CurLiveInfo.isInGroupState() && (MySelfInfo.getInstance().isAssistant() || MySelfInfo.getInstance().isHost())) {
                    sendLiveEvent(new ToastEvent(R.string.zn_live_live_discuss_to_exam));
                    return;
                }
                // Disabled exam management shows a toast, while a visible but disabled plain exam
                // permission returns silently.
                if (MoreToolPermissionUtils.INSTANCE.isExamManagementVisible() && !MoreToolPermissionUtils.INSTANCE.isExamManagementEnable()) {
                    sendLiveEvent(new ToastEvent(R.string.xjl_live_more_after_hostup_allow_exam));
                    return;
                } else if (MoreToolPermissionUtils.INSTANCE.isExamVisible() && !MoreToolPermissionUtils.INSTANCE.isExamEnable()) {
                    return;
                }
                sendLiveEvent(LiveConstants.LIVE_EXAM_PART, new ToolClickEvent(ToolClickEvent.EventType.EXAMINATION));
            } else if (LiveConstants.LIVE_QUESTION_PAPER_PART.equals(partName)) {
                // The same group-discussion block as for the exam tool, for assistants and hosts
                // only.
                if (CurLiveInfo.isInGroupState() && (MySelfInfo.getInstance().isAssistant() || MySelfInfo.getInstance().isHost())) {
                    sendLiveEvent(new ToastEvent(R.string.zn_live_live_discuss_to_questionnaire));
                    return;
                }
                sendLiveEvent(LiveConstants.LIVE_QUESTION_PAPER_PART, new ToolClickEvent(ToolClickEvent.EventType.QUESTIONNAIRE));
            } else if (LiveConstants.LIVE_DISCUSS_PART.equals(partName)) {
                sendLiveEvent(LiveConstants.LIVE_DISCUSS_PART, new ToolClickEvent(ToolClickEvent.EventType.GROUP_DISCUSS));
            } else if (LiveConstants.LIVE_SILENCE_PART.equals(partName)) {
                sendLiveEvent(LiveConstants.LIVE_SILENCE_PART, new ToolClickEvent(ToolClickEvent.EventType.SILENCE));
            } else if (LiveConstants.LIVE_GROUP_CHAT_PART.equals(partName)) {
                sendLiveEvent(LiveConstants.LIVE_GROUP_CHAT_PART, new ToolClickEvent(ToolClickEvent.EventType.GROUP_CHAT));
            } else if (LiveConstants.LIVE_FINISH_ROOM_PART.equals(partName)) {
                //更多中 结束布局
                if (MoreToolPermissionUtils.INSTANCE.isCloseLiveVisible() && !MoreToolPermissionUtils.INSTANCE.isCloseLiveEnable()) {
                    sendLiveEvent(new ToastEvent(R.string.xjl_live_more_after_hostup_not_allow_finishroom));
                    return;
                }
                sendLiveEvent(LiveConstants.LIVE_FINISH_ROOM_PART, new ToolClickEvent(ToolClickEvent.EventType.FINISH_ROOM));
            } else if (LiveConstants.LIVE_SHARE_PART.equals(partName)) {
                //更多中 分享布局
                sendLiveEvent(LiveConstants.LIVE_SHARE_PART, new ToolClickEvent(ToolClickEvent.EventType.SHARE));
            } else if (LiveConstants.LIVE_MICRO_PART.equals(partName)) {
                sendLiveEvent(LiveConstants.LIVE_MICRO_PART, new MicroSwitchEvent());
            } else if (LiveConstants.LIVE_PATROL_PART.equals(partName)) {
                sendLiveEvent(LiveConstants.LIVE_PATROL_PART, new PatrolHostEvent());
            } else if (LiveConstants.LIVE_CLEAR_PART.equals(partName)) {
                sendLiveEvent(LiveConstants.LIVE_CLEAR_PART, new ClearClickEvent(0));
            } else if (LiveConstants.LIVE_MODE_PART.equals(partName)) {
                // A disabled mode permission is ignored silently. Otherwise two events go out in
                // order: the mode switch to the mode part, then a ClearModeEvent(false) to the
                // clear part.
                if (MoreToolPermissionUtils.INSTANCE.isModeVisible() && !MoreToolPermissionUtils.INSTANCE.isModeEnable()) {
                    return;
                }
                //模式切换
                sendLiveEvent(LiveConstants.LIVE_MODE_PART, new ToolClickEvent(ToolClickEvent.EventType.VIDEO_MODE));
                sendLiveEvent(LiveConstants.LIVE_CLEAR_PART, new ClearModeEvent(false));
            } else if (LiveConstants.LIVE_SHARE_SCREEN_PART.equals(partName)) {
                // A disabled share-screen permission is ignored silently; otherwise
                // ShareScreenEvent(false) goes to the share-screen part.
                if (MoreToolPermissionUtils.INSTANCE.isShareScreenVisible() && !MoreToolPermissionUtils.INSTANCE.isShareScreenEnable()) {
                    return;
                }
                sendLiveEvent(LiveConstants.LIVE_SHARE_SCREEN_PART, new ShareScreenEvent(false));
            } else if ("LiveDebugPart".equals(partName)) {
                // This entry is matched by a literal name instead of a constant. It flips the
                // stored debug flag and passes the new value to the SDK, so the two stay in step;
                // for example, false becomes true in both.
                boolean showDebugInfo = LiveStatus.myStatus.isShowDebugInfo();
                LiveStatus.myStatus.setShowDebugInfo(!showDebugInfo);
                getSDK().showDebugInfo(!showDebugInfo);
            } else if (LiveConstants.LIVE_FEEDBACK_PART.equals(partName)) {
                sendLiveEvent(LiveConstants.LIVE_FEEDBACK_PART, new ToolClickEvent(ToolClickEvent.EventType.FEEDBACK));
            } else if (LiveConstants.LIVE_POINTS_RED_PACKET_PART.equals(partName)) {
                ToolClickEvent event;
                // Hosts and assistants get POINTREDPACKET; every other role gets
                // RED_PACKET_POINT_RECORD. The dialog's context travels with the event either way.
                if (MySelfInfo.getInstance().isHost() || MySelfInfo.getInstance().isAssistant()){
                    event = new ToolClickEvent(ToolClickEvent.EventType.POINTREDPACKET);
                }else{
                    event = new ToolClickEvent(ToolClickEvent.EventType.RED_PACKET_POINT_RECORD);
                }
                event.setContext(moreToolHorDialog.getContext());
                sendLiveEvent(LiveConstants.LIVE_POINTS_RED_PACKET_PART, event);
            }
        });
        moreToolHorDialog.show();
    }

    /**
     * Decides only whether the dot shows, never a count. The checks run in order and the first
     * match wins: unread hands, then pending exams (which also need a host present and the user to
     * be a host-not-in or a member), then an unsigned sign-in allowed to a user who can see sign,
     * then pending questionnaires for members. For example, with hands 0, exam undo 2, a host
     * present and a member user, the exam branch shows the dot.
     */
    private void updateRedPoint() {
        if (CurLiveInfo.getUnReadHandsCount() > 0) {
            XJLLog.d("updateRedPoint", "举手");
            //主持人／助教 举手 未处理 （个数就不展现了）
            mRedPointNum.setBackgroundResource(R.drawable.xjl_live_redpoint_bg);
            mRedPointNum.setVisibility(View.VISIBLE);
        } else if (CurLiveInfo.getmExaminationUndoNum() > 0 && CurLiveInfo.isHasHost() && (MySelfInfo.getInstance().isHostNotIn() || MySelfInfo.getInstance().isMember())) {
            XJLLog.d("updateRedPoint", "考试");
            //考试未做 （个数就不展现了）
            mRedPointNum.setBackgroundResource(R.drawable.xjl_live_redpoint_bg);
            mRedPointNum.setVisibility(View.VISIBLE);
        } else if (CurLiveInfo.isAllowSignIn() && !CurLiveInfo.isIsSignInBySelf() && MoreToolPermissionUtils.INSTANCE.isSignVisible()) {
            XJLLog.d("updateRedPoint", "签到");
            //没签到 （个数就不展现了）
            mRedPointNum.setBackgroundResource(R.drawable.xjl_live_redpoint_bg);
            mRedPointNum.setVisibility(View.VISIBLE);
        } else if (CurLiveInfo.getmQuestionnaireUndoNum() > 0 && MySelfInfo.getInstance().isMember()) {
            XJLLog.d("updateRedPoint", "调研问卷");
            //学员未做 （个数就不展现了）
            mRedPointNum.setBackgroundResource(R.drawable.xjl_live_redpoint_bg);
            mRedPointNum.setVisibility(View.VISIBLE);
        } else {
            XJLLog.d("updateRedPoint", "无");
            // With no reason to show the dot, its text is cleared and background resource 0
            // removes the drawable before the view is hidden.
            mRedPointNum.setText("");
            mRedPointNum.setBackgroundResource(0);
            mRedPointNum.setVisibility(View.GONE);
        }
    }

    /**
     * The layout params are cast to FrameLayout.LayoutParams, so the dot must sit directly in a
     * FrameLayout. Width and height are taken in dp and converted with SizeUtils.dp2px, so the
     * pixel size depends on screen density.
     */
    private void setRedPointParam(int width, int height) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mRedPointNum.getLayoutParams();
        layoutParams.width = SizeUtils.dp2px(width);
        layoutParams.height = SizeUtils.dp2px(height);
        mRedPointNum.setLayoutParams(layoutParams);
    }

    /**
     * Returns a new list holding only the parts that are BaseLivePart and report isMore. Other
     * ILivePart types are never included, and callers may uninstall parts while iterating over the
     * list.
     */
    private List<ILivePart> getMoreParts() {
        List<ILivePart> list = new ArrayList<>();
        for (ILivePart part : activity.getLiveParts().values()) {
            if (part instanceof BaseLivePart && ((BaseLivePart) part).isMore()) {
                list.add(part);
            }
        }
        return list;
    }

    /**
     * Casts the activity's register to LiveRegister; every install, uninstall, foreground and
     * background call in this class goes through it.
     */
    public LiveRegister getRegister() {
        return (LiveRegister) activity.getRegister();
    }
}
