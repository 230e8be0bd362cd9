/*
 * Abstract facade for a live-room component: callers get an instance from the static
 * sharedInstance, which returns whatever TRTCLiveRoomImpl.sharedInstance gives back, then drive
 * the room through abstract operations. The javadoc pairs login with logout and enterRoom with
 * exitRoom, and capture, playback, screen sharing and muting sit between them. Room-wide events
 * reach the single TRTCLiveRoomDelegate set through setDelegate, while the result of each call
 * returns through an ActionCallback or TXCallback. The audio-effect and beauty managers are handed
 * out as the Tencent SDK's own types.
 */
package com.pingan.module.live.liveadapter.txbusiness.model;

import android.content.Context;

import com.pingan.module.live.liveadapter.txbusiness.model.impl.TRTCLiveRoomImpl;
import com.pingan.module.live.liveadapter.txbusiness.model.impl.base.TXCallback;
import com.tencent.liteav.audio.TXAudioEffectManager;
import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloudDef;

/**
 * 腾讯云视频直播组件
 */
public abstract class TRTCLiveRoom {

    /**
     * Protected and on an abstract class, so an instance can only exist as a subclass object, and
     * code outside this package and its subclasses cannot call this constructor.
     */
    protected TRTCLiveRoom() {
    }

    /**
     * 获取 TRTCLiveRoom 单例
     *
     * @param context
     * @return TRTCLiveRoom 实例
     */
    public synchronized static TRTCLiveRoom sharedInstance(Context context) {
        // Forwards to TRTCLiveRoomImpl.sharedInstance, whose return type must be assignable to
        // TRTCLiveRoom for this line to compile, and passes the context on unchanged. The
        // synchronized modifier locks on TRTCLiveRoom.class, a different monitor from any lock the
        // Impl method may hold, so it orders only callers that come in through this method.
        return TRTCLiveRoomImpl.sharedInstance(context);
    }

    /**
     * 销毁单例
     */
    public static void destroySharedInstance() {
        // Not synchronized, so unlike sharedInstance it does not hold the TRTCLiveRoom.class lock;
        // any ordering between creating and destroying the shared instance is left to
        // TRTCLiveRoomImpl.
        TRTCLiveRoomImpl.destroySharedInstance();
    }

    /**
     * 登录 LiveRoom SDK
     * @param sdkAppId 应用标识
     * @param userId   用户 ID
     * @param userSig  签名
     * @param config
     * @param callback 回调
     */
    public abstract void login(int sdkAppId, String userId, String userSig, TRTCLiveRoomDef.TRTCLiveRoomConfig config, TRTCLiveRoomCallback.ActionCallback callback);

    /**
     * LiveRoom SDK 登出，与 login 登录对应
     * @param callback 登出回调
     */
    public abstract void logout(TRTCLiveRoomCallback.ActionCallback callback);

    /**
     * 进入直播间
     * @param roomId   直播间 ID
     * @param timeout  超时
     * @param callback 回调
     */
    public abstract void enterRoom(int roomId, int timeout, TRTCLiveRoomCallback.ActionCallback callback);

    /**
     * 退出直播间
     * @param stopCamera 是否停止摄像头推流
     * @param callback   退出回调
     */
    public abstract void exitRoom(boolean stopCamera, final TRTCLiveRoomCallback.ActionCallback callback);


    /**
     * 开始播放远端视频流
     *
     * @param userId
     * @param streamType
     * @param videoView
     */
    public abstract void startPlay(String userId, int streamType, TXCloudVideoView videoView, TRTCLiveRoomCallback.ActionCallback callback);

    /**
     * 停止播放远端视频流
     *
     * @param userId
     * @param streamType
     */
    public abstract void stopPlay(String userId, int streamType, TRTCLiveRoomCallback.ActionCallback callback);

    /**
     * 设置状态回调，用于接收和处理房间中的各种状态通知
     *
     * @param delegate
     */
    public abstract void setDelegate(TRTCLiveRoomDelegate delegate);

