/*
 * Events of the meeting room, handed on by TRTCMeeting from the TRTC room.
 */
package com.pingan.hrxinterview.trtc;

import com.tencent.trtc.TRTCCloudDef;

import java.util.ArrayList;
import java.util.List;

public interface TRTCMeetingDelegate {

    /**
     * Gets TRTC's error code and message; the extra Bundle that TRTC sends is not passed on.
     */
    void onError(int errorCode, String errorMsg);

    void onRoomDestroy(String roomId);

    void onNetworkQuality(TRTCCloudDef.TRTCQuality localQuality, List<TRTCCloudDef.TRTCQuality> remoteQuality);

    /**
     * Called once per volume entry, with an empty user id replaced by the own id, and only while
     * audio evaluation is enabled.
     */
    void onUserVolumeUpdate(String userId, int volume);

    void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> userVolumes, int totalVolume);

    void onUserEnterRoom(String userId);

    /**
     * Called after TRTCMeeting has removed the user from its set of muted remote audio.
     */
    void onUserLeaveRoom(String userId);

    void onUserVideoAvailable(String userId, boolean available);

    void onUserAudioAvailable(String userId, boolean available);

    void onRecvRoomCustomMsg(String cmd, String message, TRTCMeetingDef.UserInfo userInfo);

    void onRecvRoomTextMsg(String message, TRTCMeetingDef.UserInfo userInfo);

    void onScreenCaptureStarted();

    void onScreenCaptureStopped(int reason);

    void onScreenCapturePaused();

    void onScreenCaptureResumed();

    /**
     * Called after the leaveMeeting callback, with TRTC's exit reason.
     */
    void onExitRoom(int reason);
}
