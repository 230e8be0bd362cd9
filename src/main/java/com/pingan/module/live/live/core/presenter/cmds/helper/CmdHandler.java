/*
 * Interprets incoming live-room signalling messages and turns them into changes to room state,
 * reply commands and UI events. handleCmd is the single entry point: it parses the nested
 * actionParam JSON, then routes by message type ("req", "resp", "notify") and by the numeric cmd
 * to one private receive method. Those methods read and write the shared static room state in
 * CurLiveInfo, LiveStatus and MySelfInfo. They queue or start reply commands, and send results out
 * through greenrobot EventBus, LiveEventBus or the activity's part dispatch. The activity
 * reference is captured on the first handleCmd after init or onDestory clears it, and every
 * activity dispatch is silently dropped while it is null.
 */
package com.pingan.module.live.live.core.presenter.cmds.helper;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pingan.common.core.bean.HostInfoEntity;
import com.pingan.common.core.bean.WindowLayout;
import com.pingan.common.core.http.core.HttpDataSource;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.core.util.JsonUtils;
import com.pingan.component.event.live.LiveEvent;
import com.pingan.jar.utils.ObjectUtils;
import com.pingan.module.live.R;
import com.pingan.module.live.event.ToastEvent;
import com.pingan.module.live.live.activity.LiveActivity;
import com.pingan.module.live.live.activity.part.event.ChatUIEvent;
import com.pingan.module.live.live.activity.part.event.GroupChatEvent;
import com.pingan.module.live.live.activity.part.event.HandsUpEvent;
import com.pingan.module.live.live.activity.part.event.HostChangeEvent;
import com.pingan.module.live.live.activity.part.event.HostDownEvent;
import com.pingan.module.live.live.activity.part.event.HostUpApplyEvent;
import com.pingan.module.live.live.activity.part.event.HostUpEvent;
import com.pingan.module.live.live.activity.part.event.LiveApplyHoldOnEvent;
import com.pingan.module.live.live.activity.part.event.LiveApplyRejectEvent;
import com.pingan.module.live.live.activity.part.event.LiveAssistantUpEvent;
import com.pingan.module.live.live.activity.part.event.LiveCallEvent;
import com.pingan.module.live.live.activity.part.event.LiveDismissDialogEvent;
import com.pingan.module.live.live.activity.part.event.LiveExaminationEvent;
import com.pingan.module.live.live.activity.part.event.LiveGuestEvent;
import com.pingan.module.live.live.activity.part.event.LiveHostDownTipEvent;
import com.pingan.module.live.live.activity.part.event.LiveInviteCancelEvent;
import com.pingan.module.live.live.activity.part.event.LiveSignInEnableEvent;
import com.pingan.module.live.live.activity.part.event.LiveSilenceEvent;
import com.pingan.module.live.live.activity.part.event.MemberDownEvent;
import com.pingan.module.live.live.activity.part.event.MemberReportEvent;
import com.pingan.module.live.live.activity.part.event.MemberUpEvent;
import com.pingan.module.live.live.activity.part.event.MessageEvent;
import com.pingan.module.live.live.activity.part.event.MoreToolDialogUpdateEvent;
import com.pingan.module.live.live.activity.part.event.QuestionWallUpdateEvent;
import com.pingan.module.live.live.activity.part.event.QuestionnaireUpdateEvent;
import com.pingan.module.live.live.activity.part.event.RedPacketPointEvent;
import com.pingan.module.live.live.activity.part.event.ResetAuditionEvent;
import com.pingan.module.live.live.activity.part.event.SmallVideoEvent;
import com.pingan.module.live.live.activity.part.event.SpeakDownEvent;
import com.pingan.module.live.live.activity.part.event.SpeakUpEvent;
import com.pingan.module.live.live.activity.part.event.ToolClickEvent;
import com.pingan.module.live.live.activity.part.event.UpAcceptEvent;
import com.pingan.module.live.live.core.http.SpeakList;
import com.pingan.module.live.live.core.model.CurLiveInfo;
import com.pingan.module.live.live.core.model.HandsUpDialogUpdateEvent;
import com.pingan.module.live.live.core.model.HostsDialogUpdateEvent;
import com.pingan.module.live.live.model.LiveActionEvent;
import com.pingan.module.live.live.core.model.LiveStatus;
import com.pingan.module.live.live.core.model.MemberInfoEntity;
import com.pingan.module.live.live.core.model.MemberReportEntity;
import com.pingan.module.live.live.core.model.MySelfInfo;
import com.pingan.module.live.live.core.model.RedPacketInfo;
import com.pingan.module.live.live.core.model.RedPacketReceiveListMsg;
import com.pingan.module.live.live.core.model.SpeakAskNotify;
import com.pingan.module.live.live.core.model.StartSpeakNotify;
import com.pingan.module.live.live.core.model.StopMemberSpeakNotify;
import com.pingan.module.live.live.core.presenter.cmds.BaseCmd;
import com.pingan.module.live.live.core.presenter.cmds.PingCmd;
import com.pingan.module.live.live.core.presenter.cmds.PrepareReadyCmd;
import com.pingan.module.live.live.core.presenter.cmds.action.ApplyAgreeAction;
import com.pingan.module.live.live.core.presenter.cmds.action.AssistantDownHostAction;
import com.pingan.module.live.live.core.presenter.cmds.action.AssistantInviteAction;
import com.pingan.module.live.live.core.presenter.cmds.action.CallAction;
import com.pingan.module.live.live.core.presenter.cmds.action.HandsDownApplyAction;
import com.pingan.module.live.live.core.presenter.cmds.action.HandsUpAgreeAction;
import com.pingan.module.live.live.discuss.event.CallViewerEvent;
import com.pingan.module.live.live.discuss.event.DiscussNoticeEvent;
import com.pingan.module.live.live.discuss.event.DiscussStatusEvent;
import com.pingan.module.live.live.discuss.event.GroupDiscussEvent;
import com.pingan.module.live.live.discuss.help.DiscussHelper;
import com.pingan.module.live.live.discuss.model.DiscussNotifyEntity;
import com.pingan.module.live.live.util.Constants;
import com.pingan.module.live.live.util.LiveConstants;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/****
 * 信令处理器，处理收到的信令
 *
 */
public class CmdHandler {

	private static final String TAG = "CmdHandler";

	/**
	 * Activity used for part dispatch and for loading strings. It is set only when null, so if
	 * init or onDestory is not called between rooms, a later handleCmd with a new activity keeps
	 * sending events to the old one.
	 */
	private LiveActivity mContext;

	/**
	 * Eagerly created singleton; its only own state is mContext, and everything else it touches
	 * lives in static room models.
	 */
	private static final CmdHandler ourInstance = new CmdHandler();

	public static CmdHandler getInstance() {
		return ourInstance;
	}

	/**
	 * Private so that getInstance is the only way to reach the handler.
	 */
	private CmdHandler() {
	}

	/**
	 * Clears the bound activity so the next handleCmd rebinds to whatever context it is given.
	 */
	public void init() {
		mContext = null;
	}
	
	/**
	 * Drops the activity reference; until handleCmd runs again every dispatchLiveEvent becomes a
	 * no-op, while EventBus and LiveEventBus posts still go out.
	 */
	public void onDestory(){
		mContext = null;
	}

	/**
	 * 收到停止播放（下麦）
	 *
	 * @param ctxId
	 * @param paramJson
	 */
	private void receiveStopPlayCmd(final String ctxId, final JSONObject paramJson) {
		// Takes this client off the mic. An empty managerType aborts at once. After that the
		// branch depends on our own role: as host (1) only the three listed manager types act,
		// while as viewer (0) or guest (4) any non-empty type does. Other roles do nothing.
		String managerType = paramJson.optString("managerType");
		String sender = paramJson.optString("sender");
		String oldAnchorId = paramJson.optString("oldAnchorId");
		if (TextUtils.isEmpty(managerType)) {
			return;
		}

		if (MySelfInfo.getInstance().getIdStatus() == 1) { //主播
			// During a group discussion the host ignores the stop entirely, so none of the
			// teardown below runs.
			if (LiveStatus.myStatus.isbInDiscuss()) { // 分组讨论中，主播降级，去掉这条信令。
				XJLLog.e(TAG, "isbInDiscuss, return ");
				return;
			}

			if (managerType.equals("roomAdmin") || managerType.equals("anchor") ||
					managerType.equals("MANAGER_TYPE_BACKEND")) {
				// canOff and setOffing form a latch: a second stop arriving while the first is
				// still in progress returns here, so the down events fire only once per stop.
				if (!LiveStatus.myStatus.canOff()) {
					XJLLog.e(TAG, "receiveStopPlayCmd already in process, return ");
					return;
				}

				LiveStatus.myStatus.setOffing();

				// Order of teardown: the hosts dialog closes, HostDownEvent tells the parts
				// whether a room admin did it (true) or the anchor or backend did (false), the
				// room model records the host leaving, and finally our own id is removed from the
				// online video members.
				HostsDialogUpdateEvent hostsDialogUpdateEvent = new HostsDialogUpdateEvent(HostsDialogUpdateEvent.EventType.DISMISS);
				EventBus.getDefault().post(hostsDialogUpdateEvent);
				dispatchLiveEvent(new HostDownEvent(managerType.equals("roomAdmin")));
				CurLiveInfo.hostLeave();

				// A throwaway entity carrying only our id is what the online-member list is asked
				// to remove.
				MemberInfoEntity eager = new MemberInfoEntity();
				eager.setUserId(MySelfInfo.getInstance().getId());
				CurLiveInfo.removeOnLineVideoMember(eager);
			}
		}
		else if (MySelfInfo.getInstance().getIdStatus() == 0 || MySelfInfo.getInstance().getIdStatus() == 4) { // 非助理普通观众或嘉宾
			// Same latch as the host path; viewers and guests start their own teardown through
			// MemberDownEvent instead of touching the room model here.
			if (!LiveStatus.myStatus.canOff()) {
				XJLLog.e(TAG, "receiveStopPlayCmd already in process, return ");
				return;
			}

			LiveStatus.myStatus.setOffing();
			dispatchLiveEvent(new MemberDownEvent("action_start"));
		}
	}

