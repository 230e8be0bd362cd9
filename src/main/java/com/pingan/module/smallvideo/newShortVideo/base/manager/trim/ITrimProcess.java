/*
 * Declares the video trimming operations. A caller sets up with create and a callback, then cuts a
 * time range with an optional rotation and can cancel that work. Separate controls drive an editor
 * preview: seek, playback, rotation, range and speed.
 */
package com.pingan.module.smallvideo.newShortVideo.base.manager.trim;

import android.content.Context;
import android.opengl.GLSurfaceView;

public interface ITrimProcess {
    void create(Context context, String srcPath, String dstPath, String transCodePath);

    void setTrmCallback(ITrimCallback callback);

    void setSpeed(float speed);

    void trimWithRotation(long startTimeMs, long endTimeMs, int rotation);

    void resume();
    void pause();
    void destroy();

    void cancelTrimWithTranscode();

    void createEditor(GLSurfaceView glSurfaceView, String srcPath, String dstPath);

    void cancelSave();

    void seekTo(int ms);

    void startPlayback();

    void resumePlayback();

    void stopPlayback();

    void pausePlayback();

    void setRotation(int rotation);

    void setVideoRange(long start, long end);

    int getCurrentPosition();

    void setPreviewSpeed(float f);
}
