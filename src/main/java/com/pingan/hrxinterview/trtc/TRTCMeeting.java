/*
 * The interview meeting: signs in with the app id, user id and user sig, enters and leaves the
 * meeting room (the room id as TRTC string room id), drives the local camera and microphone and
 * the remote views, and hands the TRTC room's events on to the delegate (one at a time). Results
 * come back through TRTCMeetingCallback.ActionCallback, code 0 for success.
 */
package com.pingan.hrxinterview.trtc;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.pingan.hrx.commons.util.LogUtils;
import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * Kept as one instance per process; each call goes to the shared TRTCCloud and reports back
 * through ActionCallback or the delegate.
 */
public class TRTCMeeting {
    private static final String TAG = "TRTCMeeting";
    /**
     * Created lazily in sharedInstance under the class lock, so two threads cannot make two
     * instances.
     */
    private static TRTCMeeting sInstance;

    private final Context mContext;
    private TRTCMeetingDelegate mDelegate;
    private int mSdkAppId;
    private String mUserId;
    private String mUserSig;
    private String mUserName;
    private String mAvatarUrl;
    /**
     * Passed unchanged to startLocalAudio, so setAudioQuality only affects a microphone started
     * after it.
     */
    private int mAudioQuality = 2;
    private boolean mAudioEvaluation;
    /**
     * Each holds at most one pending callback: a second enterMeeting before onEnterRoom replaces
     * the first, which is then never called.
     */
    private TRTCMeetingCallback.ActionCallback mEnterCallback;
    private TRTCMeetingCallback.ActionCallback mExitCallback;
    /** Remote users whose audio is muted here. */
    private final Set<String> mMutedRemoteAudio = new HashSet<>();

    public static synchronized TRTCMeeting sharedInstance(Context context) {
        if (sInstance == null) {
            // The application context is kept rather than the caller's, so a screen's context is
            // not held by the long-lived singleton.
            sInstance = new TRTCMeeting(context.getApplicationContext());
        }
        return sInstance;
    }

    private TRTCMeeting(Context context) {
        mContext = context;
    }

    /** The TRTC room of the process (a screen may have destroyed an earlier one). */
    private TRTCCloud cloud() {
        return TRTCCloud.sharedInstance(mContext);
    }

    public void setDelegate(TRTCMeetingDelegate delegate) {
        mDelegate = delegate;
    }

    /**
     * Only checks and stores the credentials, with no network call, and answers synchronously; for
     * example sdkAppId 0 or an empty userSig gives -1 and leaves the earlier credentials in place.
     */
    public void login(int sdkAppId, String userId, String userSig, TRTCMeetingCallback.ActionCallback callback) {
        LogUtils.i(TAG, "login appId=" + sdkAppId + " user=" + userId);
        if (sdkAppId == 0 || TextUtils.isEmpty(userId) || TextUtils.isEmpty(userSig)) {
            if (callback != null) {
                callback.onCallback(-1, "login fail, params is invalid");
            }
            return;
        }
        mSdkAppId = sdkAppId;
        mUserId = userId;
        mUserSig = userSig;
        if (callback != null) {
            callback.onCallback(0, "login success");
        }
    }

    /**
     * Clears only the credentials and does not leave a room; a later enterMeeting then fails with
     * "not login".
     */
    public void logout(TRTCMeetingCallback.ActionCallback callback) {
        mSdkAppId = 0;
        mUserId = null;
        mUserSig = null;
        if (callback != null) {
            callback.onCallback(0, "logout success");
        }
    }

    /**
     * The name and avatar are only stored here; nothing in this class sends them into the room.
     */
    public void setSelfProfile(String userName, String avatarURL, TRTCMeetingCallback.ActionCallback callback) {
        mUserName = userName;
        mAvatarUrl = avatarURL;
        if (callback != null) {
            callback.onCallback(0, "set profile success");
        }
    }

    /**
     * Requires a prior successful login; without a user id the callback gets -1 at once and no
     * room is entered.
     */
    public void enterMeeting(String roomId, TRTCMeetingCallback.ActionCallback callback) {
        if (TextUtils.isEmpty(mUserId)) {
            if (callback != null) {
                callback.onCallback(-1, "not login");
            }
            return;
        }
        mEnterCallback = callback;
        TRTCCloudDef.TRTCParams params = new TRTCCloudDef.TRTCParams();
        params.sdkAppId = mSdkAppId;
        params.userId = mUserId;
        params.userSig = mUserSig;
        params.strRoomId = roomId;
        // Enters as anchor in the video-call scene, so the local camera and microphone can be
        // published.
        params.role = TRTCCloudDef.TRTCRoleAnchor;
        // The listener must be set before enterRoom, or onEnterRoom would not reach mListener and
        // the stored enter callback would never fire.
        cloud().setListener(mListener);
        cloud().enterRoom(params, TRTCCloudDef.TRTC_APP_SCENE_VIDEOCALL);
    }

    /**
     * The callback is answered from onExitRoom, not here; the muted set is cleared first because
     * its entries do not carry over to the next meeting.
     */
    public void leaveMeeting(TRTCMeetingCallback.ActionCallback callback) {
        mExitCallback = callback;
        mMutedRemoteAudio.clear();
        cloud().exitRoom();
    }

    public void setAudioQuality(int quality) {
        mAudioQuality = quality;
    }

