/*
 * Floats hearts up from the bottom of the layout and fades them out, one per like: the user's own
 * hearts in the accent colour, others' in white.
 */
package com.pingan.module.live.live.activity.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class HeartLayout extends RelativeLayout {

    private static final long FLOAT_MILLIS = 1500;
    /**
     * Beyond this many floating hearts a like is dropped, not queued.
     */
    private static final int MAX_HEARTS = 20;

    public HeartLayout(Context context) {
        this(context, null);
    }

    public HeartLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Each heart starts at the bottom centre, rises and fades over FLOAT_MILLIS, and removes
     * itself when its animation ends.
     */
    public void addFavor(boolean mine) {
        if (getChildCount() >= MAX_HEARTS) {
            return;
        }
        final TextView heart = new TextView(getContext());
        heart.setText("\u2665");
        heart.setTextSize(24);
        heart.setTextColor(mine ? 0xFFFC652F : 0xFFFFFFFF);
        heart.setGravity(Gravity.CENTER);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        lp.addRule(CENTER_HORIZONTAL);
        addView(heart, lp);
        // Rises by the layout's height but at least 300 pixels, so a heart still moves while the
        // height is still 0.
        heart.animate().translationY(-Math.max(getHeight(), 300)).alpha(0f).setDuration(FLOAT_MILLIS)
                .withEndAction(() -> removeView(heart)).start();
    }

    /** Floats count hearts. */
    public void addFavor(int count, boolean mine) {
        // A count of zero or less adds nothing; hearts past the cap are dropped one by one.
        for (int i = 0; i < count; i++) {
            addFavor(mine);
        }
    }

    public void clean() {
        // Stops the running animations before removeAllViews takes the hearts off.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).animate().cancel();
        }
        removeAllViews();
    }

    public void release() {
        clean();
    }
}
