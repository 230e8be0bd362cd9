/*
 * App bar behavior that can be switched off: while intercepting is on, the app bar takes touches
 * and nested scrolls as usual and collapses with the content; while it is off, the header stays
 * as it is and the content scrolls alone. Layouts give it to their AppBarLayout.
 */
package com.pingan.xjl.module.courseDetail.view;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class InterceptBehavior extends AppBarLayout.Behavior {

    private boolean isIntercept = true;

    public InterceptBehavior() {
    }

    public InterceptBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIsIntercept(boolean intercept) {
        isIntercept = intercept;
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        return isIntercept && super.onInterceptTouchEvent(parent, child, ev);
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout parent, AppBarLayout child, View directTargetChild, View target, int nestedScrollAxes, int type) {
        return isIntercept && super.onStartNestedScroll(parent, child, directTargetChild, target, nestedScrollAxes, type);
    }
}
