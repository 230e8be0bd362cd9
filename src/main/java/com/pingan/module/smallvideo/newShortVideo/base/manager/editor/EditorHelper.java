/*
 * Singleton facade for video editing that forwards every IEditorProcess call to an implementation
 * registered through the static init. The delegate is stored statically, so it is shared by all
 * callers and is separate from instance creation. init must run before any forwarding method is
 * called, or those calls dereference a null delegate.
 */
package com.pingan.module.smallvideo.newShortVideo.base.manager.editor;

import android.opengl.GLSurfaceView;

/**
 * 编辑接口帮助类
 */

public class EditorHelper implements IEditorProcess {
    private static volatile EditorHelper mInstance = null;
    private static IEditorProcess mIEditorProcess;

    /**
     * 加载视频编辑实现类
     */
    public static void init(IEditorProcess mIEditorProcess) {
        // Replaces the delegate for all callers, and later calls go to the new implementation.
        EditorHelper.mIEditorProcess = mIEditorProcess;
    }

    private EditorHelper() {

    }

    /**
     * 获取单例的编辑工具
     */
    public static EditorHelper getInstance() {
        // The instance is created lazily on first use. The second null check inside the lock stops
        // two threads that both saw null from each creating an instance.
        if (mInstance == null) {
            synchronized (EditorHelper.class) {
                if (mInstance == null) {
                    mInstance = new EditorHelper();
                }
            }
        }
        return mInstance;
    }

    @Override
    public void create(GLSurfaceView mPreview, String sourceFilepath, String destFilepath) {
        // In QNEditorProcess, create must come first, because the other calls do nothing until an
        // editor exists.
        mIEditorProcess.create(mPreview, sourceFilepath, destFilepath);
    }

    @Override
    public void setEditorCallback(IEditorCallback mIRecordCallback) {
        mIEditorProcess.setEditorCallback(mIRecordCallback);
    }

    @Override
    public void resume() {
        mIEditorProcess.resume();
    }

    @Override
    public void pause() {
        mIEditorProcess.pause();
    }

    @Override
    public void destroy() {
        mIEditorProcess.destroy();
    }

    @Override
    public long getDurationMs() {
        return mIEditorProcess.getDurationMs();
    }

    @Override
    public void cancelSave() {
        mIEditorProcess.cancelSave();
    }

    @Override
    public void startPlayback() {
        mIEditorProcess.startPlayback();
    }

    @Override
    public void resumePlayback() {
        mIEditorProcess.resumePlayback();
    }

    @Override
    public void stopPlayback() {
        mIEditorProcess.stopPlayback();
    }

    @Override
    public void pausePlayback() {
        mIEditorProcess.pausePlayback();
    }

    @Override
    public void setRotation(int rotation) {
        mIEditorProcess.setRotation(rotation);
    }

    @Override
    public void save() {
        mIEditorProcess.save();
    }

    /**
     * The position is passed unchanged to the implementation's seekTo, whose parameter is named
     * sec.
     */
    @Override
    public void seekTo(int position) {
        mIEditorProcess.seekTo(position);
    }

    @Override
    public void setSpeed(float speed) {
        mIEditorProcess.setSpeed(speed);
    }

    /**
     * Arguments are passed in order to setVideoRange(startMs, endMs), even though they are named
     * position and duration here.
     */
    @Override
    public void setVideoRange(long position, long duration) {
        mIEditorProcess.setVideoRange(position, duration);
    }

    @Override
    public int getCurrentPosition() {
        return mIEditorProcess.getCurrentPosition();
    }

    @Override
    public void setAudioMixVolume(float videoVolume, float audioVolume) {
        mIEditorProcess.setAudioMixVolume(videoVolume, audioVolume);
    }

    @Override
    public void setAudioMixFile(String audioMixFile) {
        mIEditorProcess.setAudioMixFile(audioMixFile);
    }
}
