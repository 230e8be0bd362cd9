/*
 * Loading dialog of the short-video pages: like the plain loading dialog, on a dark panel.
 */
package com.pingan.common.ui.dialog.holder;

import com.pingan.common.ui.R;
import com.pingan.common.ui.dialog.XJLDialog;

public class LoadingShortVideoDialogHolder extends LoadingDialogHolder {

    public LoadingShortVideoDialogHolder(XJLDialog dialog) {
        super(dialog);
    }

    @Override
    public int getDialogLayout() {
        return R.layout.common_dialog_loading_short_video;
    }
}
