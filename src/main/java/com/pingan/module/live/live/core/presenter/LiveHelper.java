/*
 * Drives the local user's role and media devices in a live room. It calls the SDK held by LiveSDK,
 * then mirrors the outcome into the shared LiveStatus.myStatus, MySelfInfo and CurLiveInfo state
 * and sends events to the LiveView. Role switches complete in SDK changeRole callbacks. The
 * mChangingRole flag lets only one guarded switch be pending at a time, and every callback clears
 * it whatever the result. pause stores the camera and mic state that resume restores for a host.
 * The camera index is static and shared by every instance, and onDestroy drops the context and
 * view so that callbacks arriving later skip their view events.
 */
package com.pingan.module.live.live.core.presenter;

import android.content.Context;

import com.blankj.utilcode.util.ScreenUtils;
import com.pingan.common.core.bean.BaseReceivePacket;
import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.common.core.log.XJLLog;
import com.pingan.jar.utils.http.BaseHttpController;
import com.pingan.jar.utils.http.Response;
import com.pingan.module.live.R;
import com.pingan.module.live.event.ScreenSwitchEvent;
import com.pingan.module.live.event.ToastEvent;
import com.pingan.module.live.live.activity.part.event.ChatUIEvent;
import com.pingan.module.live.live.activity.part.event.GroupChatEvent;
import com.pingan.module.live.live.activity.part.event.HostDownEvent;
import com.pingan.module.live.live.activity.part.event.HostUpEvent;
import com.pingan.module.live.live.activity.part.event.MemberDownEvent;
import com.pingan.module.live.live.activity.part.event.MemberUpEvent;
import com.pingan.module.live.live.core.model.CurLiveInfo;
import com.pingan.module.live.live.core.model.LiveStatus;
import com.pingan.module.live.live.core.model.MemberInfoEntity;
import com.pingan.module.live.live.core.model.MySelfInfo;
import com.pingan.module.live.live.core.model.UserGiftStatusPacket;
import com.pingan.module.live.live.core.model.api.QueryUserGiftStatus;
import com.pingan.module.live.live.core.presenter.viewInterface.LiveView;
import com.pingan.module.live.live.util.BottomToolPermissionUtils;
import com.pingan.module.live.live.util.LiveConstants;
import com.pingan.module.live.live.util.LiveSDK;
import com.pingan.module.live.live.util.ReportLiveUtil;
import com.pingan.module.live.liveadapter.common.SdkInterface;
import com.pingan.module.live.liveadapter.common.ViewInfo;

import java.util.List;

/**
 * 直播辅助类
 */
public class LiveHelper extends Presenter {

    private static final String TAG = "LiveHelper";

    private Context mContext = null;
    private LiveView mLiveView = null;

    /**
     * Set before each guarded changeRole request and cleared in its callback. While it is true,
     * every role-switch method except changeRoleToHost returns at once and does nothing.
     */
    private boolean mChangingRole = false;
    /**
     * Records whether a role change on this helper marked the camera on. It is instance state,
     * separate from LiveStatus, and pause copies it into mCurCameraOpen.
     */
    private boolean isCameraOpen = false;

    /**
     * Snapshot written by pause and read by resume, so resume reopens the camera and mic only if
     * they were on when pause ran. Both start false, so a resume without an earlier pause turns
     * neither on.
     */
    private boolean mCurCameraOpen = false;
    private boolean mCurMicOpen = false;

    public LiveHelper(Context context, LiveView liveView) {
        mContext = context;
        mLiveView = liveView;
    }

    /**
     * 关闭摄像头和麦克风
     */
    public void pause() {
        // Only a host sends group message 4 and stops local audio. Every role then has camera and
        // mic disabled and the stream paused.
        if (MySelfInfo.getInstance().isHost()) {
            MessageHelper.sendGroupMessage(4, null, null);
            getSDK().stopLocalAudio();
        }

        // The snapshot must be taken before the devices are disabled below, otherwise it would
        // always record them as off.
        mCurCameraOpen = isCameraOpen;
        mCurMicOpen = LiveStatus.myStatus.isMicOpen();
        getSDK().enableCameraAndMic(false, cameraId);
        getSDK().pauseStream();
    }

