/*
 * Stand-in for the Qiniu short-video SDK (not served; native). The editing/preview engine is not had: playback
 * is tracked by the clock (position, range, speed, loop) without drawing, and save() writes the
 * source range to the destination (MediaExtractor/MediaMuxer) on a worker thread; music mixing and
 * rotation are kept but not applied.
 */
package com.qiniu.pili.droid.shortvideo;

import android.opengl.GLSurfaceView;
import android.os.SystemClock;

import java.io.IOException;

/**
 * The view passed in is ignored. The position is the last stored position plus elapsed uptime
 * times speed, so seekTo and setSpeed store a position or restart that clock before anything else
 * changes.
 */
public class PLShortVideoEditor {
    private PLVideoEditSetting setting;
    private PLVideoSaveListener saveListener;
    private boolean loop;
    private float speed = 1f;
    private long rangeBegin;
    private long rangeEnd = -1;
    private int rotation;
    private String mixFile;
    private float fgVolume = 1f;
    private float bgVolume = 1f;
    private boolean mixLooping;

    private boolean playing;
    private long positionMs;
    private long playStartedAt;
    private volatile boolean canceled;

    public PLShortVideoEditor(GLSurfaceView view) {
    }

    public void setVideoEditSetting(PLVideoEditSetting setting) {
        this.setting = setting;
    }

    public void setVideoSaveListener(PLVideoSaveListener listener) {
        saveListener = listener;
    }

    public void setPlaybackLoop(boolean loop) {
        this.loop = loop;
    }

    public long getDurationMs() {
        if (setting == null) {
            return 0;
        }
        PLMediaFile file = new PLMediaFile(setting.getSourceFilepath());
        long duration = file.getDurationMs();
        file.release();
        return duration;
    }

    private long end() {
        return rangeEnd >= 0 ? rangeEnd : getDurationMs();
    }

    public void startPlayback() {
        positionMs = rangeBegin;
        resumePlayback();
    }

    public void resumePlayback() {
        playing = true;
        playStartedAt = SystemClock.uptimeMillis();
    }

    public void pausePlayback() {
        positionMs = getCurrentPosition();
        playing = false;
    }

    public void stopPlayback() {
        playing = false;
        positionMs = rangeBegin;
    }

    public void seekTo(int timeMs) {
        positionMs = timeMs;
        playStartedAt = SystemClock.uptimeMillis();
    }

    public int getCurrentPosition() {
        if (!playing) {
            return (int) positionMs;
        }
        long pos = positionMs + (long) ((SystemClock.uptimeMillis() - playStartedAt) * speed);
        long end = end();
        if (end > rangeBegin && pos > end) {
            // Past the range end, looping wraps back into the range and otherwise stops at its
            // end: range 1000 to 3000 and a raw 3500 give 1500 when looping, 3000 when not; with
            // no range end set, the file's duration, read anew on each call, is the end.
            pos = loop ? rangeBegin + (pos - rangeBegin) % (end - rangeBegin) : end;
        }
        return (int) pos;
    }

    public void setSpeed(float speed, boolean keepAudio) {
        positionMs = getCurrentPosition();
        playStartedAt = SystemClock.uptimeMillis();
        this.speed = speed;
    }

    public void setVideoRange(long beginMs, long endMs) {
        rangeBegin = beginMs;
        rangeEnd = endMs;
    }

    public void setRotation(int rotation) {
        this.rotation = rotation;
    }

    public void setAudioMixFile(String path) {
        mixFile = path;
    }

    public void setAudioMixVolume(float fgVolume, float bgVolume) {
        this.fgVolume = fgVolume;
        this.bgVolume = bgVolume;
    }

    public void setAudioMixLooping(boolean looping) {
        mixLooping = looping;
    }

    public void save() {
        final PLVideoSaveListener listener = saveListener;
        final PLVideoEditSetting edit = setting;
        canceled = false;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (rangeEnd >= 0) {
                        StandInFiles.cut(edit.getSourceFilepath(), edit.getDestFilepath(), rangeBegin, rangeEnd);
                    } else {
                        StandInFiles.copy(edit.getSourceFilepath(), edit.getDestFilepath());
                    }
                    if (listener == null) {
                        return;
                    }
                    if (canceled) {
                        listener.onSaveVideoCanceled();
                        return;
                    }
                    listener.onProgressUpdate(1f);
                    listener.onSaveVideoSuccess(edit.getDestFilepath());
                } catch (IOException e) {
                    if (listener != null) {
                        listener.onSaveVideoFailed(StandInFiles.ERROR_IO);
                    }
                }
            }
        }, "PLShortVideoEditor").start();
    }

    public void cancelSave() {
        canceled = true;
    }
}
