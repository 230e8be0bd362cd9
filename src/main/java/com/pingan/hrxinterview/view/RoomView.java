/*
 * What the interview screen hears of the meeting room, handed on by RoomHelper.
 */
package com.pingan.hrxinterview.view;

import com.tencent.trtc.TRTCCloudDef;

import java.util.ArrayList;
import java.util.List;

public interface RoomView {

    /** result 0 once in the room, otherwise the error code with its message in the third argument. */
    void onEnterRoomComplete(int result, String resultInfo, String message);

    void onError(int errorCode, String errorMsg);

    void onNetworkQuality(TRTCCloudDef.TRTCQuality localQuality, List<TRTCCloudDef.TRTCQuality> remoteQuality);

    void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> userVolumes, int totalVolume);

    void onUserEnterRoom(String userId);

    void onUserLeaveRoom(String userId);

    void onUserVideoAvailable(String userId, boolean available);

    void onUserAudioAvailable(String userId, boolean available);

    default void onExitRoom(int reason) {
    }
}
