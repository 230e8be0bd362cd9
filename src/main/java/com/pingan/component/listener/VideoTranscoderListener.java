/*
 * Outcome of AppComponent.videoTranscoder: progress, the transcoded file, or the failure code.
 */
package com.pingan.component.listener;

public interface VideoTranscoderListener {

    void onProgress(float percentage);

    void onSuccess(String outputPath, String imageSavePath);

    void onFailed(int errorCode);
}
