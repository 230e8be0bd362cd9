package com.pingan.module.smallvideo.newShortVideo.base.manager.editor;

/**
 * Receives the outcome of an editor save: success with the saved file name, failure with an error
 * code, cancellation, or progress.
 */
public interface IEditorCallback {

    /**
     * 保存成功回调
     */
    void onEditorSaveSuccess(String fileName);


    /**
     * 保存失败回调
     */
    void onEditorSaveFailed(int error);

    /**
     * 保存取消回调
     */
    void onEditorSaveCanceled();

    /**
     * 保存进度回调
     */
    void onEditorSaveProgressUpdate(float percentage);

}
