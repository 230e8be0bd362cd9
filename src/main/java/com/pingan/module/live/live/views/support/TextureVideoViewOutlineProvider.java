/*
 * Clips a video view to a rectangle with rounded corners of the given radius in pixels.
 */
package com.pingan.module.live.live.views.support;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public class TextureVideoViewOutlineProvider extends ViewOutlineProvider {

    private final float radius;

    public TextureVideoViewOutlineProvider(float radius) {
        this.radius = radius;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
    }
}
