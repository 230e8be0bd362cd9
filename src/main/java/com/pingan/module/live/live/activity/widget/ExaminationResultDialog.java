/*
 * ExaminationResultDialog.
 */
package com.pingan.module.live.live.activity.widget;

public class ExaminationResultDialog extends android.app.Dialog {

    /**
     * Built with the activity's default dialog theme; no theme id is passed.
     */
    public ExaminationResultDialog(com.pingan.module.live.live.activity.LiveActivity activity, String examId, String type) {
        super(activity);
    }
}