    public void resume() {

        // Non-hosts only resume the stream; their camera and mic are not reopened here.
        if (MySelfInfo.getInstance().isHost()) {
            MessageHelper.sendGroupMessage(5, null, null);
            getSDK().startLocalAudio();

            // The camera and mic are restored separately from the pause snapshot, and the camera
            // uses the current static cameraId.
            if (mCurCameraOpen) {
                getSDK().enableCamera(true, cameraId);
            }

            if (mCurMicOpen) {
                getSDK().enableMic(true);
            }

        }

        getSDK().resumeStream();
    }

    /**
     * 设为直播者
     */
    public void changeRoleToHost() {
        // Requests the host role without checking mChangingRole. On code 0 it sets id status 1,
        // which getAdminMsgNickname maps to the host label. It then opens the mic, marks the
        // camera open unless the room is a PA audio live, starts the host timer and checker, and
        // sends HostUpEvent. Any other code sets id status 4.
        getSDK().changeRole("NewHost", new SdkInterface.MsgCallback() {
            @Override
            public void result(int code, String msg, Object data) {
                XJLLog.i(TAG, "changeRoleToHost result() called : code = [" + code + "], msg = [" + msg + "]");
                if (code == 0) {
                    MySelfInfo.getInstance().setIdStatus(1);
                    if (CurLiveInfo.isPAAudioLive()) {
                        enableMic(true);
                    } else {
                        enableMic(true);
                        isCameraOpen = true;
                    }
                    LiveStatus.myStatus.setMicOpen(true);
                    HostTimer.getInstance().liveStartFirst();
                    HostChecker.getInstance().startCheckHost();
                    ReportLiveUtil.reportLiveRoom(R.string.live_room_label_online, R.string.live_room_id_home);
                    if (mLiveView != null) mLiveView.sendLiveEvent(new HostUpEvent("action_success"));
                } else {
                    MySelfInfo.getInstance().setIdStatus(4);
                }
            }
        });
    }

    public void getInteractiveSentence() {
    }

    public static void reportDayViewOncePerDay(String roomId) {
    }

    /**
     * 切换为在线成员连麦（说话）
     */
    public void changeOnlineMemberSpeakUp() {
        // Setting the flag before the request means a second call during the SDK round trip is
        // ignored instead of starting an overlapping changeRole.
        if (mChangingRole) {
            XJLLog.i(TAG, "changeOnlineMemberSpeakUp Now Changing Role, so return...");
            return;
        }
        mChangingRole = true;

        XJLLog.e(TAG, "ILVB-Room|changeOnlineMemberSpeakUp->");
        // Joins as NewLiveGuest, but on success turns recording, mic and camera off and only marks
        // the user as speaking online. It then asks the discuss and chat parts to show the talk
        // input and its warning, and shows the approval toast. On failure only the guest-offline
        // state is set.
        getSDK().changeRole("NewLiveGuest", new SdkInterface.MsgCallback() {
            @Override
            public void result(int code, String msg, Object data) {
                // Cleared first, so the flag resets on both success and failure.
                mChangingRole = false;
                if (code == 0) {//连麦发言
                    getSDK().enableRecord(false);
                    getSDK().enableMic(false);
                    getSDK().enableCamera(false, cameraId);
                    isCameraOpen = false;
                    LiveStatus.myStatus.setMicOpen(false);
                    LiveStatus.myStatus.setGuestSpeakingOnline();
                    if (mLiveView != null) {
                        mLiveView.sendLiveEvent(LiveConstants.LIVE_DISCUSS_PART, new GroupChatEvent(4));
                        mLiveView.sendLiveEvent(LiveConstants.LIVE_CHAT_PART, new ChatUIEvent(ChatUIEvent.ChatUIActionEventType.SHOW_TALK_INPUT));
                        mLiveView.sendLiveEvent(LiveConstants.LIVE_CHAT_PART, new ChatUIEvent(ChatUIEvent.ChatUIActionEventType.SHOW_TALK_INPUT_WARNING));
                        mLiveView.sendLiveEvent(LiveConstants.LIVE_SUPPORT_PART, new ToastEvent(mContext.getString(R.string.zn_live_live_group_speak_apply_approved)));
                    }
                } else { //回到普通在线成员
                    LiveStatus.myStatus.setGuestOffline();
                }
            }
        });

    }

