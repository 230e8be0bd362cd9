/*
 * Implements editing on top of the Qiniu PLShortVideoEditor. create builds the editor on its first
 * call, applies source and destination paths from QNConfig, installs the save listener and turns
 * on looped playback. Every other call does nothing when no editor exists, either before create or
 * after destroy, and getters then return 0. Save events flow from the Qiniu listener to the
 * registered IEditorCallback, with progress converted to whole percent.
 */
package com.pingan.module.smallvideo.newShortVideo.base.manager.editor;

import android.opengl.GLSurfaceView;

import com.pingan.module.smallvideo.newShortVideo.base.manager.config.QNConfig;
import com.qiniu.pili.droid.shortvideo.PLShortVideoEditor;
import com.qiniu.pili.droid.shortvideo.PLVideoEditSetting;
import com.qiniu.pili.droid.shortvideo.PLVideoSaveListener;

/**
 * 编辑
 */

public class QNEditorProcess implements IEditorProcess {

    private static final String TAG = "QNEditorProcess";
    private PLShortVideoEditor mShortVideoEditor;
    private QNConfig config;
    private IEditorCallback mCallback;

    @Override
    public void create(GLSurfaceView previewView, String startFile, String endFile) {
        try {
            // The editor is built only once, so a different previewView passed to a later create
            // is ignored.
            if (mShortVideoEditor == null) {
                mShortVideoEditor = new PLShortVideoEditor(previewView);
            }
        } catch (Exception e) {
            throw new IllegalStateException("Failed to create PLShortVideoEditor", e);
        }
        PLVideoEditSetting setting = getEditorConfig().getEditorSetting(startFile, endFile);
        mShortVideoEditor.setVideoEditSetting(setting);
        // The listener reads mCallback when each event fires, so setEditorCallback may be called
        // before or after create.
        mShortVideoEditor.setVideoSaveListener(saveListener);
        mShortVideoEditor.setPlaybackLoop(true);
    }

    /**
     * The config is created lazily and used here only to build edit settings.
     */
    private QNConfig getEditorConfig() {
        if (config == null) {
            config = new QNConfig();
        }
        return config;
    }

    @Override
    public void setEditorCallback(IEditorCallback callback) {
        mCallback = callback;
    }

    /**
     * Does nothing. Playback is paused and resumed through pausePlayback and resumePlayback.
     */
    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        // Only drops the reference without calling the editor. Afterwards every call is a no-op
        // until create builds a new editor.
        if (mShortVideoEditor != null) {
            mShortVideoEditor = null;
        }
    }

    @Override
    public long getDurationMs() {
        if (mShortVideoEditor != null) {
            return mShortVideoEditor.getDurationMs();
        }
        return
                0;
    }

    @Override
    public void cancelSave() {
        if (mShortVideoEditor != null) {
            mShortVideoEditor.cancelSave();
        }
    }


    @Override
    public void startPlayback() {
        if (mShortVideoEditor != null) {
            mShortVideoEditor.startPlayback();
        }
    }

    @Override
    public void resumePlayback() {
        if (mShortVideoEditor != null) {
            mShortVideoEditor.resumePlayback();
        }
    }

    @Override
    public void stopPlayback() {
        if (mShortVideoEditor != null) {
            mShortVideoEditor.stopPlayback();
        }
    }


    @Override
    public void pausePlayback() {
        if (mShortVideoEditor != null) {
            mShortVideoEditor.pausePlayback();
        }
    }

    @Override
    public void setRotation(int degree) {
        if (mShortVideoEditor != null) {
            mShortVideoEditor.setRotation(degree);
        }
    }

    @Override
    public void save() {
        // An exception from save is caught and dropped. Only listener events reach mCallback.
        try {
            if (mShortVideoEditor != null) {
                mShortVideoEditor.save();
            }
        } catch (Exception e) {

        }

    }

    @Override
    public void seekTo(int sec) {
        if (mShortVideoEditor != null) {
            mShortVideoEditor.seekTo(sec);
        }
    }

    @Override
    public void setSpeed(float speed) {
        if (mShortVideoEditor != null) {
            mShortVideoEditor.setSpeed(speed, true);
        }
    }

    @Override
    public void setVideoRange(long startMs, long endMs) {
        if (mShortVideoEditor != null) {
            mShortVideoEditor.setVideoRange(startMs, endMs);
        }
    }

    @Override
    public int getCurrentPosition() {
        if (mShortVideoEditor != null) {
            return mShortVideoEditor.getCurrentPosition();
        }
        return 0;
    }

    @Override
    public void setAudioMixVolume(float videoVolume, float audioVolume) {
        // Background-music looping is switched on here, so it applies only after this method has
        // been called with an editor present.
        if (mShortVideoEditor != null) {
            //设置原声与配乐的音量
            mShortVideoEditor.setAudioMixVolume(videoVolume, audioVolume);
            //循环播放背景音乐
            mShortVideoEditor.setAudioMixLooping(true);
        }

    }

    @Override
    public void setAudioMixFile(String audioMixFile) {
        if (mShortVideoEditor != null) {
            mShortVideoEditor.setAudioMixFile(audioMixFile);
        }
    }

    /**
     * Each handler checks mCallback, so events that arrive while no callback is set are discarded.
     */
    private final PLVideoSaveListener saveListener = new PLVideoSaveListener() {
        @Override
        public void onSaveVideoSuccess(String path) {
            if (mCallback != null) {
                mCallback.onEditorSaveSuccess(path);
            }
        }

        @Override
        public void onSaveVideoFailed(final int errorCode) {
            if (mCallback != null) {
                mCallback.onEditorSaveFailed(errorCode);
            }
        }

        @Override
        public void onSaveVideoCanceled() {
            if (mCallback != null) {
                mCallback.onEditorSaveCanceled();
            }
        }

        @Override
        public void onProgressUpdate(final float percentage) {
            if (mCallback != null) {
                // Progress becomes whole percent: 0.456 gives 45.6, which is cast to 45 and passed
                // as 45.0.
                mCallback.onEditorSaveProgressUpdate((int) (percentage * 100));
            }
        }
    };


}
