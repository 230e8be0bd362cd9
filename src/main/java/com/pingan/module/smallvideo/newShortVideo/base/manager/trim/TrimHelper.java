/*
 * Gives one shared entry point for trimming, forwarding every ITrimProcess call unchanged to a
 * process installed by init. The delegate is static, so init affects every caller. init must also
 * run before any other call, because no method checks the delegate for null. getInstance creates
 * the single instance lazily under a double-checked lock.
 */
package com.pingan.module.smallvideo.newShortVideo.base.manager.trim;

import android.content.Context;
import android.opengl.GLSurfaceView;

public class TrimHelper implements ITrimProcess {
    /**
     * Set only through init; a later init swaps the target for every caller.
     */
    private static ITrimProcess mITrimProcess;
    private static volatile TrimHelper mInstance;

    public static void init(ITrimProcess config) {
        mITrimProcess = config;
    }

    private TrimHelper() {

    }

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * building an instance.
     */
    public static TrimHelper getInstance() {
        if (mInstance == null) {
            synchronized (TrimHelper.class) {
                if (mInstance == null) {
                    mInstance = new TrimHelper();
                }
            }
        }
        return mInstance;
    }

    @Override
    public void create(Context context, String srcPath, String dstPath, String transCodePath) {
        // Forwarded as is; call-order rules, such as create before trimWithRotation, come from the
        // installed process.
        mITrimProcess.create(context, srcPath, dstPath, transCodePath);
    }

    @Override
    public void setTrmCallback(ITrimCallback callback) {
        mITrimProcess.setTrmCallback(callback);
    }

    @Override
    public void setSpeed(float f) {
        mITrimProcess.setSpeed(f);
    }

    @Override
    public void trimWithRotation(long startTimeMs, long endTimeMs, int rotation) {
        mITrimProcess.trimWithRotation(startTimeMs, endTimeMs, rotation);
    }

    @Override
    public void resume() {
        mITrimProcess.resume();
    }

    @Override
    public void pause() {
        mITrimProcess.pause();
    }

    @Override
    public void destroy() {
        mITrimProcess.destroy();
    }

    @Override
    public void cancelTrimWithTranscode() {
        mITrimProcess.cancelTrimWithTranscode();
    }

    @Override
    public void createEditor(GLSurfaceView glSurfaceView, String srcPath, String dstPath) {
        mITrimProcess.createEditor(glSurfaceView, srcPath, dstPath);
    }

    @Override
    public void cancelSave() {
        mITrimProcess.cancelSave();
    }

    @Override
    public void seekTo(int ms) {
        mITrimProcess.seekTo(ms);
    }

    @Override
    public void startPlayback() {
        mITrimProcess.startPlayback();
    }

    @Override
    public void resumePlayback() {
        mITrimProcess.resumePlayback();
    }

    @Override
    public void stopPlayback() {
        mITrimProcess.stopPlayback();
    }

    @Override
    public void pausePlayback() {
        mITrimProcess.pausePlayback();
    }

    @Override
    public void setRotation(int rotation) {
        mITrimProcess.setRotation(rotation);
    }

    @Override
    public void setVideoRange(long start, long end) {
        mITrimProcess.setVideoRange(start, end);
    }

    @Override
    public int getCurrentPosition() {
        // Returns the delegate's value with no default of its own.
        return mITrimProcess.getCurrentPosition();
    }

    @Override
    public void setPreviewSpeed(float f) {
        mITrimProcess.setPreviewSpeed(f);
    }
}
