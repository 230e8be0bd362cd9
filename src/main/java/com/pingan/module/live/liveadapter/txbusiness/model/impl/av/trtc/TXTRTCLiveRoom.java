/*
 * The process's one TRTC room of the live module, used by the group discussion (enter and leave a
 * discussion room, publish the own camera and microphone, play the others' streams) and by the
 * pre-live camera check (camera preview, beauty). It turns the TRTCCloud listener's events into
 * ITXTRTCLiveRoomDelegate calls for every delegate added, and reports the result of entering and
 * leaving through the caller's TXCallback (code 0 for success). The big live room (TRTCLiveRoomImpl)
 * runs on it too, through ITRTCTXLiveRoom: entering with a role (TRTCRoleAnchor 20 / TRTCRoleAudience
 * 21), local camera/microphone and remote playback. Settings the TRTC stand-in has no call for
 * (remote audio mute, audio quality, mirror, debug view, mixing, screen capture) are kept here.
 */
package com.pingan.module.live.liveadapter.txbusiness.model.impl.av.trtc;

import android.content.Context;
import android.os.Bundle;

import com.pingan.base.util.AppUtils;
import com.pingan.common.core.log.XJLLog;
import com.pingan.module.live.liveadapter.txbusiness.model.impl.base.TXCallback;
import com.tencent.liteav.audio.TXAudioEffectManager;
import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Drives the single TRTCCloud instance and keeps the state the other calls rely on. The cloud is
 * created lazily by cloud(), with mListener attached, the first time any method needs it.
 * enterRoom, enterDisCussRoom and exitRoom each park a single callback in a slot, which mListener
 * takes and clears on the matching TRTC event, and the mIsEnterRoom and mEntering flags track
 * where the room stands in between. Remote playback is tracked in maps keyed "userId#streamType",
 * so stopAllPlay and muteAllRemoteVideo can act on every stream. Several setters only record their
 * value in a field.
 */
public class TXTRTCLiveRoom implements ITRTCTXLiveRoom {
    private static final String TAG = "TXTRTCLiveRoom";
    /**
     * It is created on the first getInstance call and is never cleared.
     */
    private static TXTRTCLiveRoom sInstance;

    /**
     * The listener loops over this list; because it copies on write, adding or removing a delegate
     * during dispatch does not break the loop, and the change takes effect from the next event.
     */
    private final List<ITXTRTCLiveRoomDelegate> mDelegates = new CopyOnWriteArrayList<>();
    /** Remote streams being played, keyed by user id and stream type. */
    private final Map<String, Integer> mPlaying = new HashMap<>();
    /** Fill (true) or fit (false) of each remote stream, keyed like mPlaying. */
    private final Map<String, Boolean> mFillModes = new HashMap<>();
    /**
     * It stays null until cloud() first runs, whether through init or any other call.
     */
    private TRTCCloud mTRTCCloud;
    /**
     * This slot holds one pending callback. A second enter call before onEnterRoom replaces the
     * first callback, which then never hears.
     */
    private TXCallback mEnterCallback;
    /**
     * Set by exitDiscussRoom and consumed once by onExitRoom.
     */
    private TXCallback mExitCallback;
    /**
     * Becomes true only when onEnterRoom reports a result above 0, and false after onExitRoom.
     */
    private boolean mIsEnterRoom;
    /** An enterRoom call is waiting for onEnterRoom. */
    private boolean mEntering;
    /** Views of the remote streams being played, kept so muteAllRemoteVideo(false) can restore them. */
    private final Map<String, TXCloudVideoView> mPlayViews = new HashMap<>();
    /**
     * Holds each user's mute choice, which only isRemoteAudioMuted reads.
     */
    private final Map<String, Boolean> mRemoteAudioMuted = new HashMap<>();
    private boolean mAllRemoteAudioMuted;
    private boolean mAllRemoteVideoMuted;
    /**
     * Starts at 0, which is what startLocalAudio uses until setAudioQuality is called.
     */
    private int mAudioQuality;
    private boolean mMirror;
    private boolean mShowDebugView;
    private List<TXTRTCMixUser> mMixUsers = new ArrayList<>();

    /**
     * Synchronized so that two threads cannot create two rooms.
     */
    public static synchronized TXTRTCLiveRoom getInstance() {
        if (sInstance == null) {
            sInstance = new TXTRTCLiveRoom();
        }
        return sInstance;
    }

    private TXTRTCLiveRoom() {
    }

    /**
     * Falls back on the application context, so calls made before init still create the cloud.
     */
    private TRTCCloud cloud() {
        return cloud(AppUtils.getApplicationContext());
    }

    /**
     * Synchronized so the cloud is created and given its listener exactly once; any context passed
     * after that is ignored.
     */
    private synchronized TRTCCloud cloud(Context context) {
        if (mTRTCCloud == null) {
            mTRTCCloud = TRTCCloud.sharedInstance(context);
            mTRTCCloud.setListener(mListener);
        }
        return mTRTCCloud;
    }

