package com.pingan.course.module.pahome.activity.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;

/** A vertical list layout whose smooth scrolls (e.g. back to the top) run fast. */
public class FastScrollLinearLayoutManager extends LinearLayoutManager {
    /** Milliseconds per pixel of a smooth scroll; the default scroller takes 25 ms per inch. */
    private static final float MS_PER_PX = 0.03f;

    public FastScrollLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                return MS_PER_PX;
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
