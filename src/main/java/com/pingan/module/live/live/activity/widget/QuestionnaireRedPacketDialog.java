/*
 * QuestionnaireRedPacketDialog.
 */
package com.pingan.module.live.live.activity.widget;

public class QuestionnaireRedPacketDialog extends android.app.Dialog {

    public QuestionnaireRedPacketDialog(com.pingan.module.live.live.activity.LiveActivity arg0, String arg1, String arg2, String arg3) {
        super(arg0);
    }
}
