/*
 * ExaminationResultDialog.
 */
package com.pingan.module.live.live.activity.widget;

public class ExaminationResultDialog extends android.app.Dialog {

    public ExaminationResultDialog(com.pingan.module.live.live.activity.LiveActivity arg0, String arg1, String arg2) {
        super(arg0);
    }
}
