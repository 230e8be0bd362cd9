/*
 * The live room component behind TRTCLiveRoom: audio/video on the process's TRTC room
 * (TXTRTCLiveRoom) and messages on the IM service (TXRoomService). login logs in to IM and keeps
 * the app id, user and signature for entering; enterRoom enters the TRTC room (the room id as its
 * name, with the role the caller gives: TRTCRoleAnchor 20 or TRTCRoleAudience 21) and joins the IM
 * group of the same id. TRTC and IM events are handed to the one TRTCLiveRoomDelegate set.
 */
package com.pingan.module.live.liveadapter.txbusiness.model.impl;

import android.content.Context;
import android.os.Bundle;

import com.pingan.common.core.log.XJLLog;
import com.pingan.module.live.liveadapter.txbusiness.model.TRTCLiveRoom;
import com.pingan.module.live.liveadapter.txbusiness.model.TRTCLiveRoomCallback;
import com.pingan.module.live.liveadapter.txbusiness.model.TRTCLiveRoomDef;
import com.pingan.module.live.liveadapter.txbusiness.model.TRTCLiveRoomDelegate;
import com.pingan.module.live.liveadapter.txbusiness.model.impl.av.trtc.ITXTRTCLiveRoomDelegate;
import com.pingan.module.live.liveadapter.txbusiness.model.impl.av.trtc.TXTRTCLiveRoom;
import com.pingan.module.live.liveadapter.txbusiness.model.impl.base.TXCallback;
import com.pingan.module.live.liveadapter.txbusiness.model.impl.room.impl.TXRoomService;
import com.tencent.liteav.audio.TXAudioEffectManager;
import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;

import java.nio.charset.Charset;
import java.util.ArrayList;

/**
 * Serves as the live room behind the TRTCLiveRoom API by passing each call to one of two
 * process-wide objects: media calls go to the TRTC room (mAV) and group or user messages to the IM
 * service (mIM). The ActionCallbacks that callers pass are wrapped into TXCallbacks by toTX, so a
 * null callback only drops the result. login must come before enterRoom, because enterRoom reads
 * the app id, user and signature that login stores. Events coming back from both services reach
 * the single mDelegate, and they are dropped while it is null.
 */
public class TRTCLiveRoomImpl extends TRTCLiveRoom implements ITXTRTCLiveRoomDelegate, TXRoomService.Delegate {
    private static final String TAG = "TRTCLiveRoomImpl";
    private static final Charset UTF8 = Charset.forName("UTF-8");

    /**
     * There is one per process, from the first sharedInstance call until destroySharedInstance
     * clears it.
     */
    private static TRTCLiveRoomImpl sInstance;

    private final TXTRTCLiveRoom mAV;
    private final TXRoomService mIM;
    private TRTCLiveRoomDelegate mDelegate;
    private int mSdkAppId;
    private String mUserId;
    private String mUserSig;

    /**
     * The context is used only when the instance is first built, so later callers get the existing
     * instance and their context is ignored.
     */
    public static synchronized TRTCLiveRoomImpl sharedInstance(Context context) {
        if (sInstance == null) {
            sInstance = new TRTCLiveRoomImpl(context);
        }
        return sInstance;
    }

    /**
     * Detaches the instance from both shared services so their events stop reaching it. It does
     * not leave any room, and the next sharedInstance call builds a fresh instance that registers
     * itself again.
     */
    public static synchronized void destroySharedInstance() {
        if (sInstance != null) {
            sInstance.mAV.removeDelegate(sInstance);
            sInstance.mIM.setDelegate(null);
            sInstance = null;
        }
    }

    /**
     * mAV.init creates the shared TRTCCloud and hooks up its listener, so it must run before this
     * object is added as a delegate that can receive events.
     */
    private TRTCLiveRoomImpl(Context context) {
        mAV = TXTRTCLiveRoom.getInstance();
        mAV.init(context);
        mAV.addDelegate(this);
        mIM = TXRoomService.getInstance();
        mIM.setDelegate(this);
    }

    /**
     * Passes the code and message through unchanged, so 0 still means success. A null callback
     * makes the wrapper do nothing.
     */
    private static TXCallback toTX(final TRTCLiveRoomCallback.ActionCallback callback) {
        return new TXCallback() {
            @Override
            public void onCallback(int code, String msg) {
                if (callback != null) {
                    callback.onCallback(code, msg);
                }
            }
        };
    }

