/*
 * QuestionnaireRedPacketDialog.
 */
package com.pingan.module.live.live.activity.widget;

public class QuestionnaireRedPacketDialog extends android.app.Dialog {

    public QuestionnaireRedPacketDialog(com.pingan.module.live.live.activity.LiveActivity activity, String title, String url, String imgUrl) {
        // No theme id is given, so the activity's default dialog theme styles the window.
        super(activity);
    }
}