    @Override
    public void addDelegate(ITXTRTCLiveRoomDelegate delegate) {
        // Ignores null and duplicates, so a delegate added twice still gets each event once.
        if (delegate != null && !mDelegates.contains(delegate)) {
            mDelegates.add(delegate);
        }
    }

    @Override
    public void removeDelegate(ITXTRTCLiveRoomDelegate delegate) {
        // Removing a delegate that was never added does nothing.
        mDelegates.remove(delegate);
    }

    @Override
    public boolean isEnterRoom() {
        return mIsEnterRoom;
    }

    /** Enters the discussion room roomId as userId; callback hears 0 once in, else the error. */
    public void enterDisCussRoom(int sdkAppId, String roomId, String userId, String userSig, TXCallback callback) {
        XJLLog.i(TAG, "enterDisCussRoom room=" + roomId + " user=" + userId);
        TRTCCloudDef.TRTCParams params = new TRTCCloudDef.TRTCParams();
        params.sdkAppId = sdkAppId;
        params.userId = userId;
        params.userSig = userSig;
        // The room is named by a string, and no role is set for the video-call scene.
        params.strRoomId = roomId;
        // The callback and the mEntering flag are set before the entry starts, so onEnterRoom
        // finds them and an early exit is still treated as being in a room.
        mEnterCallback = callback;
        mEntering = true;
        // The listener is set again so that events reach this object even if the shared
        // TRTCCloud's listener was changed elsewhere.
        cloud().setListener(mListener);
        cloud().enterRoom(params, TRTCCloudDef.TRTC_APP_SCENE_VIDEOCALL);
    }

    /** Leaves the room; callback hears 0 once out. */
    public void exitDiscussRoom(TXCallback callback) {
        // The remote maps are cleared at once, before the exit finishes.
        mExitCallback = callback;
        mPlaying.clear();
        mPlayViews.clear();
        // When neither in a room nor entering, the exit answers 0 "not in room" at once and skips
        // exitRoom. The slot is cleared so that a later onExitRoom cannot call the same callback a
        // second time.
        if (!mIsEnterRoom && !mEntering) {
            mExitCallback = null;
            if (callback != null) {
                callback.onCallback(0, "not in room");
            }
            return;
        }
        cloud().exitRoom();
    }

    public void startDiscussVideo(boolean frontCamera, TXCloudVideoView view, TXCallback callback) {
        cloud().startLocalPreview(frontCamera, view);
        // The audio quality here is fixed at 0 rather than mAudioQuality.
        cloud().startLocalAudio(0);
        // Code 0 is reported right after the calls are made, not on any confirmation from TRTC.
        if (callback != null) {
            callback.onCallback(0, "start local video");
        }
    }

    public void stopDiscussVideo() {
        cloud().stopLocalPreview();
        cloud().stopLocalAudio();
    }

    @Override
    public void startCameraPreview(boolean frontCamera, TXCloudVideoView view, TXCallback callback) {
        cloud().startLocalPreview(frontCamera, view);
        if (callback != null) {
            callback.onCallback(0, "start camera preview");
        }
    }

    @Override
    public void stopCameraPreview() {
        cloud().stopLocalPreview();
    }

    @Override
    public void muteLocalAudio(boolean mute) {
        cloud().muteLocalAudio(mute);
    }

    @Override
    public void muteLocalVideo(boolean mute) {
        cloud().muteLocalVideo(mute);
    }

    @Override
    public void switchCamera() {
        // When the front camera is in use this asks for the back one, and the other way round.
        cloud().getDeviceManager().switchCamera(!cloud().getDeviceManager().isFrontCamera());
    }

    @Override
    public void startPlay(String userId, int streamType, TXCloudVideoView view, TXCallback callback) {
        // The view is kept even while all remote video is muted, so muteAllRemoteVideo(false) can
        // show it later. For example, user 42 with stream type 2 is stored under "42#2".
        mPlayViews.put(key(userId, streamType), view);
        if (!mAllRemoteVideoMuted) {
            cloud().startRemoteView(userId, streamType, view);
        }
        mPlaying.put(key(userId, streamType), streamType);
        if (callback != null) {
            callback.onCallback(0, "start play " + userId);
        }
    }

    @Override
    public void stopPlay(String userId, int streamType, TXCallback callback) {
        cloud().stopRemoteView(userId, streamType);
        mPlaying.remove(key(userId, streamType));
        mPlayViews.remove(key(userId, streamType));
        if (callback != null) {
            callback.onCallback(0, "stop play " + userId);
        }
    }

