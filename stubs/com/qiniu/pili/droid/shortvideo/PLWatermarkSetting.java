/*
 * Stand-in for the Qiniu short-video SDK (not served; native). A watermark picture, its place (fractions of the frame),
 * size and alpha.
 */
package com.qiniu.pili.droid.shortvideo;

import android.graphics.Bitmap;

public class PLWatermarkSetting {
    private Bitmap bitmap;
    private int resourceId;
    private float x;
    private float y;
    private int width;
    private int height;
    private int alpha = 255;

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }

    public void setPosition(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }
}
