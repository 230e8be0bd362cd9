/*
 * At most one MediaPlayer lives in mPlayer: play replaces any current one, stop releases it, and
 * the query methods answer 0 or false when there is none. The class itself never reads or writes
 * position.
 */
package com.pingan.course.module.videoupload.activity.controller;

import android.media.MediaPlayer;
import android.util.Log;
import android.view.SurfaceHolder;

import java.io.IOException;

/**
 * Plays a local video on a surface. position keeps where playback stopped when the surface went
 * away, so it can resume there when the surface comes back.
 */
public class MediaController {
    public int position;

    private final String mPath;
    private final SurfaceHolder mHolder;
    private MediaPlayer mPlayer;

    public MediaController(String path, SurfaceHolder holder) {
        mPath = path;
        mHolder = holder;
    }

    public void play() {
        // Releasing the previous player first keeps a second play call from leaking it.
        stop();
        mPlayer = new MediaPlayer();
        try {
            mPlayer.setDataSource(mPath);
            mPlayer.setDisplay(mHolder);
            // prepare is synchronous, so play blocks the calling thread until the file is ready.
            mPlayer.prepare();
            mPlayer.start();
        } catch (IOException | RuntimeException e) {
            Log.e("MediaController", "Unable to play video: " + mPath, e);
            // After a failure the half-built player is released and cleared, so isPlaying is false
            // and getCurrentPosition gives 0.
            mPlayer.release();
            mPlayer = null;
        }
    }

    public void seekTo(int msec) {
        if (mPlayer != null) {
            mPlayer.seekTo(msec);
        }
    }

    public boolean isPlaying() {
        return mPlayer != null && mPlayer.isPlaying();
    }

    public int getCurrentPosition() {
        return mPlayer == null ? 0 : mPlayer.getCurrentPosition();
    }

    public void stop() {
        if (mPlayer != null) {
            mPlayer.stop();
            mPlayer.release();
            mPlayer = null;
        }
    }
}
