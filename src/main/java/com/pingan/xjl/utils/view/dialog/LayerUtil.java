/*
 * Dialogs shown over a screen of the learning app: leaving the live room, the picture a pet share
 * made, and the small-video shooting-permission check.
 */
package com.pingan.xjl.utils.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.pingan.common.ui.dialog.XJLDialog;
import com.pingan.course.module.smallvideo.activity.widget.SmallVideoPermissionCheckViewHolder;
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

    /** Shows the shooting-permission check's dialog for the entry from, while the check runs. */
    public static SmallVideoPermissionCheckViewHolder showSmallVideoPermissionCheckViewholder(Activity activity, int from) {
        SmallVideoPermissionCheckViewHolder holder = new SmallVideoPermissionCheckViewHolder(from);
        holder.showDialog(activity);
        return holder;
    }
}
