/*
 * Process-wide entry point that forwards every IRecordProcess call to one statically held
 * implementation. init installs that implementation. getInstance hands out a lazily created
 * singleton with no state of its own, so callers keep one object while init can change what it
 * drives. Every forwarding method dereferences the static field, so init must run before any of
 * them or they throw NullPointerException.
 */
package com.pingan.module.smallvideo.newShortVideo.base.manager.record;

import android.content.Context;
import android.opengl.GLSurfaceView;

import com.qiniu.pili.droid.shortvideo.PLAuthenticationResultCallback;

/**
 *  视频预览录制功能核心类
 */

public class RecordHelper implements IRecordProcess {
    private static volatile RecordHelper mInstance;
    /**
     * Shared by all callers and null until init; replacing it redirects calls made through an
     * already obtained RecordHelper.
     */
    private static IRecordProcess mIRecordProcess;

    public static void init(IRecordProcess process) {
        mIRecordProcess = process;
    }

    private RecordHelper() {}
    public static RecordHelper getInstance() {
        // Double-checked creation: the outer check skips locking once the instance exists, and the
        // inner check stops two threads that both passed the outer check from creating two
        // objects.
        if (mInstance == null) {
            synchronized (RecordHelper.class) {
                if (mInstance == null) {
                    mInstance = new RecordHelper();
                }
            }
        }
        return mInstance;
    }

    @Override
    public void setRecordCallback(IRecordCallback callback) {
        mIRecordProcess.setRecordCallback(callback);
    }

    @Override
    public void preview(Context context, GLSurfaceView surfaceView) {
        // With QNRecorderProcess installed, this must come before recording, focus, flash or
        // camera calls, because it creates the recorder those calls use.
        mIRecordProcess.preview(context, surfaceView);
    }

    @Override
    public boolean startRecord() {
        return mIRecordProcess.startRecord();
    }

    @Override
    public boolean endRecord() {
        return mIRecordProcess.endRecord();
    }

    @Override
    public void focusByHand(int x, int y) {
        mIRecordProcess.focusByHand(x, y);
    }

    @Override
    public void cancelConcat() {
        mIRecordProcess.cancelConcat();
    }

    @Override
    public void resume() {
        mIRecordProcess.resume();
    }

    @Override
    public void pause() {
        mIRecordProcess.pause();
    }

    @Override
    public void destroy() {
        // Destroys the installed implementation but leaves it in mIRecordProcess, so later calls
        // still reach that same object unless init is called again.
        mIRecordProcess.destroy();
    }

    @Override
    public boolean isFlashEnable() {
        return mIRecordProcess.isFlashEnable();
    }

    @Override
    public void setFlashEnable(boolean enable) {
        mIRecordProcess.setFlashEnable(enable);
    }

    @Override
    public void deleteLastSection() {
        mIRecordProcess.deleteLastSection();
    }

    @Override
    public void concatSection() {
        mIRecordProcess.concatSection();
    }

    @Override
    public void switchCamera() {
        mIRecordProcess.switchCamera();
    }

    @Override
    public void setMusicFile(String path) {
        mIRecordProcess.setMusicFile(path);
    }

    @Override
    public void resetFaceRenderer() {
        mIRecordProcess.resetFaceRenderer();
    }

    @Override
    public void updateSkinRenderer(float level) {
        mIRecordProcess.updateSkinRenderer(level);
    }

    @Override
    public void updateFaceRenderer(float level) {
        mIRecordProcess.updateFaceRenderer(level);
    }

    @Override
    public void updateEyeRenderer(float level) {
        mIRecordProcess.updateEyeRenderer(level);
    }

    @Override
    public boolean isFrontCamera() {
        return mIRecordProcess.isFrontCamera();
    }

    @Override
    public void checkAuthentication(Context context, PLAuthenticationResultCallback authenticationResultCallback) {
        mIRecordProcess.checkAuthentication(context, authenticationResultCallback);
    }
}
