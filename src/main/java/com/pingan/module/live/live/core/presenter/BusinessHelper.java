/*
 * Receives the live engine's callbacks (BusinessInterface) and turns them into the room's events:
 * messages go to MessageHelper, which also sends the commands queued in CmdQueueHelper; a host's
 * stream arriving or going becomes HostBackEvent or HostLeaveEvent, a member's MemberStreamEvent;
 * first frames, network quality, being kicked out, losing the connection and the room being
 * dissolved become their own events.
 */
package com.pingan.module.live.live.core.presenter;

import android.content.Context;

import com.pingan.common.core.log.XJLLog;
import com.pingan.module.live.R;
import com.pingan.module.live.event.ToastEvent;
import com.pingan.module.live.live.activity.LiveActivity;
import com.pingan.module.live.live.activity.part.event.ExitLiveActivityEvent;
import com.pingan.module.live.live.activity.part.event.HostBackEvent;
import com.pingan.module.live.live.activity.part.event.HostLeaveEvent;
import com.pingan.module.live.live.activity.part.event.LiveFinishedEvent;
import com.pingan.module.live.live.activity.part.event.LiveKickedEvent;
import com.pingan.module.live.live.activity.part.event.LiveRoomKickOffEvent;
import com.pingan.module.live.live.activity.part.event.MainFirstFrameEvent;
import com.pingan.module.live.live.activity.part.event.MemberStreamEvent;
import com.pingan.module.live.live.activity.part.event.NetworkDisconnectEvent;
import com.pingan.module.live.live.activity.part.event.NetworkStateEvent;
import com.pingan.module.live.live.core.model.CurLiveInfo;
import com.pingan.module.live.live.core.presenter.cmds.helper.CmdHandler;
import com.pingan.module.live.live.core.presenter.cmds.helper.CmdQueueHelper;
import com.pingan.module.live.live.core.presenter.viewInterface.BusinessView;
import com.pingan.module.live.live.util.LiveConstants;
import com.pingan.module.live.liveadapter.common.BusinessInterface;
import com.pingan.module.live.liveadapter.common.ViewInfo;

/**
 * Adapts the live engine's callbacks into room events posted through the BusinessView, and owns
 * the MessageHelper that parses incoming messages. The constructor registers that helper with the
 * CmdQueueHelper singleton. Stream callbacks also write CurLiveInfo's static flags, so code
 * reading mHostBroadcasting or isRoomDelete sees what this class last reported. onDestroy shuts
 * down the command queue and handler singletons and drops the view and activity; after it, every
 * event is dropped and getAppContext returns null.
 */
public class BusinessHelper implements BusinessInterface {

    private static final String TAG = "BusinessHelper";
    /** onEndPointEvent codes: a user's camera or audio stream came or went. */
    private static final int VIDEO_ON = 3;
    private static final int VIDEO_OFF = 4;
    private static final int AUDIO_ON = 5;
    private static final int AUDIO_OFF = 6;

    /**
     * Both references are cleared in onDestroy, and every use checks them for null, so callbacks
     * arriving after teardown send nothing.
     */
    private LiveActivity mActivity;
    private BusinessView mView;
    /**
     * Created once per helper and never cleared, so handleMsg still delegates to it after
     * onDestroy.
     */
    private final MessageHelper mMessageHelper;
    /**
     * Only stored here and handed back by getCameraStatus; it stays false until
     * setCameraStatus(true) is called.
     */
    private boolean mCameraBack;

    public BusinessHelper(LiveActivity activity, BusinessView view) {
        mActivity = activity;
        mView = view;
        mMessageHelper = new MessageHelper(activity, view);
        // Gives the shared command queue this room's MessageHelper, through which it sends queued
        // commands.
        CmdQueueHelper.getInstance().setMessageHelper(mMessageHelper);
    }

    /**
     * The single exit for events. When mView is null, as after onDestroy, the event is dropped
     * without any log.
     */
    private void send(com.pingan.component.event.live.LiveEvent event) {
        if (mView != null) {
            mView.sendLiveEvent(event);
        }
    }

    public void setCameraStatus(boolean isBack) {
        mCameraBack = isBack;
    }

    @Override
    public boolean getCameraStatus() {
        return mCameraBack;
    }

    @Override
    public void userOffLine() {
        send(new LiveKickedEvent());
    }

    @Override
    public void sigExpired() {
        // The toast goes to the support part before the exit event. If mView is null, both are
        // dropped.
        if (mView != null) {
            mView.sendLiveEvent(LiveConstants.LIVE_SUPPORT_PART, new ToastEvent(R.string.zn_live_live_login_expired));
        }
        send(new ExitLiveActivityEvent());
    }