	private void receiveStartPlayCmd(final String ctxId, final JSONObject paramJson) {
		// Puts this client on the mic when a start is confirmed. Both managerType and applyType
		// must be present, and only starts driven by a room admin or the anchor act; any other
		// manager type falls through doing nothing.
		String managerType = paramJson.optString("managerType");
		String applyType = paramJson.optString("applyType");
		String sender = paramJson.optString("sender");
		String connectType = paramJson.optString("connectType");
		if (TextUtils.isEmpty(managerType) || TextUtils.isEmpty(applyType)) {
			return;
		}

		// 收到Start Play，直接触发 mic/camera 的联动
		if (managerType.equals("roomAdmin") || managerType.equals("anchor")) {
			// Posted for every admin or anchor start before the applyType checks, so
			// camera-related UI closes even when the latch below then rejects the start.
			EventBus.getDefault().post(new LiveActionEvent(LiveActionEvent.LiveActionEventType.CLOSE_CAMERA_RELATIVES));
			switch (applyType) {
				case "anchorApply": { // 身份切换为"主播连麦"
					// canUp and setUping latch against duplicate starts, mirroring canOff and
					// setOffing in receiveStopPlayCmd.
					if (!LiveStatus.myStatus.canUp()) {
						XJLLog.e(TAG, "receiveStartPlayCmd already in process, return ");
						return;
					}

					// Switches to video mode first unless the room is an audio live, already in
					// video mode or in comment mode, so a new anchor normally goes up with video.
					if (!CurLiveInfo.isPAAudioLive() && !LiveStatus.myStatus.isVideoMode() && !CurLiveInfo.isCommentModel()) {
						EventBus.getDefault().post(new ToolClickEvent(ToolClickEvent.EventType.VIDEO_MODE));
					}
					LiveStatus.myStatus.setUping();
					dispatchLiveEvent(new HostUpEvent("action_start"));
				}
				break;
				case "viewerApply": { // 普通成员上嘉宾
					// Viewer upgrades additionally need a broadcasting host; without one the start
					// is ignored and logged with the same message as a duplicate.
					if (!LiveStatus.myStatus.canUp() || !CurLiveInfo.mHostBroadcasting) {
						XJLLog.e(TAG, "receiveStartPlayCmd already in process, return ");
						return;
					}

					LiveStatus.myStatus.setUping();
					MemberUpEvent memberUpEvent = new MemberUpEvent("action_start");
					// Only a connectType of "0" (case-insensitive) gives a non-video member; an
					// empty string or any other value sets video.
					memberUpEvent.setTypeVideo(!"0".equalsIgnoreCase(connectType));
					dispatchLiveEvent(memberUpEvent);
				}
				break;
				case "viewerInvited": { // 被点名上麦
					// Handled exactly like viewerApply: same latch, same host check, same
					// MemberUpEvent.
					if (!LiveStatus.myStatus.canUp() || !CurLiveInfo.mHostBroadcasting) {
						XJLLog.e(TAG, "receiveStartPlayCmd already in process, return ");
						return;
					}

					LiveStatus.myStatus.setUping();
					MemberUpEvent memberUpEvent = new MemberUpEvent("action_start");
					memberUpEvent.setTypeVideo(!"0".equalsIgnoreCase(connectType));
					dispatchLiveEvent(memberUpEvent);
				}
				break;
				default:
					break;
			}
		}
	}

	private void receiveRandomListCmd(final String ctxId, final JSONObject paramJson) {
		// Passes the whole random roll-call payload unchanged to the call part.
		LiveCallEvent liveCallEvent = new LiveCallEvent(LiveCallEvent.EventType.ROLL_CALL_RANDOM_LIST);
		liveCallEvent.setRandomParam(paramJson);
		dispatchLiveEvent(liveCallEvent);
	}

	private void receiveCheckCmd(final String ctxId, final JSONObject paramJson, String targetId) {
		// Handles a prepare-check notify. A readiness reply is built up front for every applyType
		// but only queued in some branches, targeted at the notify's sender so the C2C reply
		// reaches it rather than ourselves.
		String userId = paramJson.optString("userId");
		String userName = paramJson.optString("userName");
		String userAvatar = paramJson.optString("userAvatar");
		int overtime = paramJson.optInt("overTime");
		String applyType = paramJson.optString("applyType");
		String contextId = paramJson.optString("context");
		// The reply always carries code 0 and echoes applyType and context so the requester can
		// match it to its pending request.
		PrepareReadyCmd checkCmd = new PrepareReadyCmd("req", null, overtime, null);
		checkCmd.setApplyType(applyType);
		checkCmd.setContextId(contextId);
		checkCmd.setUserId(userId);
		checkCmd.setC2CMsg(true);
		checkCmd.setTargetId(targetId);
		checkCmd.addParam("code", 0);
		checkCmd.addParam("applyType", applyType);
		checkCmd.addParam("context", contextId);
		// Host or assistant: record a countdown for the anchor being checked; this side queues no
		// reply.
		if ("anchorApply".equals(applyType)) { // 主播上麦检测
			if (MySelfInfo.getInstance().getIdStatus() == 3
					|| MySelfInfo.getInstance().getIdStatus() == 1) { // 助理收到 CMD_NOTIFY  CMD_ZN_PREPARE_CHECK
				HostInfoEntity hostInfo = new HostInfoEntity();
				// Only the nick name is carried over from the existing anchor record; photo, name
				// and id come from the notify.
				HostInfoEntity inviteAnchor = CurLiveInfo.getAnchor(userId);
				if (inviteAnchor != null) {
					hostInfo.setNickName(inviteAnchor.getNickName());
				}
				hostInfo.setAnchorPhoto(userAvatar);
				hostInfo.setAnchorName(userName);
				hostInfo.setAnchorId(userId);
				// Seconds and overtime both start at overTime, and the start time comes from
				// HttpDataSource's current time, whereas the viewer path below uses the device
				// clock.
				hostInfo.setSeconds(overtime);
				hostInfo.setOvertime(overtime);
				hostInfo.setWhen(HttpDataSource.getInstance().getCurrentTime());
				hostInfo.setStopCountDown(false);
				/*
				 * 标识主播是不是“在房间里”,与滑动邀请相关
				 */
				hostInfo.setInRoom(true);
				CurLiveInfo.updateAnchors(hostInfo);
				// updateApplies reports whether this anchor is in the apply list; that flag and
				// the user name go to the hosts dialog with the COUNTDOWN event.
				boolean isInApply = CurLiveInfo.updateApplies(hostInfo, false);
				HostsDialogUpdateEvent hostsDialogUpdateEvent = new HostsDialogUpdateEvent(HostsDialogUpdateEvent.EventType.COUNTDOWN);
				hostsDialogUpdateEvent.setUserName(userName);
				hostsDialogUpdateEvent.setInApply(isInApply);
				EventBus.getDefault().post(hostsDialogUpdateEvent);
			}
			else if (MySelfInfo.getInstance().getIdStatus() == 4) { // 嘉宾收到 CMD_NOTIFY
				// A guest acts only when it is the checked user, and the mChecking flag stops a
				// second check from queueing another reply or showing the dialog twice.
				if (MySelfInfo.getInstance().getId().equals(userId)) {
					if (CurLiveInfo.mChecking) {
						XJLLog.e(TAG, "CurLiveInfo.mChecking, return");
						return;
					}
					CurLiveInfo.mChecking = true;
					EventBus.getDefault().post(new LiveActionEvent(LiveActionEvent.LiveActionEventType.CLOSE_CAMERA_RELATIVES));
					ResponseQueueHelper.getInstance().queueResp(checkCmd); // 回复准备就绪
					// A zero lastApplyAnchorTime marks the accept as an invitation. Both play
					// broadcasts reset it to 0, so after any anchor change the next check is
					// treated as an invitation.
					boolean isInvitation = (CurLiveInfo.lastApplyAnchorTime == 0);
					UpAcceptEvent upAcceptEvent = new UpAcceptEvent();
					upAcceptEvent.setInvitation(isInvitation);
					dispatchLiveEvent(upAcceptEvent);
				}
			}

		}
		else if ("viewerApply".equals(applyType)) { // 自由上麦/请上麦
			// Any check already in progress makes this return before a reply is queued, but the
			// flag is raised only when the check is for us, so checks for other users never block
			// later ones.
			if (CurLiveInfo.mChecking) {
				XJLLog.e(TAG, "CurLiveInfo.mChecking, return");
				return;
			}

			if (userId.equals(MySelfInfo.getInstance().getId())) {
				CurLiveInfo.mChecking = true;
			}

			// Every client reaching this branch queues the readiness reply, whatever its role, not
			// only the checked user.
			ResponseQueueHelper.getInstance().queueResp(checkCmd);
			MemberInfoEntity eagerInfo = new MemberInfoEntity();
			eagerInfo.setUserPhoto(userAvatar);
			eagerInfo.setUserName(userName);
			eagerInfo.setUserId(userId);
			eagerInfo.setOvertime(overtime);
			// Status "1" and a fresh device timestamp start this user's hands-up countdown;
			// receiveReadyNotifyCmd later overwrites the status with "2" and stops the countdown.
			eagerInfo.setWhen(System.currentTimeMillis());
			eagerInfo.setStopCountDown(false);
			eagerInfo.setStatus("1");
			CurLiveInfo.updateHandsUpAplly(eagerInfo, true);
			// The red point is refreshed first, then the host view of the hands-up dialog, then
			// HANDSUP_ACEEPTED carries the user details and the notify sender.
			dispatchLiveEvent(LiveConstants.LIVE_HAND_UP_PART, new HandsUpEvent(HandsUpEvent.HandsUpActionEventType.HANDSUP_UPDATE_REDPOINT));
			dispatchLiveEvent(new HandsUpDialogUpdateEvent(HandsUpDialogUpdateEvent.EventType.UPDATE_HOST_VIEW));
			HandsUpEvent handsUpEvent = new HandsUpEvent(HandsUpEvent.HandsUpActionEventType.HANDSUP_ACEEPTED);
			handsUpEvent.setUserId(userId);
			handsUpEvent.setSenderId(targetId);
			handsUpEvent.setUserName(userName);
			handsUpEvent.setUserAvatar(userAvatar);
			dispatchLiveEvent(handsUpEvent);
		}
		else if ("viewerInvited".equals(applyType)) { // 被邀请上麦（点名）
			// Roll call: LiveEventBus learns which user was called, the readiness reply is queued,
			// and the call part shows the line dialog with the caller as sender.
			LiveEventBus.get("call_viewer").post(new CallViewerEvent(userId));
			ResponseQueueHelper.getInstance().queueResp(checkCmd);
			LiveCallEvent callEvent = new LiveCallEvent(LiveCallEvent.EventType.SHOW_MEMBER_LINE_DIALOG);
			callEvent.setUserId(userId);
			callEvent.setUserName(userName);
			callEvent.setUserPhoto(userAvatar);
			callEvent.setSenderId(targetId);
			dispatchLiveEvent(callEvent);
		}

	}

