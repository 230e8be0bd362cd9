/*
 * Builds a short centred toast whose custom view is a padded white-on-dark TextView with the
 * success icon drawn above the message.
 */
package com.pingan.common.ui.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import com.pingan.common.ui.R;

/** A centred toast with the success mark above the message. */
public class SuccessToast {
    public static void show(Context context, String message) {
        // A null context shows nothing.
        if (context == null) {
            return;
        }
        TextView text = new TextView(context);
        text.setText(message);
        text.setGravity(Gravity.CENTER);
        text.setTextColor(0xFFFFFFFF);
        text.setBackgroundColor(0xCC000000);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        text.setPadding(pad, pad, pad, pad);
        // The icon is the TextView's top compound drawable at its intrinsic size, so it sits above
        // the text.
        text.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.xjl_toast_success_icon, 0, 0);
        Toast toast = new Toast(context);
        toast.setView(text);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }
}
