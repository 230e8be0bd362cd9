/*
 * Keeps playback in step with the life of the display surface. If the surface goes away during
 * playback, the current position is saved into the controller and playback stops. When a surface
 * is created again, playback restarts from that saved position. The controller's public position
 * field is the state shared by the two callbacks, and 0 means nothing to resume.
 */
package com.pingan.course.module.videoupload.activity.controller.listener;

import android.view.SurfaceHolder;

import com.pingan.course.module.videoupload.activity.controller.MediaController;

public class SurfaceViewListener implements SurfaceHolder.Callback {
    private final MediaController mediaController;

    public SurfaceViewListener(MediaController mediaController) {
        this.mediaController = mediaController;
    }

    /**
     * 当SurfaceView中的Surface被创建的时候被调用
     * 在这里我们指定Mediaplayer在当前的Surface中进行播放
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Playback resumes only if a position was saved. play comes before seekTo, and position is
        // cleared afterwards so a later surface does not seek again.
        if (mediaController.position > 0) {
            mediaController.play();
            mediaController.seekTo(mediaController.position);
            mediaController.position = 0;
        }
    }

    /**
     * 当SurfaceView中的Surface被修改的时候被调用
     * 例如：当Surface的大小被修改的时候
     */
    @Override
    public void surfaceChanged(SurfaceHolder holder,
                               int format, int width, int height) {
        System.out.println("surfaceChanged:" + width + "  " + height);
    }

    /**
     * 当SurfaceView中的Surface被销毁的时候被调用
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The position is saved only while playing, so a paused video leaves the stored position
        // unchanged.
        if (mediaController.isPlaying()) {
            mediaController.position = mediaController.getCurrentPosition();
            mediaController.stop();
        }
    }
}
