/*
 * Receives the progress, cancellation, failure code or saved file path from saving a trimmed
 * video.
 */
package com.pingan.module.smallvideo.newShortVideo.base.manager.trim;

public interface ITrimCallback {

    public void onTrimSaveProgressUpdate(float percentage);

    public void onTrimSaveCanceled();

    public void onTrimSaveFailed(int errorCode);

    public void onTrimSaveSuccess(String trimPath);
}
