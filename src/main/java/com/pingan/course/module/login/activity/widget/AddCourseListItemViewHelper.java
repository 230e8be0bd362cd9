package com.pingan.course.module.login.activity.widget;

import android.widget.PopupWindow;

import java.lang.ref.WeakReference;

/**
 * The one "add to my course list" pop-up over a course row. Lists and search results take it away
 * (hide) when they scroll or close; no screen in this tree opens it yet, so hide finds nothing to
 * close until one does.
 */
public class AddCourseListItemViewHelper {

    private static final AddCourseListItemViewHelper INSTANCE = new AddCourseListItemViewHelper();

    private WeakReference<PopupWindow> mShowing;

    public static AddCourseListItemViewHelper getInstance() {
        return INSTANCE;
    }

    /** Closes the pop-up if one is showing. */
    public void hide() {
        PopupWindow popup = mShowing == null ? null : mShowing.get();
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
        mShowing = null;
    }
}
