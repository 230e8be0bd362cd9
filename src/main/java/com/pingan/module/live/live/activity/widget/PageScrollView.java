/*
 * Two-page horizontal pager of the live room: the right page holds the room's controls, the left
 * one shows only the video. A swipe settles on the nearer page; scrolling can be switched off.
 * showOutsideView moves back to the controls page.
 */
package com.pingan.module.live.live.activity.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;

public class PageScrollView extends HorizontalScrollView {

    private boolean enableScrolling = true;
    /** True while the controls page (the right one) is shown. */
    private boolean defaultPosition = true;

    public PageScrollView(Context context) {
        this(context, null);
    }

    public PageScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
    }

    public void setEnableScrolling(boolean enableScrolling) {
        this.enableScrolling = enableScrolling;
    }

    public void setDefaultPositon(boolean defaultPosition) {
        this.defaultPosition = defaultPosition;
    }

    public boolean isDefaultPosition() {
        return defaultPosition;
    }

    /** Back to the controls page. */
    public void showOutsideView() {
        fullScroll(View.FOCUS_RIGHT);
        defaultPosition = true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return enableScrolling && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!enableScrolling) {
            return false;
        }
        boolean handled = super.onTouchEvent(ev);
        int action = ev.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            int range = getChildCount() == 0 ? 0 : getChildAt(0).getWidth() - getWidth();
            defaultPosition = getScrollX() >= range / 2;
            smoothScrollTo(defaultPosition ? range : 0, 0);
            return true;
        }
        return handled;
    }
}
