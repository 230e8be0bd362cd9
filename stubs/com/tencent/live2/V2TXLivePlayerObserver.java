/*
 * Stand-in for the Tencent TRTC/LiteAV SDK class of this name (the real SDK loads native code and
 * drives the camera, microphone and a media server). It keeps the room state in memory and hands
 * the room events back to the listener on the main thread.
 */
package com.tencent.live2;

import android.os.Bundle;

/** Player events; each does nothing unless overridden. */
public abstract class V2TXLivePlayerObserver {
    public void onError(V2TXLivePlayer player, int code, String msg, Bundle extraInfo) {
    }

    public void onWarning(V2TXLivePlayer player, int code, String msg, Bundle extraInfo) {
    }

    public void onVideoPlayStatusUpdate(V2TXLivePlayer player, V2TXLiveDef.V2TXLivePlayStatus status,
                                        V2TXLiveDef.V2TXLiveStatusChangeReason reason, Bundle extraInfo) {
    }

    public void onAudioPlayStatusUpdate(V2TXLivePlayer player, V2TXLiveDef.V2TXLivePlayStatus status,
                                        V2TXLiveDef.V2TXLiveStatusChangeReason reason, Bundle extraInfo) {
    }

    public void onPlayoutVolumeUpdate(V2TXLivePlayer player, int volume) {
    }

    public void onStatisticsUpdate(V2TXLivePlayer player, V2TXLiveDef.V2TXLivePlayerStatistics statistics) {
    }

    public void onRenderVideoFrame(V2TXLivePlayer player, V2TXLiveDef.V2TXLiveVideoFrame frame) {
    }
}
