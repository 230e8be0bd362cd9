/*
 * Runs a "3, 2, 1" countdown on one TextView and then flashes a second "start" TextView. Each
 * stage starts the next from its onAnimationEnd listener: startAni pops in "3", secondAnimation
 * pulses twice and changes the text to "2" on the repeat, thirdAni shrinks "1" away, and fourthAni
 * scales in and fades the start text. The callback's onFinish comes at the very end. Both views
 * and the callback are fixed in the constructor.
 */
package com.pingan.module.live.live.core.presenter;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import com.pingan.common.core.log.XJLLog;

public class CountdownAni2 {
    private static final String TAG = "CountdownAni2";

    private final TextView mNumTv;
    private final TextView mStartTv;
    private final Countdown mCb;

    public CountdownAni2(TextView startTv, TextView numTv, Countdown cb) {
        mStartTv = startTv;
        mNumTv = numTv;
        mCb = cb;
    }

    /**
     * Called once, after the start text has faded out and been hidden.
     */
    public interface Countdown {
        void onFinish();
    }

    /**
     * Entry point; later stages are chained from animation listeners, so calling this once drives
     * the whole sequence.
     */
    public void startAni() {
        ScaleAnimation firstAni = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // The "3" grows from nothing to full size about its centre in 300 ms.
        firstAni.setDuration(300);
        firstAni.setInterpolator(new AccelerateInterpolator(1.5f));
        firstAni.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                XJLLog.e(TAG, "firstAni onAnimationStart ");
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                XJLLog.e(TAG, "firstAni onAnimationEnd ");

                // Waits 200 ms on the main thread after the pop-in before the pulse begins; the
                // posted task is not tied to any view and is never cancelled.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        secondAnimation();
                    }
                }, 200);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        mNumTv.setVisibility(View.VISIBLE);
        mNumTv.setText("3");
        mNumTv.startAnimation(firstAni);
    }

    /**
     * A 1000 ms pulse from 1.0 to 1.4 that repeats once, so it runs twice, for 2000 ms in all. The
     * first run shows "3", and onAnimationRepeat switches the text to "2" for the second run.
     */
    private void secondAnimation() {
        ScaleAnimation ani1 = new ScaleAnimation(1.0f, 1.4f, 1.0f, 1.4f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        ani1.setDuration(1000);
        ani1.setRepeatCount(1);
        ani1.setInterpolator(new AccelerateInterpolator(3.0f));
        ani1.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                XJLLog.e(TAG, "ani1 onAnimationEnd ");
                thirdAni();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                XJLLog.e(TAG, "onAnimationRepeat ");
                mNumTv.setText("2");
            }
        });
        mNumTv.startAnimation(ani1);
    }

    /**
     * Shows "1" and shrinks it to zero over 500 ms after a 500 ms delay, so the stage takes about
     * 1000 ms. The anticipate interpolator makes it swell slightly before shrinking.
     */
    private void thirdAni() {
        ScaleAnimation ani2 = new ScaleAnimation(1.0f, 0.0f, 1.0f, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        ani2.setDuration(500);
        ani2.setStartOffset(500);
        ani2.setInterpolator(new AnticipateInterpolator(3.0f));
        // Keeps the number at zero scale after the stage ends, so it stays invisible while the
        // start text plays.
        ani2.setFillAfter(true);
        ani2.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                fourthAni();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        mNumTv.setText("1");
        mNumTv.startAnimation(ani2);
    }

    /**
     * Scales the start text in over 300 ms while an alpha fade from 1 to 0 runs for 200 ms from
     * the 400 ms mark, so the text is gone at about 600 ms. Across all stages this adds up to
     * roughly 300 + 200 + 2000 + 1000 + 600 = 4100 ms.
     */
    private void fourthAni() {
        ScaleAnimation ani1 = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        ani1.setDuration(300);
        ani1.setInterpolator(new AccelerateInterpolator(1.5f));

        AlphaAnimation ani2 = new AlphaAnimation(1.0f, 0.0f);
        ani2.setDuration(200);
        ani2.setFillAfter(true);
        ani2.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            // The fade's end, not the scale's, marks the end of the countdown: the start view is
            // hidden and the caller is told.
            @Override
            public void onAnimationEnd(Animation animation) {
                mStartTv.setVisibility(View.GONE);
                if (mCb != null) {
                    mCb.onFinish();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        // Passing false to AnimationSet lets each child keep its own interpolator.
        AnimationSet set1 = new AnimationSet(false);
        set1.addAnimation(ani1);
        set1.addAnimation(ani2);
        // Set after the animation was added to the set; it still takes effect because the set
        // holds the same object.
        ani2.setStartOffset(400);

        mStartTv.setVisibility(View.VISIBLE);
        mStartTv.setAnimation(set1);
    }
}
