/*
 * Small ObjectAnimator factories: vertical move and fade of a view, each with duration, start
 * delay, repeat count and repeat mode (ValueAnimator.RESTART = 1, REVERSE = 2).
 */
package com.pingan.module.live.live.util;

import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Animators are returned unstarted; the caller must call start().
 */
public class AnimUtils {

    public static ObjectAnimator getTranslateYAnim(View view, int fromY, int toY, int duration,
                                                   int startDelay, int repeatCount, int repeatMode) {
        // ObjectAnimator drives setTranslationY by the property name; the int pixel offsets are
        // widened to float.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", fromY, toY);
        return setUp(animator, duration, startDelay, repeatCount, repeatMode);
    }

    public static ObjectAnimator getAlphaAnim(View view, float fromAlpha, float toAlpha, int duration,
                                              int startDelay, int repeatCount, int repeatMode) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", fromAlpha, toAlpha);
        return setUp(animator, duration, startDelay, repeatCount, repeatMode);
    }

    private static ObjectAnimator setUp(ObjectAnimator animator, int duration, int startDelay,
                                        int repeatCount, int repeatMode) {
        // Duration and start delay are in milliseconds.
        animator.setDuration(duration);
        animator.setStartDelay(startDelay);
        // 0 plays once; a count of 2 plays three times; ValueAnimator.INFINITE repeats until
        // cancelled.
        animator.setRepeatCount(repeatCount);
        // The mode only matters when the repeat count is not 0; REVERSE plays every second run
        // backwards.
        animator.setRepeatMode(repeatMode);
        return animator;
    }
}
