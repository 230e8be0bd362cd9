/*
 * Stand-in for the Qiniu short-video SDK (not served; native). Per-frame hook of the recorder/editor preview.
 */
package com.qiniu.pili.droid.shortvideo;

public interface PLVideoFilterListener {
    void onSurfaceCreated();

    void onSurfaceChanged(int width, int height);

    void onSurfaceDestroy();

    int onDrawFrame(int texId, int texWidth, int texHeight, long timestampNs, float[] transformMatrix);
}
