/*
 * The playback screen as MediaViewSupport drives it: duration, loading, start, end and seek errors.
 */
package com.pingan.module.live.live.presenters.viewinface;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public interface PlayView {

    void updateDuration();

    void showVideoLoading(boolean show);

    void showAudioLoading(boolean show);

    void videoPlayStarted(IMediaPlayer player, int index);

    void onHostVideoPlayComplete();

    void seekError();

    void seekComplete();

    boolean isNeedPlaying();
}
