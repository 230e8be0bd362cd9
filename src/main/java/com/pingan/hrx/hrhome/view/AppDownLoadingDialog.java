package com.pingan.hrx.hrhome.view;

import android.content.Context;
import android.support.annotation.NonNull;

/** The download progress dialog of the home tab's upgrade prompt (the common one). */
public class AppDownLoadingDialog extends com.pingan.hrx.commons.widget.AppDownLoadingDialog {
    public AppDownLoadingDialog(@NonNull Context context) {
        super(context);
    }
}
