/*
 * What TXTRTCLiveRoom reports about its TRTC room: users entering and leaving, their video, sub
 * (screen share) and audio streams coming and going, the first frame of a stream, network quality,
 * voice volumes, leaving the room, errors and warnings.
 */
package com.pingan.module.live.liveadapter.txbusiness.model.impl.av.trtc;

import android.os.Bundle;

import com.tencent.trtc.TRTCCloudDef;

import java.util.ArrayList;

public interface ITXTRTCLiveRoomDelegate {
    void onTRTCAnchorEnter(String userId);

    void onTRTCAnchorExit(String userId);

    void onTRTCStreamAvailable(String userId, int streamType);

    void onTRTCStreamUnavailable(String userId, int streamType);

    void onTRTCAudioAvailable(String userId, int streamType);

    void onTRTCAudioUnavailable(String userId, int streamType);

    void onFirstVideoFrame(String userId, int streamType, int width, int height);

    void onNetworkQuality(TRTCCloudDef.TRTCQuality localQuality, ArrayList<TRTCCloudDef.TRTCQuality> remoteQuality);

    void onTRTCSubStreamAvailable(String userId, int streamType);

    void onTRTCSubStreamUnavailable(String userId, int streamType);

    void onExitRoom(int reason);

    void onError(int errCode, String errMsg);

    void onWarning(int warningCode, String warningMsg, Bundle extraInfo);

    void onUserVolumeUpdate(ArrayList<TRTCCloudDef.TRTCVolumeInfo> userVolumes, int totalVolume);

    /** The connection to the TRTC room is lost. */
    void onTRTCConnectionLost();
}
