/*
 * Dialogs shown over the small-video player.
 */
package com.pingan.course.module.smallvideo.activity.widgets;

import android.app.Activity;

import com.pingan.common.core.http.core.callback.XJLConsumer;

public class SmallVideoLayerUtil {

    /** Shows the delete confirmation; the answer goes to consumer (true = delete). */
    public static SmallVideoDeleteConfirmDialog showDeleteConfirmDialog(Activity activity, XJLConsumer<Boolean> consumer) {
        SmallVideoDeleteConfirmDialog dialog = new SmallVideoDeleteConfirmDialog(consumer);
        dialog.showDialog(activity);
        return dialog;
    }
}
