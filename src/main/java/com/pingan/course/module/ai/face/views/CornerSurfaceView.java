/*
 * Clips a SurfaceView to a rounded rectangle with 8dp corners. onSizeChanged records the view's
 * size, and every draw pass reads it to build the clip path, so the clip always follows the
 * current bounds. Until the first size callback, both width and height are 0.
 */
package com.pingan.course.module.ai.face.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.SurfaceView;

import com.blankj.utilcode.util.SizeUtils;

public class CornerSurfaceView extends SurfaceView {
    /**
     * Corner radius in pixels, used as both the x and the y radius of all four corners; at a
     * density of 3 this is 24px.
     */
    private final int mCornerSize = SizeUtils.dp2px(8);

    private int mWidth;
    private int mHeight;

    public CornerSurfaceView(Context context) {
        this(context, null);
    }

    public CornerSurfaceView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public CornerSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setFocusable(true);
        setFocusableInTouchMode(true);
        setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.mWidth = w;
        this.mHeight = h;
    }

    @Override
    public void draw(android.graphics.Canvas canvas) {
        // A fresh path is built on every draw from mWidth and mHeight. The eight-value array holds
        // x,y radius pairs for the top-left, top-right, bottom-right and bottom-left corners.
        Path path = new Path();
        RectF rectF = new RectF(0, 0, mWidth, mHeight);
        path.addRoundRect(rectF, new float[] { mCornerSize, mCornerSize, mCornerSize, mCornerSize, mCornerSize,
                mCornerSize, mCornerSize, mCornerSize }, Path.Direction.CCW);
        // The clip has to be in place before super.draw, so that the background and the surface
        // area are both drawn inside the rounded shape.
        canvas.clipPath(path);
        super.draw(canvas);
    }
}
