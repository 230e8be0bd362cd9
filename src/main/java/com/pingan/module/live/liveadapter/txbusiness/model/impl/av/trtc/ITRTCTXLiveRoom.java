/*
 * Room contract parallel to TRTCLiveRoom's operations, covering init with a Context, entering and
 * leaving with credentials, local capture (camera preview, audio, screen sharing), remote playback
 * by userId and stream type, mute controls, stream mixing, and a query for whether a room is
 * currently entered. Events go to every listener registered through addDelegate, while the outcome
 * of each call comes back through TXCallback.
 */
package com.pingan.module.live.liveadapter.txbusiness.model.impl.av.trtc;

import android.content.Context;

import com.pingan.module.live.liveadapter.txbusiness.model.impl.base.TXCallback;
import com.tencent.liteav.audio.TXAudioEffectManager;
import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;

import java.util.List;

public interface ITRTCTXLiveRoom {
    void init(Context context);

    /**
     * Unlike TRTCLiveRoom's single setDelegate, this layer accepts several ITXTRTCLiveRoomDelegate
     * listeners, each added and removed on its own.
     */
    void addDelegate(ITXTRTCLiveRoomDelegate delegate);

    void removeDelegate(ITXTRTCLiveRoomDelegate delegate);

    /**
     * Takes the sdkAppId, userId, userSig and room id together, with the room id as a String where
     * TRTCLiveRoom.enterRoom takes an int, so no separate login call appears in this contract.
     */
    void enterRoom(int sdkAppId,
                   String userId,
                   String userSig,
                   String strRoomId,
                   int timeout,
                   final TXCallback callback);

    void exitRoom(final TXCallback callback);

    void muteAllRemoteAudio(boolean mute);

    void muteRemoteAudio(String userId, boolean mute);

    void muteLocalAudio(boolean mute);

    void muteLocalVideo(boolean mute);

    void muteAllRemoteVideo(boolean mute);

    void startPlay(String userId, int streamType, TXCloudVideoView videoView, TXCallback callback);

    void stopPlay(String userId, int streamType, TXCallback callback);

    /**
     * Stops playback for every remote stream in one call, with no callback, whereas stopPlay
     * targets one userId and streamType and reports through TXCallback.
     */
    void stopAllPlay();

    void setDebugViewMargin(String userId, TRTCCloud.TRTCViewMargin margin);

    /**
     * 设置混流参数
     *
     * @param streamList 混流参数
     * @param isQCloud   false:mcu混流  true:qcloud混流
     */
    void setMixConfig(List<TXTRTCMixUser> streamList, boolean isQCloud);

    void setAudioQuality(int audioQuality);

    void showVideoDebugLog(boolean isShow);

    TXAudioEffectManager getAudioEffectManager();

    /**
     * 开启本地音频采集
     */
    void startLocalAudio(TXCallback callback);

    /**
     * 关闭本地音频采集
     */
    void stopLocalAudio(boolean isCloseCamera);


    /**
     * 切换摄像头
     */
    void switchCamera();

    /**
     * 镜像切换
     */
    void setMirror(boolean isMirror);

    /**
     * Declared alongside startCameraPreview with the same parameters; each has its own stop method
     * (stopLocalPreview takes a flag, stopCameraPreview takes none), so pair each start with its
     * matching stop.
     */
    void startLocalPreview(boolean frontCamera, TXCloudVideoView cloudVideoView, TXCallback callback);

    void stopLocalPreview(boolean isStopCamera);

    /**
     * 开启摄像头预览
     */
    void startCameraPreview(boolean frontCamera, TXCloudVideoView cloudVideoView, TXCallback callback);

    /**
     * 关闭摄像头预览
     */
    void stopCameraPreview();

    /**
     * 开始屏幕分享
     *
     * @param encodeParams 编码参数
     * @param screenParams 参数
     * @param callback     回调
     */
    void startScreenCapture(TRTCCloudDef.TRTCVideoEncParam encodeParams, TRTCCloudDef.TRTCScreenShareParams screenParams,
                            TXCallback callback);

    void stopScreenCapture(boolean isCloseCamera);


    /**
     * 获取美颜管理器
     */
    TXBeautyManager getTXBeautyManager();

    /**
     * 是否进入房间
     *
     * @return true 进入房间 false 不进入房间
     */
    boolean isEnterRoom();

}
