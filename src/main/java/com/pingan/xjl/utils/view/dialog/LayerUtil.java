/*
 * Dialogs shown over a screen of the learning app: leaving the live room, and the picture a pet
 * share made.
 */
package com.pingan.xjl.utils.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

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

    /** Shows the shared picture; a tap closes it, and onDismiss (may be null) hears that. */
    public static Dialog showPetSharePicViewHolder(Activity activity, Bitmap picture,
                                                   DialogInterface.OnDismissListener onDismiss) {
        final Dialog dialog = new Dialog(activity);
        ImageView image = new ImageView(activity);
        image.setAdjustViewBounds(true);
        image.setImageBitmap(picture);
        image.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setOnDismissListener(onDismiss);
        dialog.show();
        return dialog;
    }
}
