/*
 * Stand-in for the Tencent TRTC/LiteAV SDK class of this name (the real SDK loads native code and
 * drives the camera, microphone and a media server). It keeps the room state in memory and hands
 * the room events back to the listener on the main thread.
 */
package com.tencent.live2;

import com.tencent.rtmp.ui.TXCloudVideoView;

/** Plays one live stream URL into a video view. Calls answer 0 on success. */
public abstract class V2TXLivePlayer {
    public abstract int setRenderView(TXCloudVideoView view);

    public abstract int setRenderFillMode(V2TXLiveDef.V2TXLiveFillMode mode);

    public abstract void setObserver(V2TXLivePlayerObserver observer);

    public abstract int enableVolumeEvaluation(int intervalMs);

    public abstract int startPlay(String url);

    public abstract int stopPlay();

    public abstract int isPlaying();

    public abstract int pauseAudio();

    public abstract int resumeAudio();

    public abstract int pauseVideo();

    public abstract int resumeVideo();
}
