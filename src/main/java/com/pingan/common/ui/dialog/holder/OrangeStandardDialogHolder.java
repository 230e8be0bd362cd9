/*
 * Standard two-button dialog whose confirm button is orange unless the dialog sets its own colour.
 */
package com.pingan.common.ui.dialog.holder;

import com.pingan.common.ui.R;
import com.pingan.common.ui.dialog.XJLDialog;

public class OrangeStandardDialogHolder extends StandardDialogHolder {

    public OrangeStandardDialogHolder(XJLDialog dialog) {
        super(dialog);
        if (dialog.mRightTextColor == 0) {
            dialog.mRightTextColor = R.color.common_dialog_orange;
        }
    }
}
