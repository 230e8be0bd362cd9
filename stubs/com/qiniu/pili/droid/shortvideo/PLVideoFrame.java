/*
 * Stand-in for the Qiniu short-video SDK (not served; native). One decoded frame of a video: its picture and rotation.
 */
package com.qiniu.pili.droid.shortvideo;

import android.graphics.Bitmap;

public class PLVideoFrame {
    private final Bitmap bitmap;
    private final int rotation;
    private final long timestampMs;

    PLVideoFrame(Bitmap bitmap, int rotation, long timestampMs) {
        this.bitmap = bitmap;
        this.rotation = rotation;
        this.timestampMs = timestampMs;
    }

    public Bitmap toBitmap() {
        return bitmap;
    }

    public int getRotation() {
        return rotation;
    }

    public long getTimestampMs() {
        return timestampMs;
    }
}
