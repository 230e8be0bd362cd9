/*
 * ExaminationWebViewDialog.
 */
package com.pingan.module.live.live.activity.widget;

public class ExaminationWebViewDialog extends android.app.Dialog {

    /**
     * Built with the activity's default dialog theme; no theme id is passed.
     */
    public ExaminationWebViewDialog(com.pingan.module.live.live.activity.LiveActivity activity, String title, String url) {
        super(activity);
    }
}
