/*
 * Stand-in for SVGAPlayer (com.opensource.svgaplayer, not served): the drawable of a parsed
 * animation. The stand-in draws nothing (the SVGA renderer is not available).
 */
package com.opensource.svgaplayer;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class SVGADrawable extends Drawable {
    private final SVGAVideoEntity videoItem;

    public SVGADrawable(SVGAVideoEntity videoItem) {
        this.videoItem = videoItem;
    }

    public SVGAVideoEntity getVideoItem() {
        return videoItem;
    }

    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSPARENT;
    }
}
