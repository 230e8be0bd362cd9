/*
 * Extends ViewPager with a noScroll flag. While the flag is set, the pager neither intercepts nor
 * consumes touches, so swipes go to its children or parents, while page changes from code still
 * apply.
 */
package com.pingan.hrx.hrhome.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/** A ViewPager whose swiping can be switched off (setNoScroll(true)); pages still change in code. */
public class NoScrollViewPager extends ViewPager {

    private boolean noScroll = false;

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // With noScroll set, the && short-circuits and super is not called, so the pager's drag
        // handling gets no event.
        return !noScroll && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return !noScroll && super.onInterceptTouchEvent(ev);
    }
}
