/*
 * getInstance returns a new object on every call. init attaches a global-layout listener to the
 * first child of the content frame. That listener resizes the child to the bottom of the visible
 * frame while the keyboard covers over a quarter of the root. init must run after the content view
 * is set, or it adds nothing.
 */
package com.pingan.hrx.commons.tools;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Keeps an activity's content above the soft keyboard on full-screen pages (where adjustResize
 * does not act): the content's height follows the visible part of the window.
 */
public class KeyBoardListener {
    private final Activity activity;

    private KeyBoardListener(Activity activity) {
        this.activity = activity;
    }

    public static KeyBoardListener getInstance(Activity activity) {
        return new KeyBoardListener(activity);
    }

    public void init() {
        FrameLayout content = activity.findViewById(android.R.id.content);
        if (content == null || content.getChildCount() == 0) {
            return;
        }
        final View child = content.getChildAt(0);
        // A one-element array lets the lambda remember the last bottom between layouts. Its
        // initial 0 makes the first layout always apply.
        final int[] previous = {0};
        child.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            child.getWindowVisibleDisplayFrame(r);
            int usable = r.bottom;
            if (usable != previous[0]) {
                int full = child.getRootView().getHeight();
                ViewGroup.LayoutParams lp = child.getLayoutParams();
                // For example, with a root of 2000 px and a bottom of 1200, 800 px are hidden,
                // which is more than 500, so the height becomes 1200. With a bottom of 1950, only
                // 50 px are hidden, so the height goes back to MATCH_PARENT.
                lp.height = full - usable > full / 4 ? usable : ViewGroup.LayoutParams.MATCH_PARENT;
                child.requestLayout();
                previous[0] = usable;
            }
        });
    }
}
