/*
 * Watches a view's window for the soft keyboard: when the visible part of the window shrinks by
 * more than a quarter of the screen the keyboard counts as shown, and the listener hears each
 * change (with the height the keyboard takes).
 */
package com.pingan.xjl.module.courseDetail.listener;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class keyboardListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public interface KeyBoardListener {
        void onKeyboardChange(boolean visable, int navigationBarHeight);
    }

    private final View view;
    private KeyBoardListener listener;
    private boolean visible;

    public keyboardListener(View view) {
        this.view = view;
        view.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public void setKeyBoardListener(KeyBoardListener listener) {
        this.listener = listener;
    }

    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        view.getWindowVisibleDisplayFrame(r);
        int full = view.getRootView().getHeight();
        int hidden = full - r.bottom;
        boolean nowVisible = hidden > full / 4;
        if (nowVisible != visible) {
            visible = nowVisible;
            if (listener != null) {
                listener.onKeyboardChange(visible, hidden);
            }
        }
    }
}
