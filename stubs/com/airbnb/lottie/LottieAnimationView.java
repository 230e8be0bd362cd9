/*
 * Stand-in for Lottie's LottieAnimationView (the served Lottie lacks the API the code uses): an
 * ImageView that runs its composition's timeline as a ValueAnimator over the progress 0..1 and
 * tells the listeners; it draws no frames.
 */
package com.airbnb.lottie;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.airbnb.lottie.model.LottieComposition;

public class LottieAnimationView extends ImageView {
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    private LottieComposition composition;
    private float progress;

    public LottieAnimationView(Context context) {
        super(context);
        init();
    }

    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LottieAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progress = (Float) animation.getAnimatedValue();
            }
        });
    }

    public void setComposition(LottieComposition composition) {
        this.composition = composition;
        animator.setDuration(composition != null && composition.getDuration() > 0 ? composition.getDuration() : 1000);
    }

    public LottieComposition getComposition() {
        return composition;
    }

    public void playAnimation() {
        animator.setCurrentFraction(progress >= 1f ? 0f : progress);
        animator.start();
    }

    public void cancelAnimation() {
        animator.cancel();
    }

    public boolean isAnimating() {
        return animator.isRunning();
    }

    /**
     * This only clamps the value and stores it for the next playAnimation; unlike Lottie, where
     * setProgress moves the animation to that frame at once, nothing here seeks the animator or
     * redraws.
     */
    public void setProgress(float progress) {
        this.progress = Math.max(0f, Math.min(1f, progress));
    }

    public float getProgress() {
        return progress;
    }

    public void addAnimatorListener(Animator.AnimatorListener listener) {
        animator.addListener(listener);
    }

    public void removeAnimatorListener(Animator.AnimatorListener listener) {
        animator.removeListener(listener);
    }
}
