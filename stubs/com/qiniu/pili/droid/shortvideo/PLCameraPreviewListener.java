/*
 * Stand-in for the Qiniu short-video SDK (not served; native). Camera preview frames.
 */
package com.qiniu.pili.droid.shortvideo;

public interface PLCameraPreviewListener {
    boolean onPreviewFrame(byte[] data, int width, int height, int rotation, int fmt, long timestampNs);
}
