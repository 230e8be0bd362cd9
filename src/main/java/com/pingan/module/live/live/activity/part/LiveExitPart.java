/*
 * Runs every way out of the live room: the close button, the host's confirm dialog, the
 * end-of-live notice, kick-off, network loss and the closing score dialog. Clicks and bus events
 * arrive as LiveEvents in onLiveEvent, which picks a route from the user's id status and live
 * state. Each route ends in ExitLiveHelper (quitLive, quitLiveRoom or downHost), and the helper
 * reports back through the ExitLiveView callbacks. The shared CurLiveInfo, LiveStatus and
 * MySelfInfo singletons decide the route, and CurLiveInfo.mExitingRoom is set before a forced or
 * host exit.
 */
package com.pingan.module.live.live.activity.part;

import android.view.View;
import android.widget.LinearLayout;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pingan.common.core.bean.BaseReceivePacket;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.ui.dialog.XJLDialog;
import com.pingan.component.Components;
import com.pingan.component.XJLComponent;
import com.pingan.component.event.live.LiveEvent;
import com.pingan.jar.utils.http.BaseHttpController;
import com.pingan.jar.utils.http.Response;
import com.pingan.module.live.R;
import com.pingan.module.live.event.ScreenSwitchEvent;
import com.pingan.module.live.live.activity.LiveActivity;
import com.pingan.module.live.live.activity.part.event.EnterReadyEvent;
import com.pingan.module.live.live.activity.part.event.ExitLiveActivityEvent;
import com.pingan.module.live.live.activity.part.event.HandleEvent;
import com.pingan.module.live.live.activity.part.event.HostBackEvent;
import com.pingan.module.live.live.activity.part.event.HostLeaveEvent;
import com.pingan.module.live.live.activity.part.event.LiveExitEvent;
import com.pingan.module.live.live.activity.part.event.LiveFinishedEvent;
import com.pingan.module.live.live.activity.part.event.LiveRoomKickOffEvent;
import com.pingan.module.live.live.activity.part.event.NetworkDisconnectEvent;
import com.pingan.module.live.live.activity.part.event.ScreenChangeEvent;
import com.pingan.module.live.live.activity.part.event.TrtcWarnEvent;
import com.pingan.module.live.live.activity.widget.StatDialog;
import com.pingan.module.live.live.core.model.CurLiveInfo;
import com.pingan.module.live.live.core.model.LiveFractionPacket;
import com.pingan.module.live.live.core.model.LiveStatus;
import com.pingan.module.live.live.core.model.MySelfInfo;
import com.pingan.module.live.live.core.presenter.ExitLiveHelper;
import com.pingan.module.live.live.core.presenter.XjlLiveHttpHelper;
import com.pingan.module.live.live.core.presenter.viewInterface.ExitLiveView;
import com.pingan.module.live.live.util.LiveConstants;
import com.pingan.module.live.live.util.ReportLiveUtil;

import java.util.List;

public class LiveExitPart extends BaseLivePart implements ExitLiveView {

	private static final String TAG = LiveExitPart.class.getSimpleName();

	private static final int ONE_MINUTE = 60 * 1000;

	/**
	 * Close button; it stays disabled until an EnterReadyEvent arrives, and it is hidden in
	 * landscape and for the host on some events.
	 */
	private LinearLayout mCloseLayout = null;

	/**
	 * Created in initData and set to null in onDestroy, which is why the late event branches check
	 * it for null.
	 */
	private ExitLiveHelper mExitHelper = null;

	public LiveExitPart(LiveActivity liveActivity) {
		super(liveActivity);
	}

	@Override
	public void initView() {
		mCloseLayout = (LinearLayout) findViewById(R.id.xjl_live_live_close_layout);
		mCloseLayout.setVisibility(View.VISIBLE);
		// Disabled so the user cannot leave before the room is ready; the EnterReadyEvent branch
		// of onLiveEvent enables it.
		mCloseLayout.setEnabled(false);
	}

	@Override
	public void initData() {
		mExitHelper = new ExitLiveHelper(activity, this);
	}