    @Override
    public void stopAllPlay() {
        // Loops over a copy. The user id is recovered by cutting at the last '#', so an id that
        // itself contains '#' survives: "a#b#2" gives "a#b".
        for (Map.Entry<String, Integer> e : new HashMap<>(mPlaying).entrySet()) {
            cloud().stopRemoteView(e.getKey().substring(0, e.getKey().lastIndexOf('#')), e.getValue());
        }
        mPlaying.clear();
        mPlayViews.clear();
    }

    /** Whether the remote stream fills its window (cropping) or fits in it. */
    public void setStreamFillMode(String userId, int streamType, boolean isFill) {
        // The choice is only recorded in mFillModes.
        mFillModes.put(key(userId, streamType), isFill);
    }

    @Override
    public TXBeautyManager getTXBeautyManager() {
        return cloud().getBeautyManager();
    }

    @Override
    public void init(Context context) {
        // Hands the application context on, and null stays null.
        cloud(context == null ? null : context.getApplicationContext());
    }

    /** Enters the live room strRoomId with role (TRTCRoleAnchor 20 or TRTCRoleAudience 21). */
    @Override
    public void enterRoom(int sdkAppId, String userId, String userSig, String strRoomId, int role, TXCallback callback) {
        XJLLog.i(TAG, "enterRoom room=" + strRoomId + " user=" + userId + " role=" + role);
        TRTCCloudDef.TRTCParams params = new TRTCCloudDef.TRTCParams();
        params.sdkAppId = sdkAppId;
        params.userId = userId;
        params.userSig = userSig;
        params.strRoomId = strRoomId;
        // The role is set only in this live-scene entry, unlike enterDisCussRoom.
        params.role = role;
        mEnterCallback = callback;
        mEntering = true;
        cloud().setListener(mListener);
        cloud().enterRoom(params, TRTCCloudDef.TRTC_APP_SCENE_LIVE);
    }

    @Override
    public void exitRoom(TXCallback callback) {
        // The live room leaves through the same path as the discussion room, including the
        // immediate answer when no room was entered.
        exitDiscussRoom(callback);
    }

    @Override
    public void muteAllRemoteAudio(boolean mute) {
        // Only sets the flag that isRemoteAudioMuted reads.
        mAllRemoteAudioMuted = mute;
    }

    @Override
    public void muteRemoteAudio(String userId, boolean mute) {
        mRemoteAudioMuted.put(userId, mute);
    }

    /** Whether userId's audio is muted here, one by one or all together. */
    public boolean isRemoteAudioMuted(String userId) {
        Boolean muted = mRemoteAudioMuted.get(userId);
        // The all-users flag wins: if it is true, every user reads as muted; if it is false, only
        // users stored as true do.
        return mAllRemoteAudioMuted || (muted != null && muted);
    }

    /** Stops showing every remote video (the streams stay subscribed) or shows them again. */
    @Override
    public void muteAllRemoteVideo(boolean mute) {
        // The flag is stored before the loop, so a later startPlay also respects it. Unmuting
        // restores each stream to the view that startPlay saved.
        mAllRemoteVideoMuted = mute;
        for (Map.Entry<String, Integer> e : new HashMap<>(mPlaying).entrySet()) {
            String userId = e.getKey().substring(0, e.getKey().lastIndexOf('#'));
            if (mute) {
                cloud().stopRemoteView(userId, e.getValue());
            } else {
                cloud().startRemoteView(userId, e.getValue(), mPlayViews.get(e.getKey()));
            }
        }
    }

    @Override
    public void setDebugViewMargin(String userId, TRTCCloud.TRTCViewMargin margin) {
    }

    @Override
    public void setMixConfig(List<TXTRTCMixUser> streamList, boolean isQCloud) {
        // Keeps a copy of the list, or an empty list when null is passed.
        mMixUsers = streamList == null ? new ArrayList<TXTRTCMixUser>() : new ArrayList<>(streamList);
    }

    @Override
    public void setAudioQuality(int audioQuality) {
        mAudioQuality = audioQuality;
    }

    @Override
    public void showVideoDebugLog(boolean isShow) {
        mShowDebugView = isShow;
    }

    /** The TRTC stand-in has no audio effects. */
    @Override
    public TXAudioEffectManager getAudioEffectManager() {
        return null;
    }

    @Override
    public void startLocalAudio(TXCallback callback) {
        // Uses the quality stored by setAudioQuality, which is 0 by default.
        cloud().startLocalAudio(mAudioQuality);
        if (callback != null) {
            callback.onCallback(0, "start local audio");
        }
    }

    @Override
    public void stopLocalAudio(boolean isCloseCamera) {
        cloud().stopLocalAudio();
    }

    @Override
    public void setMirror(boolean isMirror) {
        mMirror = isMirror;
    }

