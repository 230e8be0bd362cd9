/*
 * Stand-in for the Tencent TRTC/LiteAV SDK class of this name (the real SDK loads native code and
 * drives the camera, microphone and a media server). It keeps the room state in memory and hands
 * the room events back to the listener on the main thread. Another participant's stream comes in
 * through deliverRemoteStream, the stand-in's receiving side (as another device's would).
 */
package com.tencent.trtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.liteav.device.TXDeviceManager;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.HashMap;
import java.util.Map;

public class TRTCCloud {

    /** Margins of the debug overlay drawn on a user's video view. */
    public static class TRTCViewMargin {
        public float leftMargin;
        public float rightMargin;
        public float topMargin;
        public float bottomMargin;

        public TRTCViewMargin(float leftMargin, float rightMargin, float topMargin, float bottomMargin) {
            this.leftMargin = leftMargin;
            this.rightMargin = rightMargin;
            this.topMargin = topMargin;
            this.bottomMargin = bottomMargin;
        }
    }

    /** Code reported for an entry without app id, user, signature or room. */
    public static final int ERR_ENTER_ROOM_PARAM_NULL = -3316;

    private static TRTCCloud sInstance;
    private static String sLogDir;

    private final Handler main = new Handler(Looper.getMainLooper());
    private TRTCCloudListener listener;
    private TRTCCloudDef.TRTCParams room;
    private TXCloudVideoView localView;
    private final Map<String, TXCloudVideoView> remoteViews = new HashMap<>();
    private final Map<String, Boolean> remoteAudioMuted = new HashMap<>();
    private boolean frontCamera = true;
    private boolean localAudio;
    private boolean audioMuted;
    private boolean videoMuted;
    private int volumeInterval;
    private final TXDeviceManager deviceManager = new TXDeviceManager() {
        @Override
        public int switchCamera(boolean front) {
            frontCamera = front;
            return 0;
        }

        @Override
        public boolean isFrontCamera() {
            return frontCamera;
        }
    };
    private final TXBeautyManager beautyManager = new TXBeautyManager.Settings();

    protected TRTCCloud() {
    }

    public static synchronized TRTCCloud sharedInstance(Context context) {
        if (sInstance == null) {
            sInstance = new TRTCCloud();
        }
        return sInstance;
    }

    public static synchronized void destroySharedInstance() {
        sInstance = null;
    }

    public static void setLogDirPath(String path) {
        sLogDir = path;
    }

    public void setListener(TRTCCloudListener listener) {
        this.listener = listener;
    }

    /** Enters the room named by the params; onEnterRoom reports the elapsed time or the error. */
    public void enterRoom(final TRTCCloudDef.TRTCParams params, int scene) {
        final long start = SystemClock.elapsedRealtime();
        final boolean valid = params != null && params.sdkAppId != 0 && !TextUtils.isEmpty(params.userId)
                && !TextUtils.isEmpty(params.userSig) && (params.roomId != 0 || !TextUtils.isEmpty(params.strRoomId));
        if (valid) {
            room = params;
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                TRTCCloudListener l = listener;
                if (l == null) {
                    return;
                }
                if (valid) {
                    l.onEnterRoom(Math.max(1, SystemClock.elapsedRealtime() - start));
                } else {
                    l.onError(ERR_ENTER_ROOM_PARAM_NULL, "enter room param null", null);
                    l.onEnterRoom(ERR_ENTER_ROOM_PARAM_NULL);
                }
            }
        });
    }

    public void exitRoom() {
        final boolean wasIn = room != null;
        room = null;
        remoteViews.clear();
        main.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null && wasIn) {
                    listener.onExitRoom(0);
                }
            }
        });
    }

    /**
     * Another participant (userId, on another device) starts (available) or stops publishing its
     * camera and microphone in roomId: heard when this device is in that room.
     */
    public void deliverRemoteStream(String roomId, final String userId, final boolean available) {
        final TRTCCloudDef.TRTCParams in = room;
        if (in == null || userId.equals(in.userId) || !(roomId.equals(in.strRoomId) || roomId.equals(String.valueOf(in.roomId)))) {
            return;
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                TRTCCloudListener l = listener;
                if (l == null) {
                    return;
                }
                if (available) {
                    l.onRemoteUserEnterRoom(userId);
                }
                l.onUserVideoAvailable(userId, available);
                l.onUserAudioAvailable(userId, available);
                if (!available) {
                    l.onRemoteUserLeaveRoom(userId, 0);
                }
            }
        });
    }

    public void startLocalPreview(boolean frontCamera, TXCloudVideoView view) {
        this.frontCamera = frontCamera;
        this.localView = view;
    }

    public void updateLocalView(TXCloudVideoView view) {
        this.localView = view;
    }

    public void stopLocalPreview() {
        this.localView = null;
    }

    public void startLocalAudio(int quality) {
        localAudio = true;
    }

    public void stopLocalAudio() {
        localAudio = false;
    }

    public void muteLocalAudio(boolean mute) {
        audioMuted = mute;
    }

    public void muteLocalVideo(boolean mute) {
        videoMuted = mute;
    }

    /** The capture volume 0-100: 0 while the microphone is off or muted. */
    public int getAudioCaptureVolume() {
        return localAudio && !audioMuted ? 100 : 0;
    }

    public void enableAudioVolumeEvaluation(int intervalMs) {
        volumeInterval = intervalMs;
    }

    public void startRemoteView(String userId, int streamType, TXCloudVideoView view) {
        remoteViews.put(userId + "#" + streamType, view);
        if (view != null) {
            view.setUserId(userId);
        }
    }

    public void updateRemoteView(String userId, int streamType, TXCloudVideoView view) {
        startRemoteView(userId, streamType, view);
    }

    public void stopRemoteView(String userId, int streamType) {
        remoteViews.remove(userId + "#" + streamType);
    }

    public void muteRemoteAudio(String userId, boolean mute) {
        remoteAudioMuted.put(userId, mute);
    }

    public TXDeviceManager getDeviceManager() {
        return deviceManager;
    }

    public TXBeautyManager getBeautyManager() {
        return beautyManager;
    }
}