    /**
     * 切换为在线成员观看
     */
    public void changeOnlineMemberSpeakDown() {
        XJLLog.e(TAG, "ILVB-Room|changeOnlineMemberSpeakDown->");
        if (mChangingRole) {
            XJLLog.i(TAG, "changeOnlineMemberSpeakDown Now Changing Role, so return...");
            return;
        }
        mChangingRole = true;
        // Recording is re-enabled and the mic closed before the role request, so the devices are
        // already off whatever the SDK answers. The callback ignores the code and always resets
        // the speaking state, clears the pending applies and notifies the UI.
        getSDK().enableRecord(true);
        enableMic(false);
        isCameraOpen = false;
        LiveStatus.myStatus.setMicOpen(false);

        getSDK().changeRole("NewGuest", new SdkInterface.MsgCallback() {
            @Override
            public void result(int code, String msg, Object data) {
                mChangingRole = false;
                LiveStatus.myStatus.setGuestSpeakingOffline();
                CurLiveInfo.getApplies().clear();
                if (mLiveView != null) {
                    // Removes this user's own id from the group speaker list. This only runs while
                    // a view is attached.
                    LiveStatus.GroupStatus.delSpeak(MySelfInfo.getInstance().getId());
                    mLiveView.sendLiveEvent(LiveConstants.LIVE_DISCUSS_PART, new GroupChatEvent(2));
                    mLiveView.sendLiveEvent(LiveConstants.LIVE_DISCUSS_PART, new GroupChatEvent(5));
                    mLiveView.sendLiveEvent(LiveConstants.LIVE_CHAT_PART, new ChatUIEvent(ChatUIEvent.ChatUIActionEventType.SHOW_TEXT_INPUT));
                }
                if (mLiveView != null) {
                    mLiveView.sendLiveEvent(new MemberDownEvent("action_success"));
                }
            }
        });
    }

    /**
     * 纯音频
     */
    public void changeRoleToAudioGuest() {
        if (mChangingRole) {
            XJLLog.i(TAG, "changeRoleToAudioGuest Now Changing Role, so return...");
            return;
        }
        mChangingRole = true;

        // In landscape a ScreenSwitchEvent is sent first to move to portrait. The LiveStatus
        // camera and mic flags are set before the request is made.
        if (!ScreenUtils.isPortrait() && mLiveView != null) {
            mLiveView.sendLiveEvent(new ScreenSwitchEvent());//连麦前先切换到竖屏
        }

        XJLLog.e(TAG, "ILVB-Room|changeRoleToAudioGuest->");
        LiveStatus.myStatus.setCameraOpen(false);
        LiveStatus.myStatus.setMicOpen(true);
        // Type 3 is passed to changeRoleWithType. Unlike changeRoleToLiveGuest, when the room is
        // not a PA audio live this path also tells the beauty interface about the audio connection
        // and marks the camera open. On failure the user is set guest-offline with id status 0.
        getSDK().changeRoleWithType("NewLiveGuest", 3, new SdkInterface.MsgCallback() {
            @Override
            public void result(int code, String msg, Object data) {
                mChangingRole = false;
                if (code == 0) {
                    //连麦成功
                    // 音频连麦纯音频
                    if (CurLiveInfo.isPAAudioLive()) {
                        enableMic(true);
                    } else {
                        // 音频连麦美颜
                        getSDK().getBeautyInterface().setAudioConnect(true);
                        enableMic(true);
                        isCameraOpen = true;
                    }
                    LiveStatus.myStatus.setGuestOnline();
                    ReportLiveUtil.reportLiveRoom(R.string.live_room_label_online, R.string.live_room_id_home);
                    if (mLiveView != null) {
                        mLiveView.sendLiveEvent(new MemberUpEvent("action_success"));
                    }
                } else { //回到普通在线成员
                    LiveStatus.myStatus.setGuestOffline();
                    MySelfInfo.getInstance().setIdStatus(0);

                }
            }
        });
    }

