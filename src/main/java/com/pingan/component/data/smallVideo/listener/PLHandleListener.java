/*
 * Progress and outcome of a local video edit (for example watermarking) handed to
 * SmallVideoComponent.setWaterToLocalVideo.
 */
package com.pingan.component.data.smallVideo.listener;

public interface PLHandleListener {

    void onHandleProgress(float percentage);

    void onHandleFailed(int errorCode);

    void onHandleCanceled();

    void onHandleComplete(String filePath);
}
