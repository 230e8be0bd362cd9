/*
 * Stand-in for the Tencent TRTC/LiteAV SDK class of this name (the real SDK loads native code and
 * drives the camera, microphone and a media server). It keeps the room state in memory and hands
 * the room events back to the listener on the main thread.
 */
package com.tencent.trtc;

import android.os.Bundle;

import java.util.ArrayList;

/** Room events; each does nothing unless overridden. */
public abstract class TRTCCloudListener {
    public void onError(int errCode, String errMsg, Bundle extraInfo) {
    }

    public void onWarning(int warningCode, String warningMsg, Bundle extraInfo) {
    }

    /** result > 0: entered after that many ms; result < 0: the error code of a failed entry. */
    public void onEnterRoom(long result) {
    }

    public void onExitRoom(int reason) {
    }

    public void onRemoteUserEnterRoom(String userId) {
    }

    public void onRemoteUserLeaveRoom(String userId, int reason) {
    }

    public void onUserVideoAvailable(String userId, boolean available) {
    }

    public void onUserAudioAvailable(String userId, boolean available) {
    }

    public void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> userVolumes, int totalVolume) {
    }

    public void onNetworkQuality(TRTCCloudDef.TRTCQuality localQuality, ArrayList<TRTCCloudDef.TRTCQuality> remoteQuality) {
    }
}
