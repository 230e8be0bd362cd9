/*
 * QuestionnaireRedPacketConfigDialog.
 */
package com.pingan.module.live.live.activity.widget;

public class QuestionnaireRedPacketConfigDialog extends android.app.Dialog {

    public QuestionnaireRedPacketConfigDialog(com.pingan.module.live.live.activity.LiveActivity activity, String questionnaireId) {
        // No theme id is given, so the activity's default dialog theme styles the window.
        super(activity);
    }
}
