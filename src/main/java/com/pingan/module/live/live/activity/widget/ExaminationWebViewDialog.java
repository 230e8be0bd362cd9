/*
 * ExaminationWebViewDialog.
 */
package com.pingan.module.live.live.activity.widget;

public class ExaminationWebViewDialog extends android.app.Dialog {

    public ExaminationWebViewDialog(com.pingan.module.live.live.activity.LiveActivity arg0, String arg1, String arg2) {
        super(arg0);
    }
}
