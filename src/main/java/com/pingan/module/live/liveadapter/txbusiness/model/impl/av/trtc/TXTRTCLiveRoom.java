/*
 * The process's one TRTC room of the live module, used by the group discussion (enter and leave a
 * discussion room, publish the own camera and microphone, play the others' streams) and by the
 * pre-live camera check (camera preview, beauty). It turns the TRTCCloud listener's events into
 * ITXTRTCLiveRoomDelegate calls for every delegate added, and reports the result of entering and
 * leaving through the caller's TXCallback (code 0 for success).
 */
package com.pingan.module.live.liveadapter.txbusiness.model.impl.av.trtc;

import android.os.Bundle;

import com.pingan.base.util.AppUtils;
import com.pingan.common.core.log.XJLLog;
import com.pingan.module.live.liveadapter.txbusiness.model.impl.base.TXCallback;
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

public class TXTRTCLiveRoom {
    private static final String TAG = "TXTRTCLiveRoom";
    private static TXTRTCLiveRoom sInstance;

    private final List<ITXTRTCLiveRoomDelegate> mDelegates = new CopyOnWriteArrayList<>();
    /** Remote streams being played, keyed by user id and stream type. */
    private final Map<String, Integer> mPlaying = new HashMap<>();
    /** Fill (true) or fit (false) of each remote stream, keyed like mPlaying. */
    private final Map<String, Boolean> mFillModes = new HashMap<>();
    private TRTCCloud mTRTCCloud;
    private TXCallback mEnterCallback;
    private TXCallback mExitCallback;
    private boolean mIsEnterRoom;

    public static synchronized TXTRTCLiveRoom getInstance() {
        if (sInstance == null) {
            sInstance = new TXTRTCLiveRoom();
        }
        return sInstance;
    }

    private TXTRTCLiveRoom() {
    }

    private TRTCCloud cloud() {
        if (mTRTCCloud == null) {
            mTRTCCloud = TRTCCloud.sharedInstance(AppUtils.getApplicationContext());
            mTRTCCloud.setListener(mListener);
        }
        return mTRTCCloud;
    }

    public void addDelegate(ITXTRTCLiveRoomDelegate delegate) {
        if (delegate != null && !mDelegates.contains(delegate)) {
            mDelegates.add(delegate);
        }
    }

    public void removeDelegate(ITXTRTCLiveRoomDelegate delegate) {
        mDelegates.remove(delegate);
    }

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
        params.strRoomId = roomId;
        mEnterCallback = callback;
        cloud().enterRoom(params, TRTCCloudDef.TRTC_APP_SCENE_VIDEOCALL);
    }

    /** Leaves the room; callback hears 0 once out. */
    public void exitDiscussRoom(TXCallback callback) {
        mExitCallback = callback;
        mPlaying.clear();
        if (!mIsEnterRoom) {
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
        cloud().startLocalAudio(0);
        if (callback != null) {
            callback.onCallback(0, "start local video");
        }
    }

    public void stopDiscussVideo() {
        cloud().stopLocalPreview();
        cloud().stopLocalAudio();
    }

    public void startCameraPreview(boolean frontCamera, TXCloudVideoView view, TXCallback callback) {
        cloud().startLocalPreview(frontCamera, view);
        if (callback != null) {
            callback.onCallback(0, "start camera preview");
        }
    }

    public void stopCameraPreview() {
        cloud().stopLocalPreview();
    }

    public void muteLocalAudio(boolean mute) {
        cloud().muteLocalAudio(mute);
    }

    public void muteLocalVideo(boolean mute) {
        cloud().muteLocalVideo(mute);
    }

    public void switchCamera() {
        cloud().getDeviceManager().switchCamera(!cloud().getDeviceManager().isFrontCamera());
    }

    public void startPlay(String userId, int streamType, TXCloudVideoView view, TXCallback callback) {
        cloud().startRemoteView(userId, streamType, view);
        mPlaying.put(key(userId, streamType), streamType);
        if (callback != null) {
            callback.onCallback(0, "start play " + userId);
        }
    }

    public void stopPlay(String userId, int streamType, TXCallback callback) {
        cloud().stopRemoteView(userId, streamType);
        mPlaying.remove(key(userId, streamType));
        if (callback != null) {
            callback.onCallback(0, "stop play " + userId);
        }
    }

    public void stopAllPlay() {
        for (Map.Entry<String, Integer> e : new HashMap<>(mPlaying).entrySet()) {
            cloud().stopRemoteView(e.getKey().substring(0, e.getKey().lastIndexOf('#')), e.getValue());
        }
        mPlaying.clear();
    }

    /** Whether the remote stream fills its window (cropping) or fits in it. */
    public void setStreamFillMode(String userId, int streamType, boolean isFill) {
        mFillModes.put(key(userId, streamType), isFill);
    }

    public TXBeautyManager getTXBeautyManager() {
        return cloud().getBeautyManager();
    }

    private static String key(String userId, int streamType) {
        return userId + "#" + streamType;
    }

    private final TRTCCloudListener mListener = new TRTCCloudListener() {
        @Override
        public void onEnterRoom(long result) {
            mIsEnterRoom = result > 0;
            TXCallback callback = mEnterCallback;
            mEnterCallback = null;
            if (callback != null) {
                callback.onCallback(result > 0 ? 0 : (int) result, result > 0 ? "enter room success" : "enter room fail");
            }
        }

        @Override
        public void onExitRoom(int reason) {
            mIsEnterRoom = false;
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
                    d.onTRTCAudioAvailable(userId, TRTCStreamType.AUDIO);
                } else {
                    d.onTRTCAudioUnavailable(userId, TRTCStreamType.AUDIO);
                }
            }
        }

        @Override
        public void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> userVolumes, int totalVolume) {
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
