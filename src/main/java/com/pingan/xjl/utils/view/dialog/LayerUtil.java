/*
 * Dialogs shown over a screen of the learning app.
 */
package com.pingan.xjl.utils.view.dialog;

import android.app.Activity;
import android.app.Dialog;

import com.pingan.common.ui.dialog.XJLDialog;
import com.pingan.xjl.framework.R;

public class LayerUtil {

    /** Asks whether to leave the live room; confirming closes the activity. */
    public static Dialog showExitConfirmDialog(final Activity activity) {
        XJLDialog dialog = XJLDialog.newStandardBuilder(activity)
                .content(activity.getString(R.string.xjl_exit_live_confirm))
                .negativeText(activity.getString(R.string.cancel))
                .positiveText(activity.getString(R.string.common_confirm))
                .onPositive(activity::finish)
                .build();
        dialog.show();
        return dialog;
    }
}
