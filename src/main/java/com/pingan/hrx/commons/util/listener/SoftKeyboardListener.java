/*
 * Detects the soft keyboard from layout changes of an activity's decor view. Each global layout
 * compares the visible window frame's height with the last height recorded. A drop of more than
 * 200 pixels reports keyBoardShow, and a rise of more than 200 reports keyBoardHide, each with the
 * difference as the height. The recorded height is replaced only when one of these is reported.
 */
package com.pingan.hrx.commons.util.listener;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/** Tells when the soft keyboard opens or closes over an activity, from the change of its visible height. */
public class SoftKeyboardListener {

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }

    private final View rootView;
    private int visibleHeight;
    private OnSoftKeyBoardChangeListener listener;

    public SoftKeyboardListener(Activity activity) {
        rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                int height = r.height();
                // The first layout only records the starting height and reports nothing.
                if (visibleHeight == 0) {
                    visibleHeight = height;
                    return;
                }
                // E.g. 2000 to 1200 reports keyBoardShow(800) and records 1200; 2000 to 1900 is
                // ignored and 2000 stays recorded.
                if (visibleHeight - height > 200) {
                    if (listener != null) {
                        listener.keyBoardShow(visibleHeight - height);
                    }
                    visibleHeight = height;
                } else if (height - visibleHeight > 200) {
                    if (listener != null) {
                        listener.keyBoardHide(height - visibleHeight);
                    }
                    visibleHeight = height;
                }
            }
        });
    }

    public void setListener(OnSoftKeyBoardChangeListener listener) {
        this.listener = listener;
    }

    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        // The new instance is not returned, so the listener passed here cannot be changed later.
        new SoftKeyboardListener(activity).setListener(listener);
    }
}