    @Override
    public void startLocalPreview(boolean frontCamera, TXCloudVideoView cloudVideoView, TXCallback callback) {
        cloud().startLocalPreview(frontCamera, cloudVideoView);
        if (callback != null) {
            callback.onCallback(0, "start local preview");
        }
    }

    @Override
    public void stopLocalPreview(boolean isStopCamera) {
        cloud().stopLocalPreview();
    }

    /** The TRTC stand-in cannot capture the screen: the callback hears an error. */
    @Override
    public void startScreenCapture(TRTCCloudDef.TRTCVideoEncParam encodeParams, TRTCCloudDef.TRTCScreenShareParams screenParams,
                                   TXCallback callback) {
        if (callback != null) {
            callback.onCallback(-1, "screen capture not supported");
        }
    }

    @Override
    public void stopScreenCapture(boolean isCloseCamera) {
    }

    /**
     * The key that mPlaying, mPlayViews and mFillModes share; stopAllPlay and muteAllRemoteVideo
     * split it back apart at the last '#'.
     */
    private static String key(String userId, int streamType) {
        return userId + "#" + streamType;
    }

    /**
     * All TRTCCloud events arrive here and are turned into callback or delegate calls.
     */
    private final TRTCCloudListener mListener = new TRTCCloudListener() {
        @Override
        public void onEnterRoom(long result) {
            // A result above 0 means success; anything else is passed on as the code. For example,
            // 350 gives 0 "enter room success", and -5 gives -5 "enter room fail".
            mIsEnterRoom = result > 0;
            mEntering = false;
            // The callback is taken and its slot cleared before it is called, so each enter call
            // is answered once.
            TXCallback callback = mEnterCallback;
            mEnterCallback = null;
            if (callback != null) {
                callback.onCallback(result > 0 ? 0 : (int) result, result > 0 ? "enter room success" : "enter room fail");
            }
        }

        @Override
        public void onExitRoom(int reason) {
            mIsEnterRoom = false;
            mEntering = false;
            // The exit callback runs first, then every delegate gets onExitRoom with TRTC's
            // reason.
            TXCallback callback = mExitCallback;
            mExitCallback = null;
            if (callback != null) {
                callback.onCallback(0, "exit room");
            }
            for (ITXTRTCLiveRoomDelegate d : mDelegates) {
                d.onExitRoom(reason);
            }
        }

        @Override
        public void onError(int errCode, String errMsg, Bundle extraInfo) {
            for (ITXTRTCLiveRoomDelegate d : mDelegates) {
                d.onError(errCode, errMsg);
            }
        }

        @Override
        public void onWarning(int warningCode, String warningMsg, Bundle extraInfo) {
            for (ITXTRTCLiveRoomDelegate d : mDelegates) {
                d.onWarning(warningCode, warningMsg, extraInfo);
            }
        }

        @Override
        public void onRemoteUserEnterRoom(String userId) {
            // Every remote user who enters is reported as an anchor, whatever their role.
            for (ITXTRTCLiveRoomDelegate d : mDelegates) {
                d.onTRTCAnchorEnter(userId);
            }
        }

        @Override
        public void onRemoteUserLeaveRoom(String userId, int reason) {
            for (ITXTRTCLiveRoomDelegate d : mDelegates) {
                d.onTRTCAnchorExit(userId);
            }
        }

        @Override
        public void onUserVideoAvailable(String userId, boolean available) {
            for (ITXTRTCLiveRoomDelegate d : mDelegates) {
                if (available) {
                    // Video availability is always reported as the big stream type.
                    d.onTRTCStreamAvailable(userId, TRTCStreamType.VIDEO_BIG);
                } else {
                    d.onTRTCStreamUnavailable(userId, TRTCStreamType.VIDEO_BIG);
                }
            }
        }

        @Override
        public void onUserAudioAvailable(String userId, boolean available) {
            for (ITXTRTCLiveRoomDelegate d : mDelegates) {
                if (available) {
                    // Audio is reported with TRTCStreamType.AUDIO, which isAudio recognises.
                    d.onTRTCAudioAvailable(userId, TRTCStreamType.AUDIO);
                } else {
                    d.onTRTCAudioUnavailable(userId, TRTCStreamType.AUDIO);
                }
            }
        }

        @Override
        public void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> userVolumes, int totalVolume) {
            // The volume list is passed on unchanged; per-user splitting is left to
            // TRTCLiveRoomImpl.
            for (ITXTRTCLiveRoomDelegate d : mDelegates) {
                d.onUserVolumeUpdate(userVolumes, totalVolume);
            }
        }

        @Override
        public void onNetworkQuality(TRTCCloudDef.TRTCQuality localQuality, ArrayList<TRTCCloudDef.TRTCQuality> remoteQuality) {
            for (ITXTRTCLiveRoomDelegate d : mDelegates) {
                d.onNetworkQuality(localQuality, remoteQuality);
            }
        }
    };
}
