/*
 * Operations a caller uses to drive segmented camera recording. The caller opens a preview on a GL
 * surface, records sections between startRecord and endRecord, deletes or merges them, and adjusts
 * camera, flash, music and beauty levels. In QNRecorderProcess, preview must run first because it
 * creates the recorder that the other calls use.
 */
package com.pingan.module.smallvideo.newShortVideo.base.manager.record;

import android.content.Context;
import android.opengl.GLSurfaceView;

import com.qiniu.pili.droid.shortvideo.PLAuthenticationResultCallback;

public interface IRecordProcess {
    // 预览录制
    void preview(Context context, GLSurfaceView surfaceView);
    // 开始录制
    boolean startRecord();
    // 结束录制
    boolean endRecord();
    void focusByHand(int x, int y);
    /**
     * Stops a merge started by concatSection, whose result would otherwise arrive through
     * IRecordCallback.
     */
    void cancelConcat();
    // 销毁录制
    void destroy();
    // 暂停或者恢复录制操作
    void resume();
    void pause();
    // 管理回调
    void setRecordCallback(IRecordCallback callback);
    // 闪光灯操作
    boolean isFlashEnable();
    void setFlashEnable(boolean enable);
    // 录制片段删除/合成操作
    void deleteLastSection();
    void concatSection();
    // 切换相机方向
    void switchCamera();
    // 音乐设置，可为视频添加音乐
    void setMusicFile(String path);
    // 美颜操作
    void resetFaceRenderer();
    void updateSkinRenderer(float level);
    void updateFaceRenderer(float level);
    void updateEyeRenderer(float level);
    boolean isFrontCamera();
    /**
     * Needs no preview in QNRecorderProcess, since it goes straight to a static SDK check.
     */
    void checkAuthentication(Context context, PLAuthenticationResultCallback authenticationResultCallback);
}