	@Override
	public void attachListener() {
		mCloseLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				XJLLog.i(TAG, "Start to close room...");
				// The click does not quit directly: the LiveExitEvent it sends is handled in
				// onLiveEvent, which calls dealQuit unless the event marks a failed host check.
				sendLiveEvent(new LiveExitEvent());
				ReportLiveUtil.reportLiveRoom(R.string.live_room_label_click_finish_room, R.string.live_room_id_home);
			}
		});
	}

	@Override
	public void onDestroy() {
		// Calls the helper without a null check, so initData must have run before onDestroy.
		mExitHelper.onDestroy();
		activity = null;
		mExitHelper = null;
	}

	/**
	 * Chooses the exit route from the id status. Statuses 1 and 4 (with mbExceptHost) ask for
	 * confirmation, statuses 0 and 3 may silently refuse, and status 2 shows the waiting view
	 * first. Any other status does nothing.
	 */
	public void dealQuit() {
		switch (MySelfInfo.getInstance().getIdStatus()) {
			case 1:
				showHostConfirmDialog();
				break;
			case 0:
				if (LiveStatus.myStatus.isGuestOnline() || LiveStatus.myStatus.isGuestSpeakingOnline()) {
					return;
				}
				// By this point isGuestOnline is already false, so this returns whenever
				// mIsHandsUp is set.
				if (CurLiveInfo.mIsHandsUp && !LiveStatus.myStatus.isGuestOnline()) {
					return;
				}
				quitLive();
				break;
			case 3:
				if (LiveStatus.myStatus.isGuestOnline()) {
					return;
				}
				quitLive();
				break;
			case 4:
				if (MySelfInfo.mbExceptHost) {
					showHostConfirmDialog();
				} else {
					quitLive();
				}
				break;
			case 2:
				// Only this status shows the waiting view before the plain quit.
				activity.addWaiting();
				quitLive();
				break;
		}
	}

	@Override
	public void showHostConfirmDialog() {
		// The positive button only reports the click and keeps the live going. Only the negative
		// button leaves: it marks the room as exiting, shows the waiting view and asks the helper
		// to take the host down.
		XJLDialog.newStandardBuilder(activity)
				.content(R.string.zn_live_live_host_comfirm)
				.positiveText(R.string.zn_live_live_host_continue)
				.negativeText(R.string.zn_live_live_host_pause)
				.onPositive(new XJLDialog.Callback() {
					@Override
					public void onClick() {
						ReportLiveUtil.reportLiveRoom(R.string.live_room_label_click_continue_live, R.string.live_room_id_home);
					}
				})
				.onNegative(new XJLDialog.Callback() {
					@Override
					public void onClick() {
						ReportLiveUtil.reportLiveRoom(R.string.live_room_label_click_leave_for_a_while, R.string.live_room_id_home);
						CurLiveInfo.mExitingRoom = true;
						activity.addWaiting();
						mExitHelper.downHost();
					}
				}).build().show();
	}

	private void beforeQuitLive() {
		// 横屏需要先切换回竖屏，然后才能关闭页面
		XJLLog.i(TAG, "215" + " isLandscape:" + isLandscape());

		// The screen part is told to switch back to portrait first, because the page must not
		// close while in landscape.
		if (isLandscape()) {
			// 切换回竖屏
			sendLiveEvent(LiveConstants.LIVE_SCREEN_PART, new ScreenSwitchEvent());
		}

		// Posting defers the quit until after the current message, so the screen switch can be
		// handled first; in portrait this still defers by one loop turn.
		getHandler().post(() -> quitLive());

	}

	private void quitLive() {
		mExitHelper.quitLive();
	}

	@Override
	public void onLiveEvent(LiveEvent liveEvent) {
		if (liveEvent instanceof HandleEvent) {
			// Only a what value of 6 finishes the activity through onExitSuccess; other
			// HandleEvents are ignored here.
			if (6 == ((HandleEvent) liveEvent).getWhat()) {
				onExitSuccess();
			}
		} else if (liveEvent instanceof LiveExitEvent) {
			LiveExitEvent exitEvent = (LiveExitEvent) liveEvent;
			// A failed host check skips the role-based checks in dealQuit and quits right away
			// with the room marked as exiting.
			if (exitEvent.isHostCheckFail()) {
				CurLiveInfo.mExitingRoom = true;
				mExitHelper.quitLive();
			} else {
				dealQuit();
			}
		} else if (liveEvent instanceof ScreenChangeEvent) {
			if (isLandscape()) {
				mCloseLayout.setVisibility(View.GONE);
			} else {
				mCloseLayout.setVisibility(View.VISIBLE);
			}
		} else if (liveEvent instanceof LiveFinishedEvent) {
			// The force-close is sent to the chat room before the user sees the closed-room
			// dialog.
			Components.find(XJLComponent.class).sendForceCloseTLZOffline(CurLiveInfo.getChatRoomId());
			quiteLivePassively();
		} else if (liveEvent instanceof ExitLiveActivityEvent) {
			activity.finish();
		} else if (liveEvent instanceof EnterReadyEvent) {
			mCloseLayout.setEnabled(true);
		} else if (liveEvent instanceof TrtcWarnEvent) {
			TrtcWarnEvent warnEvent = (TrtcWarnEvent) liveEvent;
			// Toast-only warnings keep the user in the room; any other TRTC warning leaves it.
			if (!warnEvent.isToastWarn() && mExitHelper != null) {
				mExitHelper.quitLiveRoom(false);
			}
		} else if (liveEvent instanceof LiveRoomKickOffEvent) {
			if (mExitHelper != null) {
				mExitHelper.quitLiveRoom(false);
			}
		} else if (liveEvent instanceof NetworkDisconnectEvent) {
			if (mExitHelper != null) {
				mExitHelper.quitLiveRoom(false);
			}
		} else if (liveEvent instanceof HostBackEvent) {
			boolean isHost = MySelfInfo.getInstance().isHost();
			// Shown only to a non-host in portrait.
			mCloseLayout.setVisibility(isHost || isLandscape() ? View.GONE : View.VISIBLE);
		} else if (liveEvent instanceof HostLeaveEvent) {
			HostLeaveEvent event = (HostLeaveEvent) liveEvent;
			boolean isHost = MySelfInfo.getInstance().isHost();
			if (event.isNewVideoHasArrived()) {
				// 有新的视频帧到达时，非主播才显示关闭按钮
				mCloseLayout.setVisibility(isHost ? View.GONE : View.VISIBLE);
			} else {
				// 否则直接显示关闭按钮
				mCloseLayout.setVisibility(View.VISIBLE);
			}
		}
	}

	public void quiteLivePassively() {
		XJLLog.i("LiveAudienceStatisticsUtil", TAG + "接收到了直播间的结束事件，开始分角色处理该事件！id_status = "
				+ MySelfInfo.getInstance().getIdStatus());
		getSDK().closeAllVideos();
		// Videos are closed and the finish_live channel is notified before the dialog opens, so
		// playback stops even if the user never taps the button.
		LiveEventBus.get("finish_live").post(null);
		XJLDialog.newStandardBuilder(activity)
				.content(R.string.zn_live_live_room_close)
				.positiveText(R.string.zn_live_know)
				.onPositive(() -> beforeQuitLive())
				.build().show();
	}

	public void getFraction() {
		// A success reply shows the dialog only if it is a LiveFractionPacket. An error calls
		// showFractionDialog(null), which cancels the waiting view and quits.
		XjlLiveHttpHelper.getInstance().getLiveRoomFraction(CurLiveInfo.getChatRoomId(), new BaseHttpController.HttpListener() {
			@Override
			public void onHttpFinish(BaseReceivePacket baseReceivePacket) {
				if (baseReceivePacket != null && baseReceivePacket instanceof LiveFractionPacket) {
					LiveFractionPacket fractionPacket = (LiveFractionPacket) baseReceivePacket;
					showFractionDialog(fractionPacket.getArr());
				}
			}

			@Override
			public void onHttpError(int i, Response response) {
				showFractionDialog(null);
			}
		});
	}

	public void showFractionDialog(List<LiveFractionPacket.FractionBean> list) {
		activity.cancelWaiting();
		// An empty or null list skips the dialog and quits at once; with a list, the quit waits
		// for the dialog's confirm button.
		if (list != null && list.size() > 0) {
			StatDialog statDialog = new StatDialog(activity).builder()
					.setTitle(activity.getResources().getString(R.string.zn_live_live_host_close_title))
					.setCancelable(false)
					.setCanceledOnTouchOutside(false)
					.setConfirmButton(new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							quitLive();
						}
					});
			// 未识别的 code 沿用上一项的图标；解析失败时重置
			int resId = 0;
			// Example: codes "1", "9", "x", "9" give a visitor item, a second visitor item, then
			// nothing. The "x" resets resId to 0, and that 0 carries over, so the last "9" is
			// skipped too.
			for (LiveFractionPacket.FractionBean c : list) {
				try {
					switch (Integer.valueOf(c.getCode())) {
						case 1:
							resId = R.drawable.xjl_live_stat_visitor;
							break;
						case 2:
							resId = 0;
							break;
						case 3:
							resId = R.drawable.xjl_live_stat_gift;
							break;
						case 4:
							resId = R.drawable.xjl_live_stat_total;
							break;
					}
				} catch (NumberFormatException e) {
					resId = 0;
					continue;
				}
				// A zero resId comes from code 2, from a failed parse, or from an unknown code at
				// the start of the list, and no item is added for it.
				if (resId == 0) {
					continue;
				}
				statDialog.addDataItem(resId,
						c.getName(),
						c.getFraction() + activity.getResources().getString(R.string.zn_live_live_score));
			}
			statDialog.show();
		} else {
			quitLive();
		}
	}

	@Override
	public void onExitSuccess() {
		// The waiting view is cancelled before finishing, so no waiting view is left open.
		activity.cancelWaiting();
		activity.finish();
	}

	@Override
	public void onExitFailure() {

	}

}
