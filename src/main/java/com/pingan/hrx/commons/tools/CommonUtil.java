/*
 * Hides or shows the soft keyboard through the activity's InputMethodManager, working from
 * whichever view holds focus. Both methods do nothing for a null activity or when the service is
 * unavailable.
 */
package com.pingan.hrx.commons.tools;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Soft keyboard show / hide for the focused view of an activity. */
public class CommonUtil {

    public static void shrinkKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        if (view == null) {
            // With nothing focused, the decor view still supplies a window token, so the keyboard
            // can be hidden for the whole window.
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void showKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        if (view != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        } else {
            // With no focused view to attach to, the keyboard is toggled for the window instead.
            // Because this is a toggle, it can also close a keyboard that is already open.
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        }
    }
}
