/*
 * Confirm/cancel prompts of the learning app: the listener callers hand to DialogFactory.
 */
package com.pingan.xjl.ui.dialog;

import android.view.View;

public class CommonDialog {

    public interface OnDialogActionListener {
        void onConfirm(View view);

        void onCancel(View view);
    }
}
