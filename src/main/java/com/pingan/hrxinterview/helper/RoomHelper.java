/*
 * Wraps a TRTCMeeting object for the interview room. enterRoom installs a delegate that forwards
 * errors, network quality, voice volume, user presence, stream availability and exit events to the
 * RoomView, then enters the meeting and starts the microphone and local camera preview. Other
 * methods map UI actions onto the same meeting object: camera and microphone control, muting,
 * starting and stopping remote views, leaving, logging out and beauty settings. onDestroy drops
 * the view references so that later callbacks do nothing, while the meeting object stays usable.
 */
package com.pingan.hrxinterview.helper;

import android.content.Context;
import android.content.pm.FeatureInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;
import com.pingan.hrx.commons.base.HrxApplication;
import com.pingan.hrx.commons.constant.LibraryConstants;
import com.pingan.hrx.commons.login.LoginBusiness;
import com.pingan.hrx.commons.tools.ToastManager;
import com.pingan.hrxinterview.bean.MeetingVideoView;
import com.pingan.hrxinterview.bean.MemberEntity;
import com.pingan.hrxinterview.trtc.TRTCMeeting;
import com.pingan.hrxinterview.trtc.TRTCMeetingCallback;
import com.pingan.hrxinterview.trtc.TRTCMeetingDef;
import com.pingan.hrxinterview.trtc.TRTCMeetingDelegate;
import com.pingan.hrxinterview.trtc.TXCallback;
import com.pingan.hrxinterview.trtc.TXTRTCMeeting;
import com.pingan.hrxinterview.view.AnchorView;
import com.pingan.hrxinterview.view.PlayView;
import com.pingan.hrxinterview.view.RoomView;
import com.pingan.hrxinterview.view.TwoPlayView;
import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloudDef;

import java.util.ArrayList;
import java.util.List;

public class RoomHelper {
    private static final String TAG = "RoomHelper";
    private Context mContext = null;
    private RoomView mRoomView = null;
    private TwoPlayView mTwoPlayView;
    private AnchorView mAnchorView;
    private PlayView mPlayView;
    private TRTCMeeting mTRTCMeeting;
    private String mRoomId;
    /**
     * Package-visible camera flag, true at start and after onDestroy. Only setIsFront changes it;
     * switchCamera does not.
     */
    boolean isFront = true;
    private static RoomHelper sInstance;

    public static RoomHelper getInstance() {
        return sInstance;
    }

    /**
     * mTRTCMeeting is set only here and onDestroy never clears it, so meeting calls still work
     * after the views are dropped.
     */
    private RoomHelper(Context context, RoomView pv) {
        mContext = context;
        mRoomView = pv;
        mTRTCMeeting = TRTCMeeting.sharedInstance(context);
    }

    /**
     * The only public constructor, so mPlayView and mTwoPlayView stay null.
     */
    public RoomHelper(Context context, RoomView pv, AnchorView av) {
        this(context, pv);
        mAnchorView = av;
        sInstance = this;
    }

    /**
     * 进入会议
     */
    private void enterMeeting() {
        //进入会议
        mTRTCMeeting.enterMeeting(mRoomId, new TRTCMeetingCallback.ActionCallback() {
            @Override
            public void onCallback(int code, String msg) {
                // Any non-zero code is a failure. The code and message go to the room view, and
                // the message is toasted even when no view is attached.
                if (code != 0) {
                    //进房失败
                    if (mRoomView != null) {
                        mRoomView.onEnterRoomComplete(code, null, msg);
                    }
                    ToastUtils.showShort(msg);
                    return;
                }

                //进房成功
                if (mRoomView != null) {
                    mRoomView.onEnterRoomComplete(0, null, null);
                }
            }
        });
    }

    /**
     * mRoomId must be set before enterMeeting reads it. The audio quality, microphone and preview
     * calls are issued right after enterMeeting returns, not from its callback.
     */
    public void startEnterMeeting(String roomId, TXCloudVideoView mLocalPreviewView) {
        mRoomId = roomId;
        String userId = LoginBusiness.getInstance().getUserName();
        mTRTCMeeting.setSelfProfile(userId, LibraryConstants.HeadPath, null);
        enterMeeting();
        mTRTCMeeting.setAudioQuality(2);
        //先开启麦克风
        mTRTCMeeting.startMicrophone();
        // 修改默认本地预览的容器
        mTRTCMeeting.startCameraPreview(true, mLocalPreviewView);
    }

    public void enterRoom(String roomId, String userId, TXCloudVideoView videoView) {
        // Delegates to the four-argument overload with an empty group.
        enterRoom(roomId, userId, "", videoView);
    }