	/**
	 * 准备就绪通知上麦且双方授权
	 */
	private void receiveReadyNotifyCmd(final String ctxId, final JSONObject paramJson) {
		// Ends the countdown started by receiveCheckCmd for the same applyType: time fields are
		// zeroed and stopCountDown set so dialogs stop counting.
		String contextId = paramJson.optString("context");
		String applyType = paramJson.optString("applyType");
		String userId = paramJson.optString("userId");
		// Only host (1) or assistant (3) handle the anchor case; the viewer cases below run for
		// any role.
		if ("anchorApply".equals(applyType) && (MySelfInfo.getInstance().getIdStatus() == 3
				|| MySelfInfo.getInstance().getIdStatus() == 1)) { // 助理收到 CMD_NOTIFY  CMD_ZN_PREPARE_READY
			HostInfoEntity hostInfo = new HostInfoEntity();
			HostInfoEntity inviteAnchor = CurLiveInfo.getAnchor(userId);
			if (inviteAnchor != null) {
				hostInfo.setNickName(inviteAnchor.getNickName());
			}
			hostInfo.setSeconds(0);
			hostInfo.setAnchorId(userId);
			hostInfo.setWhen(0);
			hostInfo.setOvertime(0);
			hostInfo.setStopCountDown(true);
			/*
			 * 标识主播是不是“在房间里”,与滑动邀请相关
			 */
			hostInfo.setInRoom(true);
			// Applies are updated before anchors here, the reverse of the check path; both receive
			// the same entity.
			CurLiveInfo.updateApplies(hostInfo, false);
			CurLiveInfo.updateAnchors(hostInfo);
			EventBus.getDefault().post(new HostsDialogUpdateEvent(HostsDialogUpdateEvent.EventType.UPDATE_VIEW));
		}
		else if ("viewerApply".equals(applyType)) {
			MemberInfoEntity eager = new MemberInfoEntity();
			eager.setSeconds(0);
			eager.setUserId(userId);
			eager.setWhen(0);
			eager.setStopCountDown(true);
			// The up time uses server time from HttpDataSource, and status "2" replaces the "1"
			// set during the check.
			eager.setUpTime(HttpDataSource.getInstance().getCurrentTime());
			eager.setStatus("2");
			CurLiveInfo.updateHandsUpAplly(eager, false);
			dispatchLiveEvent(new HandsUpDialogUpdateEvent(HandsUpDialogUpdateEvent.EventType.UPDATE_HOST_VIEW));
			dispatchLiveEvent(LiveConstants.LIVE_HAND_UP_PART, new HandsUpEvent(HandsUpEvent.HandsUpActionEventType.HANDSUP_UPDATE_REDPOINT));
		}
		else if ("viewerInvited".equals(applyType)) {
			// Roll-call readiness only triggers a notify event; no list entries change.
			dispatchLiveEvent(new LiveCallEvent(LiveCallEvent.EventType.ROLL_CALL_NOTIFY));
		}
	}

	/**
	 * 允许举手申请
	 *
	 * @param paramJson
	 * @param data
	 */
	private void receiveAllowHandsUpCmd(final JSONObject paramJson, final JSONObject data) {
		// Turns applications on or off. Missing fields give enable false and an empty applyType,
		// which matches neither branch.
		boolean enable = data.optBoolean("enable");
		String applyType = data.optString("applyType");

		if ("anchorApply".equals(applyType)) { // 主播
			// For anchor applications the flag is stored and every pending anchor application is
			// cleared whether enable is true or false.
			CurLiveInfo.mAllowHostApply = enable;
			EventBus.getDefault().post(new ResetAuditionEvent());
			CurLiveInfo.clearAllApplies();
			EventBus.getDefault().post(new HostsDialogUpdateEvent(HostsDialogUpdateEvent.EventType.UPDATE_VIEW));
		}
		else if ("viewerApply".equals(applyType)) { // 普通观众
			// With no broadcasting host, viewer hands-up is forced off whatever enable says, and
			// neither the toast nor the list is touched; the switch event below is still sent.
			if (!CurLiveInfo.mHostBroadcasting) {
				CurLiveInfo.mALLowHandsup = false;
			} else {
				// A toast is shown only when an activity is bound and enable is true.
				if (mContext != null && enable) {
					if (enable) {
						HandsUpEvent handsUpEventToast = new HandsUpEvent(HandsUpEvent.HandsUpActionEventType.HANDSUP_TOAST);
						handsUpEventToast.setmToastString(R.string.zn_live_live_allow_handsup_warning);
						dispatchLiveEvent(LiveConstants.LIVE_HAND_UP_PART, handsUpEventToast);
					} else {
						dispatchLiveEvent(LiveConstants.LIVE_SUPPORT_PART, new ToastEvent(R.string.zn_live_live_forbidden_handsup_warning));
					}
				}
				CurLiveInfo.mALLowHandsup = enable;
				// Disabling clears the queue and refreshes the host view; enabling also clears it
				// and resets our own raised-hand state so viewers can apply afresh.
				if (!enable) {
					CurLiveInfo.clearHandsUpList();
					dispatchLiveEvent(new HandsUpDialogUpdateEvent(HandsUpDialogUpdateEvent.EventType.UPDATE_HOST_VIEW));
				} else {
					CurLiveInfo.mIsHandsUp = false;
					CurLiveInfo.mHandsUpAllowApply = true;
					CurLiveInfo.clearHandsUpList();
				}
			}
			// Sent after either branch so the hands-up switch reflects the final mALLowHandsup
			// value.
			dispatchLiveEvent(new HandsUpEvent(HandsUpEvent.HandsUpActionEventType.HANDSUP_SWITCH));
		}
	}

	private void receiveAskForPlayCmd(final JSONObject paramJson, final JSONObject data) {
		// Adds an incoming application to lists kept only by host (1) and assistant (3); any other
		// role returns without change.
		String senderName = data.optString("senderName");
		String senderAvatar = data.optString("senderAvatar");
		String sender = data.optString("sender");
		String applyType = data.optString("applyType");

		if ("viewerApply".equals(applyType)) { // 普通观众
			if (MySelfInfo.getInstance().getIdStatus() != 3 && MySelfInfo.getInstance().getIdStatus() != 1) {
				return;
			}
			String groupName = "";
			// raiseHandNum is stored as a string; groupName stays empty when the field is absent.
			String grouphandsUpNum = data.optString("raiseHandNum");
			if (data.has("groupName")) {
				groupName = data.optString("groupName");
			}

			MemberInfoEntity eager = new MemberInfoEntity();
			eager.setUserName(senderName);
			eager.setUserId(sender);
			eager.setUserPhoto(senderAvatar);
			eager.setRaiseHandNum(grouphandsUpNum);
			eager.setStatus("0");
			eager.setGroupName(groupName);
			// The red point is raised only when addHandsUpList reports the entry as added, while
			// the hands-up and more-tool dialogs refresh either way.
			if (CurLiveInfo.addHandsUpList(eager)) {
				eager.setShowRedPoint(true);
				dispatchLiveEvent(LiveConstants.LIVE_HAND_UP_PART, new HandsUpEvent(HandsUpEvent.HandsUpActionEventType.HANDSUP_UPDATE_REDPOINT));
			}
			dispatchLiveEvent(new HandsUpDialogUpdateEvent(HandsUpDialogUpdateEvent.EventType.UPDATE_HOST_VIEW));
			dispatchLiveEvent(LiveConstants.LIVE_MORE_PART, new MoreToolDialogUpdateEvent());
		}
		else if ("anchorApply".equals(applyType)) { // 主播上麦申请
			if (MySelfInfo.getInstance().getIdStatus() != 3 && MySelfInfo.getInstance().getIdStatus() != 1) {
				return;
			}

			// Builds an anchor application that starts with the red point shown and a nick name
			// carried over from any known anchor record.
			HostInfoEntity applyAnchor = new HostInfoEntity();
			HostInfoEntity inviteAnchor = CurLiveInfo.getAnchor(sender);
			if (inviteAnchor != null) {
				applyAnchor.setNickName(inviteAnchor.getNickName());
			}
			applyAnchor.setAnchorId(sender);
			applyAnchor.setAnchorPhoto(senderAvatar);
			applyAnchor.setAnchorName(senderName);
			applyAnchor.setApplyData(true);
			applyAnchor.setShowRedPoint(true);
			// The apply time is formatted as HH:mm from server time with the China locale; a
			// server time of 2:05 pm gives "14:05".
			Date date = new Date(HttpDataSource.getInstance().getCurrentTime());
			SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm", Locale.CHINA);
			applyAnchor.setApplyTime(dateFormat.format(date));
			// The application joins the apply list and is merged into the anchor list, then
			// HostUpApplyEvent carries the same entity to the UI.
			CurLiveInfo.addApply(applyAnchor);
			CurLiveInfo.updateAnchors(applyAnchor);

			HostUpApplyEvent event = new HostUpApplyEvent();
			event.setHostInfoEntity(applyAnchor);
			dispatchLiveEvent(event);
		}

	}

