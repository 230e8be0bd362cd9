package com.pingan.xjl.module.courseDetail.audiocourse;

import com.pingan.xjl.media.player.widget.mediaplayer.XJLMediaPlayer;
import com.pingan.xjl.module.courseDetail.support.CourseDetailPlayHelper;

import java.util.ArrayList;

/**
 * The audio course player that AudioService hands out on bind: its list of audio coursewares,
 * playback, position, speed and the play callback of the course detail.
 */
public interface IAudioPlayer {
    void initList(ArrayList<AudioInfo> list);

    void doPlay();

    void doNext();

    void doPrevious();

    void doPause(boolean startPlayer);

    void doResume(boolean startPlayer);

    long getDuration();

    long getCurPos();

    void seekTo(int progress);

    void doDestoryMp();

    float getSpeed();

    void setSpeed(float speed);

    boolean isFinish();

    boolean isPrepared();

    boolean isFakePlay();

    boolean isPlaying();

    boolean isFirstAudio();

    boolean isLastAudio();

    boolean isReadyToPlay();

    void hideFloatView();

    AudioInfo getCurrentAudioInfo();

    XJLMediaPlayer getZNMediaPlayer();

    void addPlayCallback(CourseDetailPlayHelper.OnPlayCallback onPlayCallback);

    void removePlayCallback(CourseDetailPlayHelper.OnPlayCallback onPlayCallback);
}
