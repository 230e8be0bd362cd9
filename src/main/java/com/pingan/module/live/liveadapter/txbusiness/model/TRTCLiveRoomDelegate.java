/*
 * Callback contract through which a host receives live-room events: errors and warnings with
 * codes, connection loss and reconnect, room dismissal and removal, IM and login-state failures,
 * anchors joining and leaving, per-user video, sub-stream and audio availability, custom messages,
 * network quality, first frames and volume levels. An implementation is registered with
 * TRTCLiveRoom.setDelegate and read back with getDelegate.
 */
package com.pingan.module.live.liveadapter.txbusiness.model;

import com.pingan.module.live.liveadapter.txbusiness.model.impl.base.TXUserInfo;
import com.tencent.trtc.TRTCCloudDef;

import java.util.ArrayList;

public interface TRTCLiveRoomDelegate {

    /**
     * SDK 发生了错误，需要监听并详细处理相关的错误码
     *
     * @param errorCode 错误码
     * @param errorMsg  错误信息
     */
    void onError(int errorCode, String errorMsg);

    /**
     * 警告回调，用于告知您一些非严重性问题，例如出现了卡顿或者可恢复的解码失败。
     *
     * @param warningCode 错误码
     * @param warningMsg  错误信息
     */
    void onWarning(int warningCode, String warningMsg);

    /**
     * debug 日志回调
     *
     * @param msg debug 信息
     */
    void onDebugLog(String msg);

    /**
     * 重连接结果
     */
    void onReconnect();

    /**
     * 断开连接
     */
    void onTRTCConnectionLost();

    /**
     * --------------------------------- 房间事件通知回调 -----------------------------
     */

    /**
     * 房间被销毁通知
     *
     * @param roomId 直播间 ID
     */
    void onGroupDismissed(String roomId, TXUserInfo userInfo);

    /**
     * 注意： 这里不是退出房间成功的回调。
     * <p>
     * 当前用户被移出直播间时收到的通知。
     *
     * @param reason 离开原因
     */
    void onExitRoom(int reason);

    /**
     * 房间（IM）连接失败
     *
     * @param errCode 错误码
     * @param errMsg  错误信息
     */
    void onTimConnectFailed(int errCode, String errMsg);

    /**
     * 用户被T下线
     */
    void onKickedOffline();

    /**
     * UserSig过期
     */
    void onUserSigExpired();

    /**
     * 主播进房通知
     *
     * @param userId 主播用户 ID
     */
    void onAnchorEnter(String userId);

    /**
     * 主播退房通知
     *
     * @param userId 主播用户 ID
     */
    void onAnchorExit(String userId);

    /**
     * Paired with onTRTCStreamUnavailable. Because both carry streamType, a receiver that keeps
     * views per user should key them by userId and streamType together, matching
     * IVideoViewManager's two-argument lookup and recycle methods.
     */
    void onTRTCStreamAvailable(String userId, int streamType);

    void onTRTCStreamUnavailable(String userId, int streamType);

    /**
     * 通知上层旧版的音量回调
     *
     * @param userId       用户id
     * @param audioVolumes 音量大小
     */
    void onCompatibleV2AudioVolume(String userId, int audioVolumes);

    /**
     * Kept separate from onTRTCStreamAvailable but still carries a streamType, so the receiver
     * gets the stream kind explicitly instead of inferring it from which callback fired.
     */
    void onTRTCSubStreamAvailable(String userId, int streamType);


    void onTRTCSubStreamUnavailable(String userId, int streamType);

    /**
     * Audio availability is reported apart from the video callbacks, so a user can have audio with
     * no video stream or the reverse, and each pair must be tracked on its own.
     */
    void onTRTCAudioAvailable(String userId, int streamType);

    void onTRTCAudioUnavailable(String userId, int streamType);

    /**
     * 接收到c2c消息的回调
     */
    public void onRecvC2CCustomMsg(byte[] data, TRTCLiveRoomDef.TRTCLiveUserInfo userInfo);

    /**
     * 接收大群消息回调(自定义消息)
     */
    public void onRecvRoomCustomMsg(byte[] data, TRTCLiveRoomDef.TRTCLiveUserInfo userInfo);

    /**
     * 本地网络当前的上下行质量、远端网络当前的上下行质量
     */
    void onNetworkQuality(TRTCCloudDef.TRTCQuality localQuality, ArrayList<TRTCCloudDef.TRTCQuality> arrayList);

    /**
     * 首帧视频
     */
    void onFirstVideoFrame(String userId, int streamType, int width, int height);

    /**
     * 房间通话音频音量回调
     */
    void onUserVolumeUpdate(ArrayList<TRTCCloudDef.TRTCVolumeInfo> volumeInfos, int totalVolume);
}