    @Override
    public void onNetStatusUpdate(int what, int width, int height, int vbitrate) {
        // Only the quality code and the video bitrate are forwarded; width and height are ignored.
        NetworkStateEvent event = new NetworkStateEvent();
        event.setQuality(what);
        event.setDownStreamBitrate(vbitrate);
        send(event);
    }

    @Override
    public void onError(int errorCode) {
        XJLLog.e(TAG, "engine error " + errorCode);
    }

    @Override
    public void onReconnect() {
        XJLLog.i(TAG, "reconnected");
    }

    @Override
    public void roomKickOff(int errCode) {
        send(new LiveRoomKickOffEvent(errCode));
    }

    @Override
    public void roomDisconnect(int errCode, String errMsg) {
        XJLLog.e(TAG, "room disconnected " + errCode + " " + errMsg);
        // The error code and message are only logged; the disconnect event carries neither.
        send(new NetworkDisconnectEvent());
    }

    @Override
    public void onReceiveExtendData(String data) {
        XJLLog.i(TAG, "extend data " + data);
    }

    @Override
    public void onPAStreamUpdate(ViewInfo[] infos) {
        XJLLog.i(TAG, "streams " + (infos == null ? 0 : infos.length));
    }

    @Override
    public void onUserVolumeUpdate(String userId, int videoType, int volume) {
    }

    @Override
    public void onMainVideoFirstFrame(String userId, int videoSrcPc, int width, int height) {
        // The last flag is true when CurLiveInfo gives host type 1 for the user whose first frame
        // arrived.
        send(new MainFirstFrameEvent(userId, videoSrcPc, width, height, CurLiveInfo.getHostType(userId) == 1));
    }

    @Override
    public void onSmallVideoFirstFrame(int index, String userId, int src, int width, int height) {
    }

    @Override
    public void onHasSmallVideo(int index, String userId, int src) {
    }

    @Override
    public void onNoSmallVideo(int index, String userId, int src) {
    }

    @Override
    public void onUploadToken(String token, String roomId, String userId) {
    }

    @Override
    public int getVideoSource(int format, int iStreamSrc) {
        // Returns the stream source unchanged; the format argument is not used.
        return iStreamSrc;
    }

    /** A room or one-to-one message: msg text, sender id and name, conversation type. */
    @Override
    public void handleMsg(String msg, String senderId, String senderName, Object data) {
        // No filtering happens here; every message, whatever its sender or data, goes straight to
        // MessageHelper.
        mMessageHelper.handleMessage(msg, senderId, senderName, data);
    }

    @Override
    public boolean onEndPointEvent(int type, String[] endArr) {
        // A null array is reported as not handled (false). Any array, even an empty one, returns
        // true.
        if (endArr == null) {
            return false;
        }
        for (String userId : endArr) {
            // A user counts as host when in CurLiveInfo's host list or equal to the host id. The
            // null check guards only the second test.
            boolean host = CurLiveInfo.isInHostList(userId) || (userId != null && userId.equals(CurLiveInfo.getHostID()));
            // Each user gets its own event. For AUDIO_ON with [host, guest], the host gets a
            // HostBackEvent marked audio, and the guest gets MemberStreamEvent(true, 5, guest).
            // Other type codes send nothing but still return true.
            if (type == VIDEO_ON || type == AUDIO_ON) {
                if (host) {
                    // Set before the event is sent, so HostBackEvent handlers already see the host
                    // as broadcasting.
                    CurLiveInfo.mHostBroadcasting = true;
                    HostBackEvent event = new HostBackEvent(userId);
                    event.setAudio(type == AUDIO_ON);
                    send(event);
                } else {
                    send(new MemberStreamEvent(true, type, userId));
                }
            } else if (type == VIDEO_OFF || type == AUDIO_OFF) {
                if (host) {
                    // Cleared before HostLeaveEvent is sent. A VIDEO_OFF alone clears it, even if
                    // that host's audio stream is still on.
                    CurLiveInfo.mHostBroadcasting = false;
                    send(new HostLeaveEvent(userId));
                } else {
                    send(new MemberStreamEvent(false, type, userId));
                }
            }
        }
        return true;
    }

    @Override
    public void groupDeleted() {
        // Set before the event is sent, so LiveFinishedEvent handlers already see the room as
        // deleted.
        CurLiveInfo.isRoomDelete = true;
        send(new LiveFinishedEvent());
    }

    @Override
    public Context getAppContext() {
        // Returns null after onDestroy, because the activity reference is cleared there.
        return mActivity == null ? null : mActivity.getApplicationContext();
    }

    public void onDestroy() {
        // Shuts down the shared command queue that the constructor handed this room's
        // MessageHelper.
        CmdQueueHelper.getInstance().onDestory();
        // Unbinds the room's activity, so that the next room's commands reach that room.
        CmdHandler.getInstance().onDestory();
        // From here on, send and sigExpired drop every event, and getAppContext returns null.
        mView = null;
        mActivity = null;
    }
}