    /**
     * 视频连麦
     */
    public void changeRoleToLiveGuest() {
        if (mChangingRole) {
            XJLLog.i(TAG, "changeRoleToLiveGuest Now Changing Role, so return...");
            return;
        }
        mChangingRole = true;

        if (!ScreenUtils.isPortrait() && mLiveView != null) {
            mLiveView.sendLiveEvent(new ScreenSwitchEvent());//连麦前先切换到竖屏
        }

        XJLLog.e(TAG, "ILVB-Room|changeRoleToLiveGuest->");
        LiveStatus.myStatus.setCameraOpen(true);
        LiveStatus.myStatus.setMicOpen(true);
        // Follows the same flow as changeRoleToAudioGuest, but uses plain changeRole, makes no
        // beauty-interface call and always marks the camera open on success.
        getSDK().changeRole("NewLiveGuest", new SdkInterface.MsgCallback() {
            @Override
            public void result(int code, String msg, Object data) {
                mChangingRole = false;
                if (code == 0) {
                    //连麦成功
                    enableMic(true);
                    isCameraOpen = true;
                    LiveStatus.myStatus.setGuestOnline();
                    ReportLiveUtil.reportLiveRoom(R.string.live_room_label_online, R.string.live_room_id_home);
                    if (mLiveView != null) {
                        mLiveView.sendLiveEvent(new MemberUpEvent("action_success"));
                    }
                } else { //回到普通在线成员
                    LiveStatus.myStatus.setGuestOffline();
                    MySelfInfo.getInstance().setIdStatus(0);
                }
            }
        });
    }

    /**
     * 连麦观看 自己的手放下
     */
    public void changeOnlineMemberHandsDown() {
        XJLLog.e(TAG, "ILVB-Room|changeOnlineMemberHandsDown->");
        if (mChangingRole) {
            XJLLog.i(TAG, "changeOnlineMemberHandsDown Now Changing Role, so return...");
            return;
        }
        mChangingRole = true;
        // The mic and the beauty audio-connect flag are turned off before the request. The
        // callback ignores the result code and always lowers the hand, clears applies and removes
        // this user from the online video members.
        enableMic(false);
        getSDK().getBeautyInterface().setAudioConnect(false);
        isCameraOpen = false;
        LiveStatus.myStatus.setMicOpen(false);

        getSDK().changeRole("NewGuest", new SdkInterface.MsgCallback() {
            @Override
            public void result(int code, String msg, Object data) {
                mChangingRole = false;
                LiveStatus.myStatus.setGuestOffline();
                CurLiveInfo.getApplies().clear();
                CurLiveInfo.mIsHandsUp = false;
                // A fresh entity carrying only this user's id is passed for the removal.
                MemberInfoEntity memberInfoEntity = new MemberInfoEntity();
                memberInfoEntity.setUserId(MySelfInfo.getInstance().getId());
                CurLiveInfo.removeOnLineVideoMember(memberInfoEntity);
                if (mLiveView != null) {
                    mLiveView.sendLiveEvent(new MemberDownEvent("action_success"));
                }

            }
        });
    }


    /**
     * 切换为普通观众角色
     */
    public void changeRoleToMember() {
        XJLLog.e(TAG, "ILVB-Room|changeRoleToMember->");
        if (mChangingRole) {
            XJLLog.i(TAG, "changeRoleToMember Now Changing Role, so return...");
            return;
        }
        mChangingRole = true;
        isCameraOpen = false;
        LiveStatus.myStatus.setMicOpen(false);

        getSDK().changeRole("NewGuest", new SdkInterface.MsgCallback() {
            @Override
            public void result(int code, String msg, Object data) {
                mChangingRole = false;
                // A failed switch is only logged; the offline state and id status 4 below are
                // applied whatever the code.
                if (code != 0) {
                    XJLLog.e(TAG, "changeRoleToMember fail>>>");
                }

                LiveStatus.myStatus.setOffline();
                MySelfInfo.getInstance().setIdStatus(4);

                // Users in the host list stop the host timer and checker. Everyone else only drops
                // guest state and lowers the hand.
                if (CurLiveInfo.isInHostList(MySelfInfo.getInstance().getId())) {
                    HostTimer.getInstance().hostLeave();
                    HostChecker.getInstance().stopCheckHost();
                } else {
                    LiveStatus.myStatus.setGuestOffline();
                    CurLiveInfo.mIsHandsUp = false;
                }

                if (mLiveView != null) {
                    // The host id is cleared only while a view is attached, because this check
                    // sits inside the view null check.
                    if (BottomToolPermissionUtils.INSTANCE.isCurrentHost()) {
                        CurLiveInfo.setHostID("");
                    }
                    mLiveView.sendLiveEvent(new HostDownEvent("action_success"));
                }
            }

        });
    }

    /**
     * 关闭所有视频
     */
    public void closeAllVideos() {
        getSDK().closeAllVideos();
    }

