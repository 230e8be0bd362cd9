/*
 * Builds the ad dialog in code. A full-width picture closes the dialog and then routes to the ad's
 * link if there is one, and a close text sits below the picture. Any dismissal runs the dismiss
 * listener, whether it comes from either view or from cancelling. That listener resets the stored
 * dialog status and posts ADDialogSattus.
 */
package com.pingan.hrx.hrhome.view;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pingan.hrx.commons.EventBusMessage.ADDialogSattus;
import com.pingan.hrx.commons.util.router.HrxRouterUtil;
import com.pingan.hrx.hrhome.R;
import com.pingan.hrx.hrhome.util.HrHomeUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * The home page's ad: its picture, which opens the ad's link, and a close button. Closing it
 * clears the home dialog status and tells the listeners that the ad dialog is gone.
 */
public class ADDialog extends Dialog {

    public ADDialog(Activity activity, Bitmap picture, final String forwardUrl) {
        super(activity);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        ImageView image = new ImageView(activity);
        image.setImageBitmap(picture);
        // Keeps the picture's aspect ratio, so its height follows the full width.
        image.setAdjustViewBounds(true);
        image.setOnClickListener(v -> {
            dismiss();
            // The dialog closes on a tap whether or not there is a link; with an empty link the
            // tap only closes it.
            if (!TextUtils.isEmpty(forwardUrl)) {
                HrxRouterUtil.router(activity, forwardUrl, null);
            }
        });
        root.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView close = new TextView(activity);
        close.setText(R.string.hrhome_close);
        close.setOnClickListener(v -> dismiss());
        root.addView(close);
        setContentView(root);
        setOnDismissListener(d -> {
            // Writes 0 under DIALOG_STATUS through HrHomeUtil.getSpUtils() before posting, so code
            // reacting to the event finds the status already reset.
            HrHomeUtil.getSpUtils().putInt(HrHomeUtil.DIALOG_STATUS, 0);
            EventBus.getDefault().post(new ADDialogSattus());
        });
    }
}