	private void receiveCancelAskForPlayCmd(final JSONObject paramJson, final JSONObject data) {
		// Removes a cancelled viewer application by sender id and refreshes the red point; other
		// applyType values do nothing.
		String sender = data.optString("sender");
		String applyType = data.optString("applyType");

		if ("viewerApply".equals(applyType)) { // 普通观众
			if (MySelfInfo.getInstance().getIdStatus() != 1 && MySelfInfo.getInstance().getIdStatus() != 3) {
				return;
			}
			MemberInfoEntity eager = new MemberInfoEntity();
			eager.setUserId(sender);
			CurLiveInfo.removeHandsUpList(eager, false);
			dispatchLiveEvent(LiveConstants.LIVE_HAND_UP_PART, new HandsUpEvent(HandsUpEvent.HandsUpActionEventType.HANDSUP_UPDATE_REDPOINT));
		} else if ("anchor".equals(applyType)) {
		}
	}

	private void receviceStartPlayNotify(final String ctxId, final JSONObject paramJson) {
		// Broadcast that someone went on the mic; ignored entirely while this client is leaving
		// the room.
		if (CurLiveInfo.mExitingRoom) {
			return;
		}

		String oldAnchorId = paramJson.optString("oldAnchorId");
		String sender = paramJson.optString("sender");
		String applyType = paramJson.optString("applyType");
		String clientType = paramJson.optString("clientType");
		// Maps clientType to a device code: Windows 1, Android 2, iOS 3; empty, Unknown or any
		// other value stays 0. Matching here is case-sensitive, unlike receiveInOut.
		int type = 0;
		if (!TextUtils.isEmpty(clientType) && !"Unknown".equals(clientType)) {
			if ("Windows".equals(clientType)) { // pc直播
				type = 1;
			} else if ("Android".equals(clientType)) {
				type = 2;
			} else if ("iOS".equals(clientType)) {
				type = 3;
			}
		}
		if ("anchorApply".equals(applyType)) { // 主播上麦
			// If we are the new anchor we go up; if we are the replaced old anchor we go down and
			// get a tip naming the new host. receiveStopPlayCmd reads managerType from this same
			// payload, so it acts only if the broadcast carries one.
			if (sender != null && sender.equals(MySelfInfo.getInstance().getId())) {
				receiveStartPlayCmd(ctxId, paramJson);
			}
			if (oldAnchorId != null && oldAnchorId.equals(MySelfInfo.getInstance().getId())) {
				receiveStopPlayCmd(ctxId, paramJson);

				LiveHostDownTipEvent liveHostDownTipEvent = new LiveHostDownTipEvent();
				liveHostDownTipEvent.setNewHostId(sender);
				liveHostDownTipEvent.setNewHostName(paramJson.optString("senderName"));
				dispatchLiveEvent(LiveConstants.LIVE_HOSTS_PART, liveHostDownTipEvent);
			}
			// Any anchor change ends group speaking, and a guest currently on the mic is taken
			// down.
			stopSpeakForHostLeave();
			if (LiveStatus.myStatus.isGuestOnline()) {
				downMyself();
			}
			// Marks that a host exists and resets lastApplyAnchorTime so the next anchor check
			// counts as an invitation.
			CurLiveInfo.mHasHost = true;
			CurLiveInfo.lastApplyAnchorTime = 0;
			String senderAvatar = paramJson.optString("senderAvatar");
			String senderName = paramJson.optString("senderName");
			String senderCompany = paramJson.optString("senderCompany");
			String senderGender = paramJson.optString("senderGender");
			// The new anchor's pending application is dropped and it is recorded as host; sign-in
			// is closed and all small windows are shut.
			CurLiveInfo.removeApply(sender, true); // 切换主播，清除对应的连麦者信息
			CurLiveInfo.updateHost(sender, 0);
			CurLiveInfo.setAllowSignIn(false);
			closeAllSmallVideos();

			// Other clients get a HostChangeEvent: host-up when there was no old anchor, otherwise
			// a change. The new and old anchors skip it because they were handled above.
			if (sender == null || !sender.equals(MySelfInfo.getInstance().getId())) {
				if (oldAnchorId == null || !oldAnchorId.equals(MySelfInfo.getInstance().getId())) {
					HostChangeEvent hostChangeEvent = new HostChangeEvent(sender, oldAnchorId);
					if (TextUtils.isEmpty(oldAnchorId)) {
						hostChangeEvent.setHostUp();
					} else {
						hostChangeEvent.setHostChange();
					}
					dispatchLiveEvent(hostChangeEvent);
				}
			}

			// The new anchor joins the online video members with its profile and device type, then
			// the small-video part refreshes and open dialogs close.
			MemberInfoEntity member = new MemberInfoEntity();
			member.setUserId(sender);
			member.setUserPhoto(senderAvatar);
			member.setUserName(senderName);
			member.setOrgName(senderCompany);
			member.setSex(senderGender);
			member.setDeviceType(type);
			CurLiveInfo.addOnLineVideoMember(member);

			EventBus.getDefault().post(new SmallVideoEvent("video_info"));
			EventBus.getDefault().post(new LiveDismissDialogEvent(false));
		}
		else if ("viewerApply".equals(applyType) || "viewerInvited".equals(applyType)) { // 普通成员上嘉宾，或者被点名上麦
			// Every client forwards a roll-call notify to the call part, then the new guest goes
			// up if it is us.
			LiveCallEvent callEvent = new LiveCallEvent(LiveCallEvent.EventType.ROLL_CALL_NOTIFY);
			dispatchLiveEvent(LiveConstants.LIVE_CALL_PART, callEvent);
			if (sender != null && sender.equals(MySelfInfo.getInstance().getId())) {
				receiveStartPlayCmd(ctxId, paramJson);
			}

			// The host's stream part is told which user became a guest.
			if (MySelfInfo.getInstance().isHost()) {
				LiveGuestEvent liveGuestEvent = new LiveGuestEvent(sender);
				dispatchLiveEvent(LiveConstants.LIVE_STREAM_PART, liveGuestEvent);
			}

			String senderAvatar = paramJson.optString("senderAvatar");
			String senderName = paramJson.optString("senderName");
			String senderCompany = paramJson.optString("senderCompany");
			String senderGender = paramJson.optString("senderGender");
			String connectType = paramJson.optString("connectType");
			MemberInfoEntity member = new MemberInfoEntity();
			member.setUserId(sender);
			member.setUserPhoto(senderAvatar);
			member.setUserName(senderName);
			member.setOrgName(senderCompany);
			member.setSex(senderGender);
			member.setDeviceType(type);
			member.setConnectType(connectType);
			// The guest joins the online video members with its connectType as well, which the
			// anchor branch does not set.
			CurLiveInfo.addOnLineVideoMember(member);
			EventBus.getDefault().post(new SmallVideoEvent("video_info"));

			// Assistants also mark the sender's hands-up as succeeded.
			if (MySelfInfo.getInstance().getIdStatus() == 3) { // 助理
				CurLiveInfo.handsUpSuccess(sender);
			}
		}
	}

	private void receviceStopPlayNotify(final String ctxId, final JSONObject paramJson) {
		// Broadcast that someone left the mic; ignored while this client is leaving the room.
		if (CurLiveInfo.mExitingRoom) {
			return;
		}

		String managerType = paramJson.optString("managerType");
		String sender = paramJson.optString("sender");
		String applyType = paramJson.optString("applyType");

		if ("anchorApply".equals(applyType)) { // 主播下麦
			// The leaving anchor runs its own teardown, and any guest on the mic is taken down
			// since there is no longer a host.
			if (sender != null && sender.equals(MySelfInfo.getInstance().getId())) {
				receiveStopPlayCmd(ctxId, paramJson);
			}
			if (LiveStatus.myStatus.isGuestOnline()) {
				downMyself();
			}

			// Host presence is cleared and the anchor's application and host record are removed
			// before the windows are touched.
			CurLiveInfo.mHasHost = false;
			CurLiveInfo.removeApply(sender, true); // 切换主播，清除对应的连麦者信息
			CurLiveInfo.hostDown(sender);

			CurLiveInfo.lastApplyAnchorTime = 0;
			// Order: small windows close, the SDK backup info in the small-video part is cleared,
			// then speaking is reset.
			closeAllSmallVideos(); // 主播下麦的时候，关闭所有小窗口
			clearSDKBackupInfos();
			stopSpeakForHostLeave();

			// The anchor who left only refreshes its tools dialog. Everyone else gets a
			// HostChangeEvent with the old id through the activity and a second, empty host-down
			// event on the HostEvent LiveEventBus channel.
			if (sender != null && sender.equals(MySelfInfo.getInstance().getId())) {

				MoreToolDialogUpdateEvent moreToolDialogUpdateEvent = new MoreToolDialogUpdateEvent();
				dispatchLiveEvent(LiveConstants.LIVE_MORE_PART, moreToolDialogUpdateEvent);

			} else {

				HostChangeEvent hostChangeEvent = new HostChangeEvent(null, sender);
				hostChangeEvent.setHostDown();
				dispatchLiveEvent(hostChangeEvent);

				//通知观众主播下麦
				HostChangeEvent hostChangeEventFront = new HostChangeEvent();
				hostChangeEventFront.setHostDown();
				LiveEventBus.get("HostEvent").post(hostChangeEventFront);
			}

			EventBus.getDefault().post(new LiveDismissDialogEvent(false));
		}
		else if ("viewerApply".equals(applyType) || "viewerInvited".equals(applyType)) { // 普通成员下嘉宾，或者点名下麦
			// A guest who is the sender goes down itself; then the hands-up view refreshes and the
			// sender's speaking record is removed.
			if (sender != null && sender.equals(MySelfInfo.getInstance().getId())) {
				receiveStopPlayCmd(ctxId, paramJson);
			}

			// 嘉宾下麦
			dispatchLiveEvent(new HandsUpDialogUpdateEvent(HandsUpDialogUpdateEvent.EventType.UPDATE_HOST_VIEW));
			stopMemberSpeak(sender);
		}
		// Runs for every applyType, unknown ones included, removing the sender from the online
		// video members.
		MemberInfoEntity member = new MemberInfoEntity();
		member.setUserId(sender);
		CurLiveInfo.removeOnLineVideoMember(member);
	}

	private void closeAllSmallVideos() {
		// Asks the small-video part to close every small window.
		dispatchLiveEvent(LiveConstants.LIVE_SMALL_VIDEO_PART, new SmallVideoEvent("close_all_small_video"));
	}

