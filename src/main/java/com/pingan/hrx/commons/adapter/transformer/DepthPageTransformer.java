/*
 * Animates ViewPager page changes as a depth effect. The page leaving to the left keeps its normal
 * position and size. The page entering from the right is held in place against the slide, fades in
 * and grows from MIN_SCALE to full size. Pages more than one width away are made fully
 * transparent.
 */
package com.pingan.hrx.commons.adapter.transformer;

import android.support.v4.view.ViewPager;
import android.view.View;

public class DepthPageTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.75f;

    @Override
    public void transformPage(View view, float position) {
        int pageWidth = view.getWidth();
        if (position < -1) { // [-Infinity,-1)
            // This page is way off-screen to the left.
            view.setAlpha(0);
        } else if (position <= 0) { // [-1,0]
            // This page is moving out to the left.
            view.setAlpha(1);
            // Resets translation and scale that the page may still carry from when it was on the
            // right side.
            view.setTranslationX(0);
            view.setScaleX(1);
            view.setScaleY(1);
        } else if (position <= 1) { // (0,1]
            // This page is moving in from the right.
            // Counteract the default slide transition
            view.setAlpha(1 - position);
            // Cancels the pager's own slide so the page stays in place; at position 0.5 on a page
            // 1080 wide this is −540.
            view.setTranslationX(pageWidth * -position);
            // Scale the page down (between MIN_SCALE and 1)
            float scaleFactor = MIN_SCALE
                    + (1 - MIN_SCALE) * (1 - Math.abs(position));
            // At position 0.5 the factor is 0.75 + 0.25 × 0.5 = 0.875; it reaches 1 at position 0
            // and MIN_SCALE at position 1.
            view.setScaleX(scaleFactor);
            view.setScaleY(scaleFactor);
        } else { // (1,+Infinity]
            // Only alpha is set here and for positions below −1, so translation and scale from
            // earlier calls remain until the page comes back into range.
            view.setAlpha(0);
        }
    }
}
