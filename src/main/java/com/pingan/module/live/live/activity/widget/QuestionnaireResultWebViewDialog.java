/*
 * QuestionnaireResultWebViewDialog.
 */
package com.pingan.module.live.live.activity.widget;

public class QuestionnaireResultWebViewDialog extends android.app.Dialog {


    public QuestionnaireResultWebViewDialog(com.pingan.module.live.live.activity.LiveActivity arg0, int arg1, String arg2, String arg3, int arg4) {
        super(arg0, arg1);
    }
}
