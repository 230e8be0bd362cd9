/*
 * QuestionnaireWebViewDialog.
 */
package com.pingan.module.live.live.activity.widget;

public class QuestionnaireWebViewDialog extends android.app.Dialog {

    public QuestionnaireWebViewDialog(com.pingan.module.live.live.activity.LiveActivity arg0, int arg1, String arg2, String arg3, String arg4) {
        super(arg0, arg1);
    }
    public QuestionnaireWebViewDialog(com.pingan.module.live.live.activity.LiveActivity arg0, int arg1, String arg2, String arg3, String arg4, int arg5) {
        super(arg0, arg1);
    }
}
