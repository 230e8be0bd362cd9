/*
 * QuestionnaireResultWebViewDialog.
 */
package com.pingan.module.live.live.activity.widget;

public class QuestionnaireResultWebViewDialog extends android.app.Dialog {


    public QuestionnaireResultWebViewDialog(com.pingan.module.live.live.activity.LiveActivity activity, int themeResId, String title, String url, int userType) {
        // The window is styled by themeResId, handed straight to the Dialog constructor.
        super(activity, themeResId);
    }
}
