/*
 * The spin of an avatar on the random roll-call board: one turn about the view's centre per
 * second at an even speed; the caller sets how often it repeats.
 */
package com.pingan.module.live.live.util;

import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

public class RandomRotateAnimation extends RotateAnimation {

    public RandomRotateAnimation() {
        super(0f, 360f, RELATIVE_TO_SELF, 0.5f, RELATIVE_TO_SELF, 0.5f);
        setDuration(1000);
        setInterpolator(new LinearInterpolator());
    }
}
