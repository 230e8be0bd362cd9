/*
 * The top edge for ShadowStrategy: the band and the gradient both run from y 0 down to mHeight.
 */
package com.pingan.common.ui.widget;

import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.support.v7.widget.RecyclerView;

/** The faded top edge of a list. */
public class TopShadowStrategy extends ShadowStrategy {

    public TopShadowStrategy(int height, Paint paint) {
        super(height, paint);
    }

    @Override
    public Shader getShader(RecyclerView parent) {
        // Transparent at y 0, opaque at mHeight and clamped opaque below it; each call makes a new
        // gradient.
        return new LinearGradient(0, 0, 0, mHeight, 0x00000000, 0xFF000000, Shader.TileMode.CLAMP);
    }

    @Override
    protected float[] band(RecyclerView parent) {
        return new float[]{0, mHeight};
    }
}