    /**
     * 关闭指定用户视频
     *
     * @param userId 用户ID
     */
    public void closeVideo(String userId) {
        getSDK().closeVideo(userId);
    }

    public List<ViewInfo> getViews() {
        return getSDK().getViews();
    }

    public void swapVideoView(int i, int j) {
        getSDK().swapVideoView(i, j);
    }

    /**
     * Static, so every LiveHelper and the static isFrontCamera share one camera choice. It starts
     * at 0, which isFrontCamera reports as front.
     */
    private static int cameraId;

    public void switchCamera() {
        // Toggles between the two indices: 0 becomes 1 and 1 becomes 0.
        cameraId = (cameraId + 1) % 2;
        getSDK().switchCamera(cameraId);
    }

    /**
     * Unlike closeCameraAndMic, this uses the caller's id instead of the stored cameraId. Only the
     * mic flag in LiveStatus is updated.
     */
    public void enableCameraAndMic(boolean enable, int id) {
        getSDK().enableCameraAndMic(enable, id);
        LiveStatus.myStatus.setMicOpen(enable);
    }

    /**
     * 关闭摄像头和麦克风
     */
    public void closeCameraAndMic() {
        getSDK().enableCameraAndMic(false, cameraId);
        LiveStatus.myStatus.setMicOpen(false);
    }

    /**
     * Keeps the LiveStatus.myStatus mic flag in step with the SDK call. Direct getSDK().enableMic
     * calls do not update it.
     */
    public void enableMic(boolean enable) {
        getSDK().enableMic(enable);
        LiveStatus.myStatus.setMicOpen(enable);
    }


    /**
     * 上报成员信息
     */
    public void reportSelfInfo(String chatRoomId, String mMemberId, String mMemberName) {
        // The first room id sent comes from CurLiveInfo, and the chatRoomId parameter is sent
        // second. Both callbacks only log, so the caller never learns the outcome.
        XjlLiveHttpHelper.getInstance().joinInRoom(CurLiveInfo.getChatRoomId(), chatRoomId, mMemberId, mMemberName, new BaseHttpController.HttpListener() {
            @Override
            public void onHttpFinish(BaseReceivePacket baseReceivePacket) {
                XJLLog.i(TAG, "cdy joinInRoom onHttpFinish");
            }

            @Override
            public void onHttpError(int errorCode, Response response) {
                XJLLog.e(TAG, "cdy joinInRoom onHttpError " + errorCode);
            }
        });
    }

    public void queryUserGiftStatus(XJLApiSubscriber<GenericResp<UserGiftStatusPacket>> subscriber) {
        // Builds the query for the current CurLiveInfo.chatRoomId and runs it on the global
        // executor; the response goes to the subscriber.
        XJLApiExecutor.globalExecute(new QueryUserGiftStatus(CurLiveInfo.chatRoomId).build(), subscriber);
    }

    public static boolean isFrontCamera() {
        return cameraId == 0;
    }

    public void setFrontCamera(boolean isFrontCamera) {
        cameraId = isFrontCamera ? 0 : 1;
    }

    public void enableSpeaker(boolean bln) {
        getSDK().enableSpeaker(bln);
    }


    /**
     * Checks id status 2, then 3, then 1, and returns the matching role label. Any other status
     * falls back to the user's own nickname.
     */
    public String getAdminMsgNickname() {
        try {
            if (2 == MySelfInfo.getInstance().getIdStatus()) {
                return mContext.getString(R.string.zn_live_live_admin2);
            }

            if (3 == MySelfInfo.getInstance().getIdStatus()) {
                return mContext.getString(R.string.xjl_live_live_assistant2);
            }

            if (1 == MySelfInfo.getInstance().getIdStatus()) {
                return mContext.getString(R.string.xjl_live_live_host);
            }
        } catch (NumberFormatException e) {
            XJLLog.printStacktrace(e);
        }
        return MySelfInfo.getInstance().getNickName();
    }

    @Override
    public void onDestroy() {
        // After these are dropped, SDK callbacks that arrive later skip their view events through
        // the null checks.
        mContext = null;
        mLiveView = null;
    }

    /**
     * Looked up on every call instead of being cached, so each operation uses whatever SDK LiveSDK
     * holds at that moment.
     */
    private SdkInterface getSDK() {
        return LiveSDK.getInstance().getSDK();
    }

}