    /**
     * The credentials are stored at once, before the IM login answers, so enterRoom uses them
     * whether or not the IM login succeeds.
     */
    @Override
    public void login(int sdkAppId, String userId, String userSig, TRTCLiveRoomDef.TRTCLiveRoomConfig config,
                      TRTCLiveRoomCallback.ActionCallback callback) {
        mSdkAppId = sdkAppId;
        mUserId = userId;
        mUserSig = userSig;
        mIM.login(sdkAppId, userId, userSig, toTX(callback));
    }

    /**
     * Only the IM session is closed; the stored credentials and any TRTC room stay as they are.
     */
    @Override
    public void logout(TRTCLiveRoomCallback.ActionCallback callback) {
        mIM.logout(toTX(callback));
    }

    /**
     * role is TRTCRoleAnchor (20) or TRTCRoleAudience (21). The callback hears the TRTC result once
     * the IM group is joined too (or the first error).
     */
    @Override
    public void enterRoom(int roomId, int role, final TRTCLiveRoomCallback.ActionCallback callback) {
        XJLLog.i(TAG, "enterRoom " + roomId + " role " + role);
        // The same text id names both rooms: room 1234 becomes "1234", which is used as the TRTC
        // strRoomId and as the IM group id.
        final String id = String.valueOf(roomId);
        mAV.enterRoom(mSdkAppId, mUserId, mUserSig, id, role, new TXCallback() {
            @Override
            public void onCallback(int code, final String msg) {
                // If the TRTC entry fails, the IM group is not joined and the caller hears the
                // TRTC code and message once.
                if (code != 0) {
                    if (callback != null) {
                        callback.onCallback(code, msg);
                    }
                    return;
                }
                // The IM join is nested inside the TRTC callback, so the group is joined only
                // after the TRTC entry succeeds.
                mIM.enterRoom(id, new TXCallback() {
                    @Override
                    public void onCallback(int imCode, String imMsg) {
                        if (callback != null) {
                            // When the IM join succeeds, the caller gets code 0 with the TRTC
                            // message ("enter room success" from TXTRTCLiveRoom). When it fails,
                            // the caller gets the IM code and the IM message.
                            callback.onCallback(imCode, imCode == 0 ? msg : imMsg);
                        }
                    }
                });
            }
        });
    }

    @Override
    public void exitRoom(boolean stopCamera, TRTCLiveRoomCallback.ActionCallback callback) {
        // The order is: stop the local preview if asked, stop every remote view, leave the IM
        // group with its result ignored, and leave TRTC last. The caller's callback reports only
        // the TRTC exit, which TXTRTCLiveRoom answers at once with 0 when no room was entered.
        if (stopCamera) {
            mAV.stopLocalPreview(true);
        }
        mAV.stopAllPlay();
        mIM.exitRoom(null);
        mAV.exitRoom(toTX(callback));
    }

    @Override
    public void startPlay(String userId, int streamType, TXCloudVideoView videoView, TRTCLiveRoomCallback.ActionCallback callback) {
        // mAV keeps the view even while all remote video is muted, so the stream can be shown
        // later.
        mAV.startPlay(userId, streamType, videoView, toTX(callback));
    }

    @Override
    public void stopPlay(String userId, int streamType, TRTCLiveRoomCallback.ActionCallback callback) {
        mAV.stopPlay(userId, streamType, toTX(callback));
    }

    @Override
    public void setDelegate(TRTCLiveRoomDelegate delegate) {
        // There is one delegate at a time; setting a new one replaces the old, and null stops all
        // forwarding.
        mDelegate = delegate;
    }

    @Override
    public TRTCLiveRoomDelegate getDelegate() {
        return mDelegate;
    }

    /** Sends message to the room's group; messageType is the message priority. */
    @Override
    public void sendRoomTextMsg(String message, int messageType, TRTCLiveRoomCallback.ActionCallback callback) {
        // The text is sent as UTF-8 bytes, so "hi" becomes 2 bytes, and a null message sends an
        // empty array.
        mIM.sendRoomCustomMsg(message == null ? new byte[0] : message.getBytes(UTF8), messageType, toTX(callback));
    }

