/*
 * QuestionnaireRedPacketConfigDialog.
 */
package com.pingan.module.live.live.activity.widget;

public class QuestionnaireRedPacketConfigDialog extends android.app.Dialog {

    public QuestionnaireRedPacketConfigDialog(com.pingan.module.live.live.activity.LiveActivity arg0, String arg1) {
        super(arg0);
    }
}
