/*
 * Defines the editing lifecycle an implementation provides: create with a preview view and source
 * and destination files, then playback control, trimming, speed, rotation, background-audio mixing
 * and saving. Save results are reported through the IEditorCallback set with setEditorCallback.
 */
package com.pingan.module.smallvideo.newShortVideo.base.manager.editor;

import android.opengl.GLSurfaceView;

/**
 * 编辑流程
 */

public interface IEditorProcess {

    /**
     * 需要初始化的编辑设置
     */
    void create(GLSurfaceView previewView, String startFile, String endFile);

    /**
     * 设置编辑回调
     */
    void setEditorCallback(IEditorCallback callback);

    /**
     * 视频范围
     */
    void setVideoRange(long startMs, long endMs);

    /**
     * 暂停
     */
    void pause();

    /**
     * 恢复
     */
    void resume();

    /**
     * 销毁
     */
    void destroy();

    /**
     * 获取总时间
     */
    long getDurationMs();

    /**
     * 取消保存
     */
    void cancelSave();

    /**
     * 开始播放
     */
    void startPlayback();

    /**
     * 恢复播放
     */
    void resumePlayback();

    /**
     * 暂停播放
     */
    void pausePlayback();

    /**
     * 停止播放
     */
    void stopPlayback();

    void setRotation(int degree);

    /**
     * In QNEditorProcess, the save outcome arrives through the callback set with
     * setEditorCallback, not as a return value.
     */
    void save();

    /**
     * QNEditorProcess forwards this value unchanged to the Qiniu editor's seekTo.
     */
    void seekTo(int sec);

    void setSpeed(float speed);

    /**
     * 获取当前播放位置 ms
     */
    int getCurrentPosition();

    /**
     * 设置混合进来的其它文件声音大小
     */
    void setAudioMixVolume(float videoVolume, float audioVolume);

    /**
     * 配乐需要的音频文件
     *
     * @param filepath 音频文件路径
     */
    void setAudioMixFile(String filepath);
}