    @Override
    public void sendC2CMessage(String userId, String message, int messageType, TXCallback callback) {
        // The TXCallback is handed to mIM as it is, without the toTX wrapping the other methods
        // use.
        mIM.sendC2CCustomMsg(userId, message == null ? new byte[0] : message.getBytes(UTF8), callback);
    }

    @Override
    public void startLocalPreview(boolean frontCamera, TXCloudVideoView view, TRTCLiveRoomCallback.ActionCallback callback) {
        mAV.startLocalPreview(frontCamera, view, toTX(callback));
    }

    @Override
    public void showVideoDebugLog(boolean isShow) {
        mAV.showVideoDebugLog(isShow);
    }

    @Override
    public void stopLocalPreview(boolean stopCamera) {
        mAV.stopLocalPreview(stopCamera);
    }

    @Override
    public void startLocalAudio(TRTCLiveRoomCallback.ActionCallback callback) {
        // The capture quality is whatever setAudioQuality last stored in mAV, and 0 if it was
        // never called.
        mAV.startLocalAudio(toTX(callback));
    }

    @Override
    public void stopLocalAudio(boolean stopAudio) {
        mAV.stopLocalAudio(stopAudio);
    }

    @Override
    public void startScreenCapture(TRTCCloudDef.TRTCVideoEncParam encParams, TRTCCloudDef.TRTCScreenShareParams shareParams,
                                   TXCallback callback) {
        // mAV answers this callback with code -1 and does not start any capture.
        mAV.startScreenCapture(encParams, shareParams, callback);
    }

    @Override
    public void stopScreenCapture(boolean stopScreen) {
        mAV.stopScreenCapture(stopScreen);
    }

    @Override
    public void setAudioQuality(int quality) {
        // The value is only stored; it takes effect on the next startLocalAudio.
        mAV.setAudioQuality(quality);
    }

    @Override
    public void switchCamera() {
        // Flips to the other camera based on whichever one is currently in use.
        mAV.switchCamera();
    }

    @Override
    public void setMirror(boolean enable) {
        mAV.setMirror(enable);
    }

    @Override
    public TXAudioEffectManager getAudioEffectManager() {
        // mAV returns null here, so callers must handle a null manager.
        return mAV.getAudioEffectManager();
    }

    @Override
    public TXBeautyManager getBeautyManager() {
        return mAV.getTXBeautyManager();
    }

    @Override
    public void muteLocalAudio(boolean mute) {
        mAV.muteLocalAudio(mute);
    }

    @Override
    public void muteAllRemoteAudio(boolean mute) {
        // Only sets a flag in mAV, which its isRemoteAudioMuted reports; no call reaches
        // TRTCCloud.
        mAV.muteAllRemoteAudio(mute);
    }

    @Override
    public void muteRemoteAudio(String userID, boolean mute) {
        mAV.muteRemoteAudio(userID, mute);
    }

    @Override
    public void muteLocalVideo(boolean mute) {
        mAV.muteLocalVideo(mute);
    }

    @Override
    public void muteAllRemoteVideo(boolean mute) {
        // mAV stops or restarts the views of the streams it is playing, and the streams stay
        // subscribed.
        mAV.muteAllRemoteVideo(mute);
    }

    @Override
    public void setDebugViewMargin(String userId) {
        // The margin is fixed, not given by the caller: 0, 0, 0.1, 0 in TRTCViewMargin's order.
        mAV.setDebugViewMargin(userId, new TRTCCloud.TRTCViewMargin(0f, 0f, 0.1f, 0f));
    }

    // ---- TRTC events ----

    @Override
    public void onTRTCAnchorEnter(String userId) {
        // Each event below follows the same pattern: it is forwarded only while a delegate is set.
        // TXTRTCLiveRoom raises this one for every remote user who enters, whatever that user's
        // role.
        if (mDelegate != null) {
            mDelegate.onAnchorEnter(userId);
        }
    }

    @Override
    public void onTRTCAnchorExit(String userId) {
        if (mDelegate != null) {
            mDelegate.onAnchorExit(userId);
        }
    }

    @Override
    public void onTRTCStreamAvailable(String userId, int streamType) {
        // Video from TXTRTCLiveRoom always arrives as TRTCStreamType.VIDEO_BIG.
        if (mDelegate != null) {
            mDelegate.onTRTCStreamAvailable(userId, streamType);
        }
    }

