/*
 * The surface the hands-up camera preview is drawn on.
 */
package com.pingan.module.live.live.activity.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * The one-argument constructor passes null attributes to the two-argument one, so building the
 * view in code and inflating it from XML go through the same path.
 */
public class CameraSurfaceView extends SurfaceView {

    public CameraSurfaceView(Context context) {
        this(context, null);
    }

    public CameraSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returns the view's own holder, on which callers register for surface events.
     */
    public SurfaceHolder getSurfaceHolder() {
        return getHolder();
    }
}
