package com.pingan.common.ui.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.support.v7.widget.RecyclerView;

/**
 * A faded edge of a list: over a band of the given height at one edge, the shared paint (with
 * the gradient from getShader, combined DST_IN by the caller) fades the rows out. Drawn only
 * while canDrawShadow is on.
 */
public abstract class ShadowStrategy {
    protected final int mHeight;
    protected final Paint mPaint;
    private boolean mCanDrawShadow;

    protected ShadowStrategy(int height, Paint paint) {
        mHeight = height;
        mPaint = paint;
    }

    /** The gradient for this edge of parent: transparent at the edge, opaque inside. */
    public abstract Shader getShader(RecyclerView parent);

    /** The band this edge covers: {top, bottom}. */
    protected abstract float[] band(RecyclerView parent);

    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (!mCanDrawShadow) {
            return;
        }
        float[] band = band(parent);
        c.drawRect(0, band[0], parent.getWidth(), band[1], mPaint);
    }

    public boolean getCanDrawShadow() {
        return mCanDrawShadow;
    }

    public void setCanDrawShadow(boolean canDrawShadow) {
        mCanDrawShadow = canDrawShadow;
    }
}