    @Override
    public void onTRTCStreamUnavailable(String userId, int streamType) {
        if (mDelegate != null) {
            mDelegate.onTRTCStreamUnavailable(userId, streamType);
        }
    }

    @Override
    public void onTRTCAudioAvailable(String userId, int streamType) {
        // Audio events carry TRTCStreamType.AUDIO (3) as their stream type.
        if (mDelegate != null) {
            mDelegate.onTRTCAudioAvailable(userId, streamType);
        }
    }

    @Override
    public void onTRTCAudioUnavailable(String userId, int streamType) {
        if (mDelegate != null) {
            mDelegate.onTRTCAudioUnavailable(userId, streamType);
        }
    }

    @Override
    public void onFirstVideoFrame(String userId, int streamType, int width, int height) {
        if (mDelegate != null) {
            mDelegate.onFirstVideoFrame(userId, streamType, width, height);
        }
    }

    @Override
    public void onNetworkQuality(TRTCCloudDef.TRTCQuality localQuality, ArrayList<TRTCCloudDef.TRTCQuality> remoteQuality) {
        if (mDelegate != null) {
            mDelegate.onNetworkQuality(localQuality, remoteQuality);
        }
    }

    @Override
    public void onTRTCSubStreamAvailable(String userId, int streamType) {
        if (mDelegate != null) {
            mDelegate.onTRTCSubStreamAvailable(userId, streamType);
        }
    }

    @Override
    public void onTRTCSubStreamUnavailable(String userId, int streamType) {
        if (mDelegate != null) {
            mDelegate.onTRTCSubStreamUnavailable(userId, streamType);
        }
    }

    @Override
    public void onExitRoom(int reason) {
        // TXTRTCLiveRoom sends this after the exitRoom caller's callback has run.
        if (mDelegate != null) {
            mDelegate.onExitRoom(reason);
        }
    }

    @Override
    public void onError(int errCode, String errMsg) {
        if (mDelegate != null) {
            mDelegate.onError(errCode, errMsg);
        }
    }

    @Override
    public void onWarning(int warningCode, String warningMsg, Bundle extraInfo) {
        if (mDelegate != null) {
            // The extra Bundle is dropped because the delegate's warning takes only the code and
            // message.
            mDelegate.onWarning(warningCode, warningMsg);
        }
    }

    /** Passes the whole-room volume on, and each user's volume on its own as well. */
    @Override
    public void onUserVolumeUpdate(ArrayList<TRTCCloudDef.TRTCVolumeInfo> userVolumes, int totalVolume) {
        // A null delegate returns before the loop. With two entries, the delegate gets
        // onUserVolumeUpdate once and then onCompatibleV2AudioVolume twice, in list order.
        if (mDelegate == null) {
            return;
        }
        mDelegate.onUserVolumeUpdate(userVolumes, totalVolume);
        if (userVolumes != null) {
            for (TRTCCloudDef.TRTCVolumeInfo info : userVolumes) {
                mDelegate.onCompatibleV2AudioVolume(info.userId, info.volume);
            }
        }
    }

    @Override
    public void onTRTCConnectionLost() {
        if (mDelegate != null) {
            mDelegate.onTRTCConnectionLost();
        }
    }

    // ---- IM messages ----

    @Override
    public void onRoomCustomMsg(String groupId, String userId, String userName, byte[] data) {
        if (mDelegate != null) {
            // The group id is dropped; the sender is described only by id and name.
            mDelegate.onRecvRoomCustomMsg(data, userInfo(userId, userName));
        }
    }

    @Override
    public void onC2CCustomMsg(String userId, String userName, byte[] data) {
        if (mDelegate != null) {
            mDelegate.onRecvC2CCustomMsg(data, userInfo(userId, userName));
        }
    }

    /**
     * The avatar is left null because neither IM event carries one.
     */
    private static TRTCLiveRoomDef.TRTCLiveUserInfo userInfo(String userId, String userName) {
        TRTCLiveRoomDef.TRTCLiveUserInfo info = new TRTCLiveRoomDef.TRTCLiveUserInfo();
        info.userId = userId;
        info.userName = userName;
        return info;
    }
}
