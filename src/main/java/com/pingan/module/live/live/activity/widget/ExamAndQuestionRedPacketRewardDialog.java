/*
 * ExamAndQuestionRedPacketRewardDialog.
 */
package com.pingan.module.live.live.activity.widget;

public class ExamAndQuestionRedPacketRewardDialog extends android.app.Dialog {

    public ExamAndQuestionRedPacketRewardDialog(com.pingan.module.live.live.activity.LiveActivity arg0, String arg1, String arg2) {
        super(arg0);
    }
}