    /**
     * @param group
     * @param mLocalPreviewView 本地预览View
     */
    public void enterRoom(String roomId, String userId, String group, TXCloudVideoView mLocalPreviewView) {
        //开启声音评估回调
        mTRTCMeeting.enableAudioEvaluation(true);

        //设置监听器
        mTRTCMeeting.setDelegate(new TRTCMeetingDelegate() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                ToastManager.debugRoom("onError:" + errorCode + "  " + errorMsg);
                // Each forwarder checks mRoomView because onDestroy sets it to null while the
                // meeting can still deliver events.
                if (mRoomView != null) {
                    mRoomView.onError(errorCode, errorMsg);
                }
            }

            @Override
            public void onRoomDestroy(String roomId) {
                Log.e("房间销毁了", roomId);
            }

            @Override
            public void onNetworkQuality(TRTCCloudDef.TRTCQuality trtcQuality,
                                         List<TRTCCloudDef.TRTCQuality> arrayList) {
                if (mRoomView != null) {
                    mRoomView.onNetworkQuality(trtcQuality, arrayList);
                }

            }

            @Override
            public void onUserVolumeUpdate(String userId, int volume) {
                // Per-user volume is only logged; the batched onUserVoiceVolume below is what
                // reaches the room view.
                Log.e("有用户在说话了", userId + "--" + volume);
            }

            @Override
            public void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> arrayList, int i) {
                if (mRoomView != null) {
                    mRoomView.onUserVoiceVolume(arrayList, i);
                }
            }

            @Override
            public void onUserEnterRoom(String userId) {
                if (mRoomView != null) {
                    mRoomView.onUserEnterRoom(userId);
                }
            }

            @Override
            public void onUserLeaveRoom(String userId) {
                if (mRoomView != null) {
                    mRoomView.onUserLeaveRoom(userId);
                }
            }

            @Override
            public void onUserVideoAvailable(String s, boolean b) {
                if (mRoomView != null) {
                    mRoomView.onUserVideoAvailable(s, b);
                }
            }

            @Override
            public void onUserAudioAvailable(String s, boolean b) {
                if (mRoomView != null) {
                    mRoomView.onUserAudioAvailable(s, b);
                }
            }

            @Override
            public void onRecvRoomCustomMsg(String s, String s1, TRTCMeetingDef.UserInfo userInfo) {

            }

            @Override
            public void onRecvRoomTextMsg(String message, TRTCMeetingDef.UserInfo userInfo) {
                ToastManager.debugRoom("onRecvRoomTextMsg：" + message);
            }

            @Override
            public void onScreenCaptureStarted() {

            }

            @Override
            public void onScreenCaptureStopped(int i) {

            }

            @Override
            public void onScreenCapturePaused() {

            }

            @Override
            public void onScreenCaptureResumed() {

            }