    public void startMicrophone() {
        cloud().startLocalAudio(mAudioQuality);
    }

    public void stopMicrophone() {
        cloud().stopLocalAudio();
    }

    /**
     * Works before enterMeeting, so the camera can be shown while the meeting is still being set
     * up.
     */
    public void startCameraPreview(boolean isFront, TXCloudVideoView view) {
        cloud().startLocalPreview(isFront, view);
    }

    public void stopCameraPreview() {
        cloud().stopLocalPreview();
    }

    public void switchCamera(boolean isFront) {
        cloud().getDeviceManager().switchCamera(isFront);
    }

    public void enableAudioEvaluation(boolean enable) {
        mAudioEvaluation = enable;
        // 300 is the interval in ms for volume reports and 0 turns them off; mAudioEvaluation also
        // gates onUserVoiceVolume below.
        cloud().enableAudioVolumeEvaluation(enable ? 300 : 0);
    }

    public void muteLocalAudio(boolean mute) {
        cloud().muteLocalAudio(mute);
    }

    public void muteLocalVideo(boolean mute) {
        cloud().muteLocalVideo(mute);
    }

    /**
     * The set mirrors what was sent to TRTC and is emptied on leave; a user is also dropped from
     * it when they leave the room.
     */
    public void muteRemoteAudio(String userId, boolean mute) {
        if (mute) {
            mMutedRemoteAudio.add(userId);
        } else {
            mMutedRemoteAudio.remove(userId);
        }
        cloud().muteRemoteAudio(userId, mute);
    }

    /**
     * The callback reports 0 as soon as the request is made, whether or not the user's video ever
     * arrives.
     */
    public void startRemoteView(String userId, TXCloudVideoView view, TRTCMeetingCallback.ActionCallback callback) {
        cloud().startRemoteView(userId, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG, view);
        if (callback != null) {
            callback.onCallback(0, "start remote view " + userId);
        }
    }

    public void stopRemoteView(String userId, TRTCMeetingCallback.ActionCallback callback) {
        cloud().stopRemoteView(userId, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG);
        if (callback != null) {
            callback.onCallback(0, "stop remote view " + userId);
        }
    }

    public TXBeautyManager getBeautyManager() {
        return cloud().getBeautyManager();
    }

    private final TRTCCloudListener mListener = new TRTCCloudListener() {
        @Override
        public void onError(int errCode, String errMsg, Bundle extraInfo) {
            if (mDelegate != null) {
                mDelegate.onError(errCode, errMsg);
            }
        }

        @Override
        public void onEnterRoom(long result) {
            // The callback is read and cleared before it is called, so an enterMeeting made from
            // inside it keeps its own new callback.
            TRTCMeetingCallback.ActionCallback callback = mEnterCallback;
            mEnterCallback = null;
            if (callback != null) {
                // A positive result maps to code 0; otherwise the result itself is passed on, for
                // example -1 becomes code -1.
                if (result > 0) {
                    callback.onCallback(0, "enter room success");
                } else {
                    callback.onCallback((int) result, "enter room fail");
                }
            }
        }

        @Override
        public void onExitRoom(int reason) {
            // The leaveMeeting callback runs first, then the delegate hears onExitRoom with TRTC's
            // reason.
            TRTCMeetingCallback.ActionCallback callback = mExitCallback;
            mExitCallback = null;
            if (callback != null) {
                callback.onCallback(0, "exit room success");
            }
            if (mDelegate != null) {
                mDelegate.onExitRoom(reason);
            }
        }

        @Override
        public void onRemoteUserEnterRoom(String userId) {
            if (mDelegate != null) {
                mDelegate.onUserEnterRoom(userId);
            }
        }

        @Override
        public void onRemoteUserLeaveRoom(String userId, int reason) {
            // Forgets any local mute of the user who left, so the set holds only users still in
            // the room.
            mMutedRemoteAudio.remove(userId);
            if (mDelegate != null) {
                mDelegate.onUserLeaveRoom(userId);
            }
        }

        @Override
        public void onUserVideoAvailable(String userId, boolean available) {
            if (mDelegate != null) {
                mDelegate.onUserVideoAvailable(userId, available);
            }
        }

        @Override
        public void onUserAudioAvailable(String userId, boolean available) {
            if (mDelegate != null) {
                mDelegate.onUserAudioAvailable(userId, available);
            }
        }

        @Override
        public void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> userVolumes, int totalVolume) {
            // Reports are dropped unless enableAudioEvaluation(true) was called, even when TRTC
            // still delivers them.
            if (mDelegate == null || !mAudioEvaluation) {
                return;
            }
            for (TRTCCloudDef.TRTCVolumeInfo info : userVolumes) {
                // An entry with an empty user id is reported under the own mUserId; each entry
                // gets its own onUserVolumeUpdate before the whole list goes to onUserVoiceVolume.
                mDelegate.onUserVolumeUpdate(TextUtils.isEmpty(info.userId) ? mUserId : info.userId, info.volume);
            }
            mDelegate.onUserVoiceVolume(userVolumes, totalVolume);
        }

        @Override
        public void onNetworkQuality(TRTCCloudDef.TRTCQuality localQuality, ArrayList<TRTCCloudDef.TRTCQuality> remoteQuality) {
            if (mDelegate != null) {
                mDelegate.onNetworkQuality(localQuality, remoteQuality);
            }
        }
    };
}