    /**
     * 获取当前设置的代理
     */
    public abstract TRTCLiveRoomDelegate getDelegate();

    /**
     * --------------- 发送文本互动消息 ---------------
     */
    /**
     * 发送文本互动消息
     *
     * @param message
     * @param messageType
     * @param callback
     */
    public abstract void sendRoomTextMsg(String message, int messageType, TRTCLiveRoomCallback.ActionCallback callback);


    /**
     * 发送C2C点对点文本消息（IM方式）
     *
     * @param userId
     * @param message
     * @param messageType
     * @param callback
     */
    public abstract void sendC2CMessage(String userId, String message, int messageType, TXCallback callback);

    /**
     * --------------- 采集相关 ---------------
     */

    /**
     * 开启本地视频预览
     *
     * @param frontCamera 是否使用前置摄像头
     * @param view        承载视频画面的控件
     * @param callback
     */
    public abstract void startLocalPreview(boolean frontCamera, TXCloudVideoView view, TRTCLiveRoomCallback.ActionCallback callback);

    /**
     * 是否开启 Debug 模式，true则打开Debug信号、统计等透明浮层，false则关闭
     */
    public abstract void showVideoDebugLog(boolean isShow);


    /**
     * 停止摄像头采集和预览
     */
    public abstract void stopLocalPreview(boolean stopCamera);

    /**
     * 开启本地音频的采集和上行
     */
    public abstract void startLocalAudio(TRTCLiveRoomCallback.ActionCallback callback);

    /**
     * 关闭本地音频的采集和上行
     *
     * @param stopAudio
     */
    public abstract void stopLocalAudio(boolean stopAudio);

    /**
     * 开始进行屏幕分享
     *
     * @param encParams
     * @param shareParams
     */
    public abstract void startScreenCapture(TRTCCloudDef.TRTCVideoEncParam encParams, TRTCCloudDef.TRTCScreenShareParams shareParams, TXCallback callback);

    /**
     * 停止屏幕分享
     *
     * @param stopScreen
     */
    public abstract void stopScreenCapture(boolean stopScreen);

    /**
     * 设置音频质量
     *
     * @param quality
     */
    public abstract void setAudioQuality(int quality);

    /**
     * --------------- 前后摄像头切换相关 ---------------
     */

    /**
     * 切换摄像头
     */
    public abstract void switchCamera();

    /**
     * 镜像切换，前置摄像头有效
     */
    public abstract void setMirror(boolean enable);


    /**
     * --------------- 声音播放和音效相关 ---------------
     */

    /**
     * 音效动态播放接口
     *
     * @return 返回TXAudioEffectManager
     */
    public abstract TXAudioEffectManager getAudioEffectManager();

    /**
     * 获取美颜管理器
     *
     * @return 返回TXBeautyManager
     */
    public abstract TXBeautyManager getBeautyManager();


    /**
     * 静音自己的音频（默认主流）
     *
     * @param mute false：开启，true，关闭
     */
    public abstract void muteLocalAudio(boolean mute);


    /**
     * 静音所有人的音频
     *
     * @param mute true:将听不到任何人的声音，false：可以听到其他人的声音
     */
    public abstract void muteAllRemoteAudio(boolean mute);

    /**
     * 静音指定用户的音频（默认主流）
     *
     * @param userID 指定的用户 Userid
     * @param mute   true:将听不到该指定用户ID的声音，false：可以听到改指定用户ID的声音
     */
    public abstract void muteRemoteAudio(String userID, boolean mute);

    /**
     * 不显示自己的视频画面（默认主流）
     *
     * @param mute true:不显示自己的视频画面，false：显示自己的视频画面
     */
    public abstract void muteLocalVideo(boolean mute);

    /**
     * 不显示所有人的视频画面
     *
     * @param mute true:看不到所有人的画面，false：可以看到其他人的声音画面
     */
    public abstract void muteAllRemoteVideo(boolean mute);


    /**
     * 设置指定用户调试浮层的边距
     */
    public abstract void setDebugViewMargin(String userId);
}
