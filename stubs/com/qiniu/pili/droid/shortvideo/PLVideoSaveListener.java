/*
 * Stand-in for the Qiniu short-video SDK (not served; native). Progress and outcome of writing a video file.
 */
package com.qiniu.pili.droid.shortvideo;

public interface PLVideoSaveListener {
    void onSaveVideoSuccess(String path);

    void onSaveVideoFailed(int errorCode);

    void onSaveVideoCanceled();

    void onProgressUpdate(float percentage);
}
