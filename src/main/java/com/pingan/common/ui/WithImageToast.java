/*
 * Builds, but does not show, a centred short toast whose view is a single TextView with its icon
 * drawn above the text; callers call show().
 */
package com.pingan.common.ui;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

/** Centred toasts with an image above their text. */
public class WithImageToast {

    public static Toast getSignatureFinish(Context context) {
        // Defaults to the success toast.
        return getSignatureFinish(context, true);
    }

    /** The toast after signing: success or failure. */
    public static Toast getSignatureFinish(Context context, boolean success) {
        TextView text = new TextView(context);
        text.setText(success ? R.string.signature_finish : R.string.signature_fail);
        text.setCompoundDrawablesWithIntrinsicBounds(0, success ? R.drawable.xjl_toast_success_icon : R.drawable.network_error_icon, 0, 0);
        text.setGravity(Gravity.CENTER);
        // 16 dp in pixels: at density 3 this is 48 px.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        text.setPadding(pad, pad, pad, pad);
        text.setTextColor(0xFFFFFFFF);
        // Black at alpha 0xCC, about 80% opaque, behind white text.
        text.setBackgroundColor(0xCC000000);
        Toast toast = new Toast(context);
        toast.setView(text);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        return toast;
    }
}
