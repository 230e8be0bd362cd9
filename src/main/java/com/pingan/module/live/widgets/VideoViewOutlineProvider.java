/*
 * Clips a discussion tile (video or avatar) to a rectangle with rounded corners of the given
 * radius in pixels; one shared provider per radius.
 */
package com.pingan.module.live.widgets;

import android.graphics.Outline;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewOutlineProvider;

public class VideoViewOutlineProvider extends ViewOutlineProvider {

    private static final SparseArray<VideoViewOutlineProvider> CACHE = new SparseArray<>();

    private final int radius;

    private VideoViewOutlineProvider(int radius) {
        this.radius = radius;
    }

    public static synchronized VideoViewOutlineProvider getInstance(int radius) {
        VideoViewOutlineProvider provider = CACHE.get(radius);
        if (provider == null) {
            provider = new VideoViewOutlineProvider(radius);
            CACHE.put(radius, provider);
        }
        return provider;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
    }
}