	private void clearSDKBackupInfos() {
		// Asks the small-video part to clear its SDK backup info.
		dispatchLiveEvent(LiveConstants.LIVE_SMALL_VIDEO_PART, new SmallVideoEvent("clear_sdk_backup_info"));
	}

	private void downMyself() {
		// Sends the same event receiveStopPlayCmd uses for viewers, but without the canOff latch.
		dispatchLiveEvent(new MemberDownEvent("action_start"));
	}

	private void receiveSignEnableNotify(final JSONObject paramJson, String nickName) {
		// Stores the sign-in flag, then notifies the sign part and the more-tool dialog; nickName
		// comes from the outer message's NickName field.
		boolean enabled = paramJson.optBoolean("enable");
		CurLiveInfo.setAllowSignIn(enabled);
		LiveSignInEnableEvent event = new LiveSignInEnableEvent();
		event.setSignInEnabled(enabled);
		event.setNickName(nickName);
		dispatchLiveEvent(LiveConstants.LIVE_SIGN_PART, event);
		dispatchLiveEvent(LiveConstants.LIVE_MORE_PART, new MoreToolDialogUpdateEvent());
	}

	private void receiveVideoSeqUpdate(final JSONObject paramJson) {
		XJLLog.e("VideoSeq", "receiveVideoSeqUpdate, " + paramJson);
		// Server layouts are ignored while a local small-video action is pending or when we are
		// host.
		boolean cloudChanged = CurLiveInfo.mHaveSmallVideoAction;
		boolean isHost = MySelfInfo.getInstance().isHost();
        if (cloudChanged || isHost) {
            XJLLog.e("VideoSeq", "receiveVideoSeqUpdate, local changed or i'm host, return");
            return;
        }
		ArrayList<WindowLayout.SeqsBean> res = new ArrayList<>();
		try {
			JSONArray array = paramJson.optJSONArray("seqs");
			// A missing seqs array gives an empty list, which is still stored and broadcast. A
			// malformed element ends the loop early and keeps the windows parsed before it.
			for (int i = 0; array != null && i < array.length(); i++) {
				JSONObject u = array.getJSONObject(i);
				WindowLayout.SeqsBean window = new WindowLayout.SeqsBean();
				window.setIndex(u.optInt("index"));
				window.setUserId(u.optString("userId"));
				window.setVideoType(u.optString("videoType"));
				window.setConnectType(u.optString("connectType"));
				// The host's window is forced to connectType "1" whatever the server sent, so it
				// cannot be turned off.
				if (window.getUserId().equals(CurLiveInfo.hostID)) { // 主播态窗口永远为视频，不能关闭
					window.setConnectType("1");
				}
				window.setHide(u.optBoolean("hide"));
				res.add(window);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// The list replaces the stored layout, and the same event object goes to the small-video,
		// hands-up and discuss parts.
		CurLiveInfo.setVideoSeqs(res);
		SmallVideoEvent seqEvent = new SmallVideoEvent("video_seq");
		dispatchLiveEvent(LiveConstants.LIVE_SMALL_VIDEO_PART, seqEvent);
		dispatchLiveEvent(LiveConstants.LIVE_HAND_UP_PART, seqEvent);
		dispatchLiveEvent(LiveConstants.LIVE_DISCUSS_PART, seqEvent);
	}

	/**
	 * 信令命令处理
	 * @param context
	 * @param cmd
	 * @param paramJson
	 * @param sender 消息发信人id
	 */
	public void handleCmd(Context context, final int cmd, final JSONObject paramJson, String sender) {
		// Binds the activity from the first call's context; the cast throws ClassCastException for
		// any other Context type.
		if (mContext == null) {
			mContext = (LiveActivity) context;
		}
		// id ties replies to requests, type selects the branch (optString turns a missing one into
		// "" and so the default case), and NickName is used only by the sign-in notify.
		String id = paramJson.optString("id");
		String requestType = paramJson.optString("type");
		String actionParamStr = paramJson.optString("actionParam");
		String senderName = paramJson.optString("NickName");
		JSONObject actionParam = null;

		// actionParam arrives as a JSON string inside the message; if it is empty or fails to
		// parse it stays null and handlers receive null.
		try { // actionParam 此字段内容只是customCmd中单纯的data数据，要写入外层再到上层
			if (!TextUtils.isEmpty(actionParamStr)) {
				actionParam = (JSONObject) new JSONTokener(actionParamStr).nextValue();
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

		switch (requestType) {
			case "req":// 用户主动发起，比如回复，申请等.
				switch (cmd) {
					case Constants.CMD_ZN_PING: { // ping
						// A ping is answered at once with a C2C resp carrying the same id and code
						// 0.
						PingCmd ping = new PingCmd("resp", null, 0, null);
						ping.setUserAction(Constants.CMD_ZN_PING);
						ping.setId(id);
						ping.setC2CMsg(true);
						ping.setTargetId(sender); // C2C消息相当于单聊，默认情况下消息的接收者为自己，故需要手动设置targetId,发起者才能接受到
						ping.addParam("code", 0);
						ping.start();
					}
					break;
					case Constants.CMD_ZN_PREPARE_READY: { // 回复上麦相关请求
						// Reply to one of our up-related actions. The context field holds the id
						// we sent, which finds the pending command in CmdQueueHelper; its id is
						// switched to this message's id before translate runs.
						if (actionParam == null) {
							return;
						}

						String applyContextId = actionParam.optString("context"); // 回复与req中的context相同(ctx表示请求中某个Id, context表示与发送id相对应的服务器id)
						String reconnectType = actionParam.optString("connectType");

						BaseCmd cmdResult = CmdQueueHelper.getInstance().getById(applyContextId);
						if (cmdResult != null) { // 对于自己发送的信令，ID 必定相同
							if (cmdResult instanceof ApplyAgreeAction) { // 助理同意上麦
								cmdResult.setId(id);
								cmdResult.translate();
							} else if (cmdResult instanceof HandsUpAgreeAction) { // 助理同意上嘉宾
								((HandsUpAgreeAction) cmdResult).setConnectType(reconnectType);
								cmdResult.setId(id);
								cmdResult.translate();
							} else if (cmdResult instanceof CallAction) {
								((CallAction) cmdResult).setConnectType(reconnectType);
								cmdResult.setId(id);
								cmdResult.translate();
							}

						} else { // 本地CmdQueue中没有找到对应的id，说明本次提交信令没有保存在本地，直接回复用户
							// No pending command: a reply with code 2 goes back only when the
							// request carried a context; without one nothing is sent.
							String contextId = actionParam.optString("context", "");
							if (!"".equals(contextId)) { // 有context则直接回复对方报错
								PrepareReadyCmd reqReplayCmd = new PrepareReadyCmd("resp", null, 0, null);
								reqReplayCmd.addParam("applyType", actionParam.opt("applyType"));
								reqReplayCmd.addParam("context", contextId);
								reqReplayCmd.setC2CMsg(true);
								reqReplayCmd.setTargetId(sender);
								reqReplayCmd.setId(id);
								reqReplayCmd.addParam("code", 2);
								reqReplayCmd.start();
							}
						}

					}
					break;
					default:
						break;
				}
				break;
			case "resp":  // 自己在请求后，接受到服务器答复
			{
				// Finds our pending request by the reply's id; a reply with no matching pending
				// command is ignored.
				BaseCmd cmdResult = CmdQueueHelper.getInstance().getById(id); // 根据资源id获取该req请求是否有id匹配
				int responseXjlCode = 0;
				if (actionParam != null) {
					responseXjlCode = actionParam.optInt("code", -1);  // 获取请求返回值, code 必须是 0
				}
				if (cmdResult != null) {
					// Each known action type runs translate to continue its flow; any other type
					// found in the queue is left untouched.
					if (cmdResult instanceof AssistantInviteAction) { // 成功授权为助理，成功Loading

						cmdResult.translate();
					} else if (cmdResult instanceof AssistantDownHostAction) { // 拆除助理身份请求回复

						cmdResult.translate();
					} else if (cmdResult instanceof ApplyAgreeAction) { // 助理同意主播上麦请求回复

						cmdResult.translate();
					} else if (cmdResult instanceof HandsUpAgreeAction) { // 助理、主播同意上嘉宾请求回复

						cmdResult.translate();
					} else if (cmdResult instanceof HandsDownApplyAction) { // 观众停止"自由上麦/请上麦"申请
						cmdResult.translate();
					} else if (cmdResult instanceof CallAction) { // 点名第一步，发送点名

						cmdResult.translate();
					} else if (cmdResult instanceof PrepareReadyCmd) {   // 被邀请者同意授权后，上麦准备就绪，开始连麦
						// PrepareReadyCmd proceeds only on code 0; any other code leaves it
						// pending.
						if (actionParam != null && actionParam.optInt("code") == 0) {
							cmdResult.translate();
						}
					} else if (cmdResult instanceof PingCmd) { // 自己的ping后收到的resp

						cmdResult.translate();
					}


				}

			}
			break;
			case "notify":  // 服务器主动发起，这时候可以认为是下发的指令，如踢人，或者服务器广播的消息
				// Server pushes: each cmd goes to one handler with actionParam, which may be null;
				// 4114, 4139 and 4140 are called only when it is present.
				switch (cmd) {
					case Constants.CMD_ZN_ASKFOR_PLAY: // 请求上麦
						receiveAskForPlayCmd(paramJson, actionParam);
						break;
					case Constants.CMD_ZN_START_PLAY_NOTIFY: { // 收到上麦广播, 设置连麦状态
						// The message id is passed as ctxId; everything else is read from
						// actionParam.
						receviceStartPlayNotify(id, actionParam);
					}
					break;
					case Constants.CMD_ZN_STOP_PLAY_NOTIFY: { // 收到下麦广播
						receviceStopPlayNotify(id, actionParam);
					}
					break;
					case Constants.CMD_ZN_CANCEL_ASK_FOR_PLAY:
						receiveCancelAskForPlayCmd(paramJson, actionParam);
						break;
					case Constants.CMD_ZN_ASK_FOR_PLAY_ENABLE:
						receiveAllowHandsUpCmd(paramJson, actionParam);
						break;
					case Constants.CMD_ZN_SIGNIN_ENABLE: // 发起签到广播
						receiveSignEnableNotify(actionParam, senderName);
						break;
					case Constants.CMD_ZN_VIDEO_SEQ_UPDATE: // 收到子窗口信息更新信令, 关闭/打开 小窗口
						receiveVideoSeqUpdate(actionParam);
						break;
					case Constants.CMD_ZN_MEMBER_INOUT: // 进出直播间，无重发，设置主播进入退出状态
						receiveInOut(actionParam);
						break;
					case Constants.CMD_ZN_PUBLISH_QUESTIONNAIRE:
						receiveQuestionnaire(actionParam);
						break;
					case Constants.CMD_ZN_PREPARE_CHECK: { // 被点名，检测(同意)授权信令
						XJLLog.i(TAG, "debugRandom: CMD_NOTIFY: CMD_ZN_PREPARE_CHECK");
						// The outer sender becomes the target of the readiness reply.
						receiveCheckCmd(id, actionParam, sender);
					}
					break;
					case Constants.CMD_ZN_PREPARE_READY_NOTIFY: { // 授权准备就绪，连麦成功通知
						receiveReadyNotifyCmd(id, actionParam);
					}
					break;
					case Constants.CMD_ZN_PLAY_RDM_SELECT: {
						XJLLog.i(TAG, "debugRandom: CMD_NOTIFY: CMD_ZN_PLAY_RDM_SELECT");
						receiveRandomListCmd(id, actionParam);
					}
					break;
					case Constants.CMD_ZN_START_DISCUSS: {
						if (actionParam != null) {
							receiveStartDiscuss(actionParam);
						}
					}
					break;
					case Constants.CMD_ZN_START_SPEAK: {
						receiveStartSpeak(actionParam);
					}
					break;
					case Constants.CMD_ZN_STOP_MEMBER_SPEAK: {
						receiveStopMemberSpeak(actionParam);
					}
					break;
					case Constants.CMD_ZN_SPEAK_APPLY: {
						receiveSpeakAsk(actionParam);
					}
					break;
					case Constants.CMD_ZN_CANCEL_SPEAK_APPLY: {
						receiveCancelSpeakAsk(actionParam);
					}
					break;
					case Constants.CMD_ZN_STOP_DISCUSS: {
						receiveStopDiscuss();
					}
					break;
					case Constants.CMD_ZN_PUBLISH_EXAMINATION: { // 抽查
						receiveExamination(actionParam);
					}
					break;
					case Constants.CMD_ZN_QUESTION_WALL: { // 问题墙
						receiveQuestionWall(actionParam);
					}
					break;
					case Constants.CMD_ZN_PAUSE_DISCUSS: {
						receivePauseDiscuss();
					}
					break;
					case Constants.CMD_ZN_RESUME_DISCUSS: {
						if (actionParam != null) {
							receiveResumeDiscuss(actionParam);
						}
					}
					break;
					case Constants.CMD_ZN_DISCUSS_NOTICE: {
						if (actionParam != null) {
							receiveDiscussNotice(actionParam);
						}
					}
					break;
					case Constants.CMD_XJL_ANCHOR_APPLY_REJECT: { // 拒绝申请
						receiveApplyReject(actionParam);
					}
					break;
					case Constants.CMD_XJL_APPLY_HOLD_ON: { //申请暂时挂起
						receiveApplyHoldOn(actionParam);
					}
					break;
					case Constants.CMD_XJL_ASSISTANT_CON_UP: { // 助理牵观众上嘉宾 (观众: 助理牵上嘉宾)
						receiveAssistantConUp(actionParam);
					}
					break;
					case Constants.CMD_XJL_ADMIN_SIGN_CONTROL: { // 管理员操作签到
						receiveAdminSignControl(actionParam);
					}
					break;
					case Constants.CMD_XJL_ADMIN_MUTE_CONTROL: { // 管理员操作禁言
						receiveAdminMuteControl(actionParam);
					}
					break;
					case Constants.CMD_XJL_REPORT_MEMBER: { // 不良举报(观众/助理举报成员/主播)
						receiveMemberReport(actionParam);
					}
					break;
					case Constants.CMD_XJL_INVITE_CANCEL: {
						receiveInviteCancel(actionParam);
					}
					break;
					case Constants.CMD_XJL_RECEIVE_RED_PACKET: {
						receiveRedPacket(actionParam);
					}
					break;
					default:
						break;
				}
				break;
			default:
				break;
		}

	}

	/**
	 * 成员举报（包括主播）
	 */
	private void receiveMemberReport(final JSONObject paramJson) {
		// Copies reporter and reported user fields into an entity for the chat part; missing
		// fields become empty strings.
		if (paramJson == null) {
			XJLLog.w(TAG, "receiveMemberReport paramJson is null ");
			return;
		}
		String defendantContent = paramJson.optString("defendantContent");
		String defendantUserId = paramJson.optString("defendantUserId");
		String defendantUserName = paramJson.optString("defendantUserName");
		String reportUserId = paramJson.optString("reportUserId");
		String reportUserName = paramJson.optString("reportUserName");

		MemberReportEntity memberReportEntity = new MemberReportEntity();
		memberReportEntity.setDefendantContent(defendantContent);
		memberReportEntity.setDefendantUserId(defendantUserId);
		memberReportEntity.setDefendantUserName(defendantUserName);
		memberReportEntity.setReportUserId(reportUserId);
		memberReportEntity.setReportUserName(reportUserName);

		MemberReportEvent memberReportEvent = new MemberReportEvent();
		memberReportEvent.setMemberReportEntity(memberReportEntity);
		dispatchLiveEvent(LiveConstants.LIVE_CHAT_PART, memberReportEvent);
	}


	/**
	 * 设置签到权限
	 */
	private void receiveAdminSignControl(final JSONObject paramJson) {
		if (paramJson == null) {
			XJLLog.w(TAG, "receiveAdminSignControl paramJson is null ");
			return;
		}
		// Only isSign 1 enables; a missing field or any other number disables. The event then
		// reads isAllowSignIn back from the model instead of using isSign directly.
		int isSign = paramJson.optInt("isSign");
		CurLiveInfo.setSignByAdmin(isSign == 1);
		LiveSignInEnableEvent liveSignInEnableEvent = new LiveSignInEnableEvent();
		liveSignInEnableEvent.setSignInEnabled(CurLiveInfo.isAllowSignIn());
		dispatchLiveEvent(LiveConstants.LIVE_SIGN_PART, liveSignInEnableEvent);
		dispatchLiveEvent(LiveConstants.LIVE_MORE_PART, new MoreToolDialogUpdateEvent());
	}

	/**
	 * 设置发言权限
	 */
	private void receiveAdminMuteControl(final JSONObject paramJson) {
		if (paramJson == null) {
			XJLLog.w(TAG, "receiveAdminMuteControl paramJson is null ");
			return;
		}
		// Only isMute 1 mutes; the event carries mALlSlient as read from the model after the
		// update.
		int isMute = paramJson.optInt("isMute");
		CurLiveInfo.setMuteByAdmin(isMute == 1);
		LiveSilenceEvent liveSilenceEvent = new LiveSilenceEvent(CurLiveInfo.mALlSlient);
		dispatchLiveEvent(liveSilenceEvent);
	}

	/**
	 * 拒绝申请
	 */
	private void receiveApplyReject(final JSONObject paramJson) {
		if (paramJson == null) {
			XJLLog.w(TAG, "receiveApplyReject paramJson is null ");
			return;
		}
		// Both ids go unchanged to the hosts part.
		String applyId = paramJson.optString("applyId");
		String approveId = paramJson.optString("approveId");
		LiveApplyRejectEvent liveApplyRejectEvent = new LiveApplyRejectEvent(applyId, approveId);
		dispatchLiveEvent(LiveConstants.LIVE_HOSTS_PART, liveApplyRejectEvent);
	}

	/**
	 * 申请暂时挂起
	 */
	private void receiveApplyHoldOn(final JSONObject paramJson) {
		if (paramJson == null) {
			XJLLog.w(TAG, "receiveApplyHoldOn paramJson is null ");
			return;
		}
		String userId = paramJson.optString("userId");
		String nickName = paramJson.optString("NickName");
		// Only host and assistant show the hold-on; other roles ignore it.
		if (MySelfInfo.getInstance().isHost() || MySelfInfo.getInstance().isAssistant()) {
			LiveApplyHoldOnEvent liveApplyHoldOnEvent = new LiveApplyHoldOnEvent(userId, nickName);
			dispatchLiveEvent(LiveConstants.LIVE_HOSTS_PART, liveApplyHoldOnEvent);
		}
	}

	/**
	 * 助理牵观众上嘉宾信令
	 */
	private void receiveAssistantConUp(final JSONObject paramJson) {
		if (paramJson == null) {
			XJLLog.w(TAG, "receiveAssistantConUp paramJson is null ");
			return;
		}
		String sender = paramJson.optString("sender");
		String senderName = paramJson.optString("senderName");
		String connectType = paramJson.optString("connectType");
		// Acts only when the sender is us. Here only connectType "1" means video, so an empty
		// value gives audio, the opposite default to receiveStartPlayCmd.
		if (ObjectUtils.isEquals(sender, MySelfInfo.getInstance().getId())) {
			boolean isTypeVideo = "1".equalsIgnoreCase(connectType);
			LiveAssistantUpEvent liveAssistantUpEvent = new LiveAssistantUpEvent(sender, senderName, isTypeVideo);
			dispatchLiveEvent(LiveConstants.LIVE_STREAM_PART, liveAssistantUpEvent);
		}
	}

	/**
	 * 取消点名
	 */
	private void receiveInviteCancel(final JSONObject paramJson) {
		if (paramJson == null) {
			XJLLog.w(TAG, "receiveInviteCancel paramJson is null ");
			return;
		}
		String userId = paramJson.optString("userId");
		String sender = paramJson.optString("sender");
		// Forwards the called user and the sender so the call UI can close the invitation.
		LiveInviteCancelEvent liveInviteCancelEvent = new LiveInviteCancelEvent(userId, sender);
		dispatchLiveEvent(liveInviteCancelEvent);
	}

	/**
	 * 积分红包
	 * @param paramJson
     */
	private void receiveRedPacket(final JSONObject paramJson) {
		if (paramJson == null) {
			XJLLog.w(TAG, "receiveRedPacket paramJson is null ");
			return;
		}
		// Only the first entry of receiverList is used, and setMine marks it when that receiver is
		// us. With an empty list the event still goes out carrying only the sender fields.
		List<RedPacketReceiveListMsg> receiveList = RedPacketReceiveListMsg.fromJson(paramJson.optJSONArray("receiverList"));
		RedPacketInfo redPacketInfo = new RedPacketInfo();
		RedPacketPointEvent redPacketPointEvent = new RedPacketPointEvent(redPacketInfo);
		redPacketInfo.senderUserName = paramJson.optString("senderUserName");
		redPacketInfo.senderUserId = paramJson.optString("senderUserId");
		redPacketInfo.senderUserPhoto = paramJson.optString("senderUserPhoto");

		if (receiveList.size() > 0) {
			RedPacketReceiveListMsg myself = receiveList.get(0);
			redPacketInfo.receiveId = myself.receiveId;
			redPacketInfo.userId = myself.userId;
			redPacketInfo.userName = myself.userName;
			redPacketInfo.userAvatar = myself.userPhoto;
			redPacketInfo.amount = String.valueOf(myself.amount);
			if (Objects.equals(myself.userId, MySelfInfo.getInstance().getId())) {
				redPacketPointEvent.setMine(true);
			}
		} else {
			XJLLog.w(TAG, "接收到红包积分消息，但是没有接受者");
		}

		dispatchLiveEvent(LiveConstants.LIVE_POINTS_RED_PACKET_PART, redPacketPointEvent);
	}

	/**
	 * 问卷, 问卷发出后改变问卷数
	 *
	 * @param paramJson
	 */
	private void receiveQuestionnaire(final JSONObject paramJson) {
		// Viewers add one to their undone count (2 becomes 3) and refresh through both the
		// activity and EventBus; host and assistant only refresh the host view; other roles do
		// nothing.
		if (MySelfInfo.getInstance().getIdStatus() == 0) { // 普通观众
			CurLiveInfo.setmQuestionnaireUndoNum(CurLiveInfo.getmQuestionnaireUndoNum() + 1);
			QuestionnaireUpdateEvent questionnaireUpdateEvent = new QuestionnaireUpdateEvent(QuestionnaireUpdateEvent.EventType.UPDATE_MEMBER_VIEW);
			dispatchLiveEvent(questionnaireUpdateEvent);
			EventBus.getDefault().post(questionnaireUpdateEvent);
		} else if (MySelfInfo.getInstance().getIdStatus() == 3 || MySelfInfo.getInstance().getIdStatus() == 1) { //管理员，助理，主播本身 都需要更新已发问卷检查结果
			QuestionnaireUpdateEvent questionnaireUpdateEvent = new QuestionnaireUpdateEvent(QuestionnaireUpdateEvent.EventType.UPDATE_HOST_VIEW);
			EventBus.getDefault().post(questionnaireUpdateEvent);
		}
	}

	/**
	 * 抽查
	 *
	 * @param paramJson
	 */
	private void receiveExamination(final JSONObject paramJson) {
		String managerType = paramJson.optString("managerType");
		// "anchor" gives the host role string and any other managerType the assistant string; the
		// chat notice at the end goes out for every role.
		String roleName = ObjectUtils.isEquals(managerType, "anchor") ? mContext.getString(R.string.xjl_live_live_host) : mContext.getString(R.string.xjl_live_live_assistant2);

		// Viewers and isHostNotIn users get the notice dialog and a view update; fromAssistant is
		// true only when managerType is roomAdmin.
		if (MySelfInfo.getInstance().getIdStatus() == 0 || MySelfInfo.getInstance().isHostNotIn()) { //普通观众
			String testId = paramJson.optString("testId");
			String testName = paramJson.optString("testName");
			String examRoundId = paramJson.optString("examRoundId");

			LiveExaminationEvent liveExaminationEvent = new LiveExaminationEvent(LiveExaminationEvent.EventType.MEMBER_NOTICE_DIALOG);
			liveExaminationEvent.setTestId(testId);
			liveExaminationEvent.setTestName(testName);
			liveExaminationEvent.setExamRoundId(examRoundId);
			liveExaminationEvent.setFromAssistant(ObjectUtils.isEquals(managerType, "roomAdmin"));
			dispatchLiveEvent(liveExaminationEvent);

			LiveExaminationEvent event = new LiveExaminationEvent(LiveExaminationEvent.EventType.UPDATE_MEMBER_VIEW);
			dispatchLiveEvent(event);
			EventBus.getDefault().post(event);
		} else if (MySelfInfo.getInstance().getIdStatus() == 3 || MySelfInfo.getInstance().getIdStatus() == 1) { //管理员，助理，主播本身 都需要更新抽查结果
			LiveExaminationEvent event = new LiveExaminationEvent(LiveExaminationEvent.EventType.UPDATE_HOST_VIEW);
			EventBus.getDefault().post(event);
		}
		MessageEvent event = new MessageEvent(roleName, mContext.getString(R.string.xjl_live_str_exam_push_yet), 29, false);
		dispatchLiveEvent(LiveConstants.LIVE_CHAT_PART, event);
	}

	/**
	 * 问题墙自动上墙开关
	 */
	private void receiveQuestionWall(final JSONObject paramJson) {
		if (paramJson != null) {
			// Stores the auto-wall flag, false when the field is absent, and refreshes the wall's
			// auto button.
			CurLiveInfo.mAutoWall = paramJson.optBoolean("enable");
			dispatchLiveEvent(LiveConstants.LIVE_QUESTIONWALL_PART,
					new QuestionWallUpdateEvent(QuestionWallUpdateEvent.EventType.UPDATE_AUTO_BTN));
		}
	}

	/**
	 * 开始讨论
	 */
	private void receiveStartDiscuss(final JSONObject paramJson) {

		// The payload is read with Gson, and the do/while(false) lets each case break out to one
		// common tail.
		DiscussNotifyEntity tbDiscussNotify = new Gson().fromJson(paramJson.toString(), DiscussNotifyEntity.class);

		boolean bFind = false;
		do {
			if ((MySelfInfo.getInstance().isHost() || MySelfInfo.getInstance().isAssistant()) ||
					MySelfInfo.getInstance().isHostNotIn()) { // 所有群组信息
				// Host, assistant or isHostNotIn take the first group as theirs, with team count
				// from its member list size and group seq forced to "0"; 6 members give teamCount
				// "6".
				if (tbDiscussNotify != null && tbDiscussNotify.getGroups() != null && tbDiscussNotify.getGroups().size() > 0) {
					DiscussNotifyEntity.DiscussBean discussBean = tbDiscussNotify.getGroups().get(0);
					discussBean.setTeamCount("" + discussBean.getMembers().size());
					discussBean.setGroupSeq("0"); // 手动插入一个分组序号 0
					LiveStatus.GroupStatus.setMyDiscuss(discussBean);
					bFind = true;
				}
				break;
			}
			// 只搜索自己的分组信息
			if (tbDiscussNotify == null || tbDiscussNotify.getGroups() == null || tbDiscussNotify.getGroups().size() <= 0) {
				break;
			}

			// Everyone else scans groups in order, skipping empty ones, and keeps the first group
			// that lists their id.
			for (DiscussNotifyEntity.DiscussBean discussBean : tbDiscussNotify.getGroups()) {
				if (discussBean == null || discussBean.getMembers() == null || discussBean.getMembers().size() <= 0) {
					continue;
				}

				for (String viewerId : discussBean.getMembers()) {
					if (MySelfInfo.getInstance().getId().equals(viewerId)) {

						discussBean.setTeamCount("" + discussBean.getMembers().size());
						LiveStatus.GroupStatus.setMyDiscuss(discussBean); // 本地保存自己加入的分组讨论
						bFind = true;
						break;
					}
				}

				if (bFind) {
					break;
				}
			}
		} while (false);

		// With no match the saved group is set to null, so a previous discussion's group does not
		// carry over.
		if (bFind) {
			XJLLog.i(TAG, "收到分组讨论信息：" + JsonUtils.javaObj2String(LiveStatus.GroupStatus.getMyDiscuss()));
		} else {
			LiveStatus.GroupStatus.setMyDiscuss(null);
			XJLLog.e(TAG, "分组讨论信息GG");
		}

		// The stage and the events below are set whether or not a group was found.
		CurLiveInfo.mGroupDiscussStage = "discussing";
		XJLLog.e("group_discuss", "收到4114开始分组讨论");

		DiscussStatusEvent discussStatusEvent = new DiscussStatusEvent(DiscussStatusEvent.EventType.START_DISCUSS);
		String operatorName = tbDiscussNotify != null ? tbDiscussNotify.getOperator() : "";
		if (!TextUtils.isEmpty(operatorName)) {
			discussStatusEvent.setOperator(operatorName);
		}
		dispatchLiveEvent(LiveConstants.LIVE_DISCUSS_PART, discussStatusEvent);

		// Type 22 is the same message type that stop, pause and resume use for their discussion
		// notices.
		MessageEvent event = new MessageEvent("", mContext.getString(R.string.zn_live_msg_group_discuss_create_success), 22, false);
		dispatchLiveEvent(LiveConstants.LIVE_CHAT_PART, event);
	}

	/**
	 * 结束分组讨论
	 */
	private void receiveStopDiscuss() {
		// Resets the stage, tells the activity, posts isDissolve on the Group_Discuss_Event
		// channel and adds a chat notice.
		CurLiveInfo.mGroupDiscussStage = "discuss_not_start";
		dispatchLiveEvent(new DiscussStatusEvent(DiscussStatusEvent.EventType.END_DISCUSS));

		XJLLog.e("group_discuss", "收到4118结束分组讨论");

		GroupDiscussEvent groupDiscussEvent = new GroupDiscussEvent("isDissolve");
		LiveEventBus.get("Group_Discuss_Event").post(groupDiscussEvent);

		MessageEvent event = new MessageEvent("", mContext.getString(R.string.zn_live_msg_group_discuss_is_finish), 22, false);
		dispatchLiveEvent(LiveConstants.LIVE_CHAT_PART, event);
	}

	/**
	 * 暂停分组讨论
	 */
	private void receivePauseDiscuss() {
		// Only the stage changes; the saved group and speaking records stay as they are.
		CurLiveInfo.mGroupDiscussStage = "discuss_pause";
		XJLLog.e("group_discuss", "收到4138暂停分组讨论");

		DiscussStatusEvent discussStatusEvent = new DiscussStatusEvent(DiscussStatusEvent.EventType.PAUSE_DISCUSS);
		dispatchLiveEvent(discussStatusEvent);

		MessageEvent event = new MessageEvent("", mContext.getString(R.string.zn_live_msg_group_discuss_has_pause), 22, false);
		dispatchLiveEvent(LiveConstants.LIVE_CHAT_PART, event);
	}

	/**
	 * 继续分组讨论
	 */
	private void receiveResumeDiscuss(final JSONObject paramJson) {
		// Only the operator name is taken from the payload; the group saved at start is left as it
		// was.
		DiscussNotifyEntity tbDiscussNotify = new Gson().fromJson(paramJson.toString(), DiscussNotifyEntity.class);
		CurLiveInfo.mGroupDiscussStage = "discussing";
		XJLLog.e("group_discuss", "收到4139继续分组讨论");

		DiscussStatusEvent discussStatusEvent = new DiscussStatusEvent(DiscussStatusEvent.EventType.RESUME_DISCUSS);
		String operatorName = tbDiscussNotify != null ? tbDiscussNotify.getOperator() : "";
		if (!TextUtils.isEmpty(operatorName)) {
			discussStatusEvent.setOperator(operatorName);
		}
		dispatchLiveEvent(LiveConstants.LIVE_DISCUSS_PART, discussStatusEvent);

		MessageEvent event = new MessageEvent("", mContext.getString(R.string.zn_live_msg_group_discuss_is_resume), 22, false);
		dispatchLiveEvent(LiveConstants.LIVE_CHAT_PART, event);
	}

	/**
	 * 分组讨论通知
	 *
	 * @param paramJson
	 */
	private void receiveDiscussNotice(final JSONObject paramJson) {
		String message = paramJson.optString("message");
		// The notice is stored in DiscussHelper before being posted on discuss_notice; neither
		// step needs the activity, so this works while mContext is null.
		DiscussHelper.oldNoticeMessage = message; // 用于闲杂人员进入直播间接受最新通知
		DiscussNoticeEvent discussNoticeEvent = new DiscussNoticeEvent(message);
		LiveEventBus.get("discuss_notice").post(discussNoticeEvent);
	}

	/**
	 * 主播下台
	 */
	private void stopSpeakForHostLeave() {
		// Called on every anchor start or stop broadcast. A guest who is speaking is put down and
		// its text input restored, then all speaking records are cleared and the speaker count
		// refreshed.
		if (LiveStatus.myStatus.isGuestSpeakingOnline()) { // 在发言的嘉宾下麦
			dispatchLiveEvent(new SpeakDownEvent());
			dispatchLiveEvent(LiveConstants.LIVE_CHAT_PART, new ChatUIEvent(ChatUIEvent.ChatUIActionEventType.SHOW_TEXT_INPUT));
		}
		LiveStatus.GroupStatus.clearSpeak();
		GroupChatEvent event = new GroupChatEvent(2);
		event.setUpdateSpeakerNum(true);
		dispatchLiveEvent(LiveConstants.LIVE_DISCUSS_PART, event);
	}


	// 开始发言
	private void receiveStartSpeak(final JSONObject paramJson) {
		if (paramJson == null) {
			XJLLog.e(TAG, "receiveStartSpeak paramjson == null");
			return;
		}

		// Builds a speaking record with isSpeak "1" and a device start time; updateSpeak is told
		// true for a speaker who is actively speaking.
		StartSpeakNotify startSpeakNotify = new Gson().fromJson(paramJson.toString(), StartSpeakNotify.class);
		SpeakList.MemberBean memberBean = new SpeakList.MemberBean();

		memberBean.setIsSpeak("1"); // 1发言 0 未发言
		memberBean.setStartTime("" + System.currentTimeMillis());
		memberBean.setTeamIdX(startSpeakNotify.getTeamId());
		memberBean.setTeamSeqX(startSpeakNotify.getTeamSeq());
		memberBean.setViewerIdX(startSpeakNotify.getViewerId());
		memberBean.setViewerName(startSpeakNotify.getUserName());
		memberBean.setViewerPhotoUrl(startSpeakNotify.getUserPhoto());

		LiveStatus.GroupStatus.updateSpeak(memberBean, true);

		// Only the speaker's own client switches to speaking mode.
		if (MySelfInfo.getInstance().getId().equals(startSpeakNotify.getViewerId())) {
			dispatchLiveEvent(new SpeakUpEvent());
		}

		GroupChatEvent event = new GroupChatEvent(2);
		event.setUpdateSpeakerNum(true);
		dispatchLiveEvent(LiveConstants.LIVE_DISCUSS_PART, event);
	}

	// 停止成员发言
	private void receiveStopMemberSpeak(final JSONObject paramJson) {
		if (paramJson == null) {
			XJLLog.e(TAG, "receiveStartSpeak paramjson == null");
			return;
		}

		// Delegates to stopMemberSpeak with the viewer id from the payload.
		StopMemberSpeakNotify stopMemberSpeakNotify = new Gson().fromJson(paramJson.toString(), StopMemberSpeakNotify.class);
		stopMemberSpeak(stopMemberSpeakNotify.getViewerId());
	}

	private void stopMemberSpeak(String viewer) {
		// Shared with the viewer stop-play path: removes the viewer's record, restores text input
		// if it was us, then refreshes the speaker count.
		LiveStatus.GroupStatus.delSpeak(viewer);

		if (MySelfInfo.getInstance().getId().equals(viewer)) {
			dispatchLiveEvent(new SpeakDownEvent());
			dispatchLiveEvent(LiveConstants.LIVE_CHAT_PART, new ChatUIEvent(ChatUIEvent.ChatUIActionEventType.SHOW_TEXT_INPUT));
		}

		GroupChatEvent event = new GroupChatEvent(2);
		event.setUpdateSpeakerNum(true);
		dispatchLiveEvent(LiveConstants.LIVE_DISCUSS_PART, event);
	}


	private void receiveSpeakAsk(final JSONObject paramJson) {
		if (paramJson == null) {
			XJLLog.e(TAG, "receiveStartSpeak paramjson == null");
			return;
		}

		// Records a speaking request (isSpeak "0"). Our own request is not stored here, and the
		// refresh event leaves updateSpeakerNum unset, unlike start and stop.
		SpeakAskNotify speakAskNotify = new Gson().fromJson(paramJson.toString(), SpeakAskNotify.class);
		SpeakList.MemberBean memberBean = new SpeakList.MemberBean();

		memberBean.setIsSpeak("0"); // 1发言 0 未发言
		memberBean.setStartTime("" + System.currentTimeMillis());
		memberBean.setTeamIdX(speakAskNotify.getTeamId());
		memberBean.setTeamSeqX(speakAskNotify.getTeamSeq());
		memberBean.setViewerIdX(speakAskNotify.getViewerId());
		memberBean.setViewerName(speakAskNotify.getUserName());
		memberBean.setViewerPhotoUrl(speakAskNotify.getUserPhoto());

		if (!MySelfInfo.getInstance().getId().equals(memberBean.getViewerIdX())) {
			LiveStatus.GroupStatus.updateSpeak(memberBean, false);
		}

		dispatchLiveEvent(LiveConstants.LIVE_DISCUSS_PART, new GroupChatEvent(2));
	}

	//  取消发言申请
	private void receiveCancelSpeakAsk(final JSONObject paramJson) {
		if (paramJson == null) {
			XJLLog.e(TAG, "receiveStartSpeak paramjson == null");
			return;
		}

		String viewer = paramJson.optString("viewerId");
		String team = paramJson.optString("teamId");
		String teamSeq = paramJson.optString("teamSeq");

		// The request is removed by viewer id alone.
		LiveStatus.GroupStatus.delSpeak(viewer);
		dispatchLiveEvent(LiveConstants.LIVE_DISCUSS_PART, new GroupChatEvent(2));
	}

	private void receiveInOut(final JSONObject paramJson) {
		// Host entering or leaving: on leave its pending applications are updated first, then
		// presence is recorded.
		String userId = paramJson.optString("userId");
		String clientType = paramJson.optString("clientType");
		boolean bIn = paramJson.optBoolean("isIn");
		if (!bIn) { // 主播离开后删除连麦申请
			CurLiveInfo.updateLeftApplies(userId);
		}

		CurLiveInfo.hostIn(userId, bIn);
		int type = 0;
		// Matching here ignores case. An empty value counts as Windows (1), while Unknown or any
		// other value gives 0 and leaves the stored type unchanged; "ios" gives 3.
		if (!TextUtils.isEmpty(clientType)) {
			if ("Unknown".equals(clientType)) {
				// 未知类型不更新
			} else if ("Windows".equalsIgnoreCase(clientType)) { // pc直播
				type = 1;
			} else if ("Android".equalsIgnoreCase(clientType)) {
				type = 2;
			} else if ("iOS".equalsIgnoreCase(clientType)) {
				type = 3;
			}
		} else {
			type = 1;
		}

		if (type != 0) { // 更新主播多端直播时使用的推流设备类型
			CurLiveInfo.updateHostType(userId, type);
		}
	}

	/**
	 * Drops the event when no activity is bound, so events between onDestory and the next
	 * handleCmd are lost.
	 */
	private void dispatchLiveEvent(LiveEvent event) {
		if (mContext == null) {
			return;
		}
		mContext.dispatchLiveEvent(event);
	}

	/**
	 * Part-targeted variant with the same null guard.
	 */
	private void dispatchLiveEvent(String part, LiveEvent event) {
		if (mContext == null) {
			return;
		}
		mContext.dispatchLiveEvent(part, event);
	}
}
