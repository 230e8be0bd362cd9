/*
 * Tells the user that this content needs a newer app (with the server's message, or the default
 * notice); the confirm button runs the caller's action and closes it.
 */
package com.pingan.xjl.ui.dialog;

import android.content.Context;

import com.pingan.common.ui.dialog.XJLDialog;
import com.pingan.xjl.framework.R;

public class UpdateAppDialog extends XJLDialog {

    public interface OnClickListener {
        void comfirm();
    }

    public UpdateAppDialog(Context context) {
        this(context, null, context.getString(R.string.xjl_update_app_tip));
    }

    public UpdateAppDialog(Context context, OnClickListener listener, String message) {
        super(context, XJLDialog.newStandardBuilder(context)
                .content(message)
                .positiveText(context.getString(R.string.common_confirm))
                .onPositive(listener == null ? null : listener::comfirm));
    }
}