            @Override
            public void onExitRoom(int i) {
                if (mRoomView != null) {
                    mRoomView.onExitRoom(i);
                }

            }
        });
        // Entering comes last, after audio evaluation is on and the delegate is installed, so
        // events raised while joining reach the room view.
        startEnterMeeting(roomId, mLocalPreviewView);
    }

    /**
     * 停止视频通话
     */
    public void exitRoom(String roomId) {
        // The leave result is discarded; only the delegate's onExitRoom forwards an exit to the
        // room view.
        mTRTCMeeting.leaveMeeting(new TRTCMeetingCallback.ActionCallback() {
            @Override
            public void onCallback(int code, String msg) {

            }
        });
    }

    /**
     * 注销登陆
     */
    public void logout() {
        // Passes null, so no result comes back to this class.
        mTRTCMeeting.logout(null);
    }

    /**
     * 是否支持闪光灯
     *
     * @return 支持返回true，不支持返回false
     */
    public boolean isFlashLightAvailable() {
        // With the front camera selected this reports false whatever the hardware. Otherwise it
        // scans the system features for the camera flash feature, using the application's package
        // manager, so it still works after onDestroy clears mContext.
        if (isFront) {
            return false;
        } else {
            FeatureInfo[] fInfos = HrxApplication.getInstance().getPackageManager().getSystemAvailableFeatures();
            boolean isFlush = false;
            for (FeatureInfo feature : fInfos) {
                if (PackageManager.FEATURE_CAMERA_FLASH.equals(feature.name)) {
                    isFlush = true;
                }
            }
            return isFlush;
        }

    }

    public void switchCamera() {
        // Passes the current flag unchanged, so callers must keep isFront in step through
        // setIsFront.
        mTRTCMeeting.switchCamera(isFront);
    }

    /**
     * 开启本地预览的画面
     *
     * @param view 本地预览View
     */
    public void startPreview(TXCloudVideoView view) {
        // Uses TXTRTCMeeting.getInstance() rather than mTRTCMeeting, and ignores the result.
        TXTRTCMeeting.getInstance().startCameraPreview(true, view, new TXCallback() {
            @Override
            public void onCallback(int code, String msg) {
            }
        });
    }

    /**
     * 开启摄像头
     *
     * @param enable       是否前置摄像头
     * @param memberEntity 本地成员
     */
    public void openCamera(boolean enable, MemberEntity memberEntity) {
        // enable is passed as the front-camera flag and isFront is not updated. memberEntity must
        // carry a MeetingVideoView.
        MeetingVideoView meetingVideoView = memberEntity.getMeetingVideoView();
        mTRTCMeeting.startCameraPreview(enable, meetingVideoView.getLocalPreviewView());
    }

    public void setIsFront(boolean isFront) {
        this.isFront = isFront;
    }

    /**
     * 开启或关闭摄像头
     *
     * @param enable       是否开启
     * @param memberEntity 本地成员
     */
    public void enableCamera(boolean enable, MemberEntity memberEntity) {
        //关闭摄像头预览
        if (!enable) {
            // Disabling never reads memberEntity, so it may be null on this path.
            Log.e("yiqin", "enableCamera:" + enable + " isFront+" + isFront + "  " + memberEntity);
            mTRTCMeeting.stopCameraPreview();
        } else {
            // Enabling uses the stored isFront and the member's local preview view.
            MeetingVideoView meetingVideoView = memberEntity.getMeetingVideoView();
            Log.e("yiqin", "enableCamera:" + enable + " isFront+" + isFront + " parent:" + meetingVideoView.getParent() + "  " + memberEntity);
            mTRTCMeeting.startCameraPreview(isFront, meetingVideoView.getLocalPreviewView());
        }
    }

    /**
     * 本地麦克风静音
     *
     * @param enable 是否静音
     */
    public void muteMic(boolean enable) {
        mTRTCMeeting.muteLocalAudio(enable);
    }

    /**
     * 本地画面停止上传
     *
     * @param enable 是否停止
     */
    public void muteLocalVideo(boolean enable) {
        mTRTCMeeting.muteLocalVideo(enable);
    }

    /**
     * 开启或关闭麦克风
     *
     * @param enable 是否开启
     */
    public void enableMic(boolean enable) {
        //关闭本地音频采集
        if (!enable) {
            mTRTCMeeting.stopMicrophone();
        } else {
            mTRTCMeeting.startMicrophone();
            // Starting capture alone would leave an earlier muteMic(true) in force, so the mute is
            // cleared as well.
            mTRTCMeeting.muteLocalAudio(false);
        }
    }

    /**
     * 观看远端的流
     */
    public void startPlayingStream(String userID, TXCloudVideoView videoView) {
        Log.e("yiqin", "startPlayingStream++++++:" + userID);
        // Remote audio is unmuted before the view starts, mirroring the mute in stopPlayingStream.
        mTRTCMeeting.muteRemoteAudio(userID, false);
        //播放远端的流 传输房间的用户id即可
        mTRTCMeeting.startRemoteView(userID, videoView, new TRTCMeetingCallback.ActionCallback() {
            @Override
            public void onCallback(int code, String msg) {
                // The start result is only shown as a debug message.
                ToastManager.debugRoom("startRemoteView code:" + code + " msg:" + msg);
            }
        });
    }

    /**
     * 停止观看远端流
     */
    public void stopPlayingStream(String userID) {
        Log.e("yiqin", "stopPlayingStream-----:" + userID);
        // An empty ID is ignored here, though startPlayingStream does not check for one.
        if (TextUtils.isEmpty(userID)) {
            return;
        }
        mTRTCMeeting.muteRemoteAudio(userID, true);
        //停止观看远端流
        mTRTCMeeting.stopRemoteView(userID, new TRTCMeetingCallback.ActionCallback() {

            @Override
            public void onCallback(int code, String msg) {
                ToastManager.debugRoom("stopPlayingStream code:" + code + " msg:" + msg);
            }
        });
    }

    /**
     * Drops the UI and context references and resets isFront to true; mTRTCMeeting and mRoomId are
     * kept.
     */
    public void onDestroy() {
        if (mContext != null) {
            mContext = null;
        }
        if (mPlayView != null) {
            mPlayView = null;
        }
        if (mTwoPlayView != null) {
            mTwoPlayView = null;
        }
        if (mAnchorView != null) {
            mAnchorView = null;
        }
        if (mRoomView != null) {
            mRoomView = null;
        }
        mTwoPlayView = null;
        mAnchorView = null;
        mRoomView = null;
        isFront = true;
        mPlayView = null;
    }

    public void enableBeauty(boolean enableMmicomfort) {
        // Enabling uses style 0 and level 9 for every setting below. Disabling uses style 1 and
        // level 0, turning each adjustment down to zero.
        int level = 0;
        TXBeautyManager txBeautyManager = mTRTCMeeting.getBeautyManager();
        if (enableMmicomfort) {
            level = 9;
            // 光滑风格
            txBeautyManager.setBeautyStyle(0);
        } else {
            // 自然风格
            txBeautyManager.setBeautyStyle(1);
        }
        txBeautyManager.setBeautyLevel(level);
        txBeautyManager.setWhitenessLevel(level);
        txBeautyManager.setRuddyLevel(level);
        txBeautyManager.setEyeScaleLevel(level);
        txBeautyManager.setFaceSlimLevel(level);
        txBeautyManager.setFaceVLevel(level);
        txBeautyManager.setChinLevel(level);
        txBeautyManager.setToothWhitenLevel(level);
        txBeautyManager.setWrinkleRemoveLevel(level);
        txBeautyManager.setPounchRemoveLevel(level);
        txBeautyManager.setSmileLinesRemoveLevel(level);
        txBeautyManager.setForeheadLevel(level);
        txBeautyManager.setEyeDistanceLevel(level);
    }
}
