/*
 * Stand-in for the Tencent TRTC/LiteAV SDK class of this name (the real SDK loads native code and
 * drives the camera, microphone and a media server). It keeps the room state in memory and hands
 * the room events back to the listener on the main thread.
 */
package com.tencent.live2.impl;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.live2.V2TXLiveDef;
import com.tencent.live2.V2TXLivePlayer;
import com.tencent.live2.V2TXLivePlayerObserver;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Keeps the play state of one stream and reports each change of video and audio status to the
 * observer on the main thread. Without a media server no picture or sound arrives.
 */
public class V2TXLivePlayerImpl extends V2TXLivePlayer {
    /** Code of a call with an invalid argument. */
    public static final int ERR_INVALID_PARAMETER = -2;

    private final Handler main = new Handler(Looper.getMainLooper());
    private V2TXLivePlayerObserver observer;
    private TXCloudVideoView view;
    private V2TXLiveDef.V2TXLiveFillMode fillMode = V2TXLiveDef.V2TXLiveFillMode.V2TXLiveFillModeFit;
    private int volumeInterval;
    private String url;
    private boolean audioPaused;
    private boolean videoPaused;

    public V2TXLivePlayerImpl(Context context) {
    }

    @Override
    public int setRenderView(TXCloudVideoView view) {
        this.view = view;
        return 0;
    }

    @Override
    public int setRenderFillMode(V2TXLiveDef.V2TXLiveFillMode mode) {
        this.fillMode = mode;
        return 0;
    }

    @Override
    public void setObserver(V2TXLivePlayerObserver observer) {
        this.observer = observer;
    }

    @Override
    public int enableVolumeEvaluation(int intervalMs) {
        this.volumeInterval = intervalMs;
        return 0;
    }

    @Override
    public int startPlay(String url) {
        if (TextUtils.isEmpty(url)) {
            return ERR_INVALID_PARAMETER;
        }
        this.url = url;
        audioPaused = false;
        videoPaused = false;
        report(true, V2TXLiveDef.V2TXLivePlayStatus.V2TXLivePlayStatusPlaying,
                V2TXLiveDef.V2TXLiveStatusChangeReason.V2TXLiveStatusChangeReasonLocalStarted);
        report(false, V2TXLiveDef.V2TXLivePlayStatus.V2TXLivePlayStatusPlaying,
                V2TXLiveDef.V2TXLiveStatusChangeReason.V2TXLiveStatusChangeReasonLocalStarted);
        return 0;
    }

    @Override
    public int stopPlay() {
        if (url == null) {
            return 0;
        }
        url = null;
        report(true, V2TXLiveDef.V2TXLivePlayStatus.V2TXLivePlayStatusStopped,
                V2TXLiveDef.V2TXLiveStatusChangeReason.V2TXLiveStatusChangeReasonLocalStopped);
        report(false, V2TXLiveDef.V2TXLivePlayStatus.V2TXLivePlayStatusStopped,
                V2TXLiveDef.V2TXLiveStatusChangeReason.V2TXLiveStatusChangeReasonLocalStopped);
        return 0;
    }

    /** 1 while a stream is being played, else 0. */
    @Override
    public int isPlaying() {
        return url != null ? 1 : 0;
    }

    @Override
    public int pauseAudio() {
        return setPaused(false, true);
    }

    @Override
    public int resumeAudio() {
        return setPaused(false, false);
    }

    @Override
    public int pauseVideo() {
        return setPaused(true, true);
    }

    @Override
    public int resumeVideo() {
        return setPaused(true, false);
    }

    private int setPaused(boolean video, boolean paused) {
        if (url == null) {
            return 0;
        }
        if (video) {
            videoPaused = paused;
        } else {
            audioPaused = paused;
        }
        report(video, paused ? V2TXLiveDef.V2TXLivePlayStatus.V2TXLivePlayStatusStopped
                        : V2TXLiveDef.V2TXLivePlayStatus.V2TXLivePlayStatusPlaying,
                paused ? V2TXLiveDef.V2TXLiveStatusChangeReason.V2TXLiveStatusChangeReasonLocalStopped
                        : V2TXLiveDef.V2TXLiveStatusChangeReason.V2TXLiveStatusChangeReasonLocalStarted);
        return 0;
    }

    private void report(final boolean video, final V2TXLiveDef.V2TXLivePlayStatus status,
                        final V2TXLiveDef.V2TXLiveStatusChangeReason reason) {
        main.post(new Runnable() {
            @Override
            public void run() {
                V2TXLivePlayerObserver o = observer;
                if (o == null) {
                    return;
                }
                if (video) {
                    o.onVideoPlayStatusUpdate(V2TXLivePlayerImpl.this, status, reason, null);
                } else {
                    o.onAudioPlayStatusUpdate(V2TXLivePlayerImpl.this, status, reason, null);
                }
            }
        });
    }
}
