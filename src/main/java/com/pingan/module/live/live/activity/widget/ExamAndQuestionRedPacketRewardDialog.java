/*
 * ExamAndQuestionRedPacketRewardDialog.
 */
package com.pingan.module.live.live.activity.widget;

public class ExamAndQuestionRedPacketRewardDialog extends android.app.Dialog {

    /**
     * Built with the activity's default dialog theme, unlike the dialogs here that pass
     * member_info_dlg.
     */
    public ExamAndQuestionRedPacketRewardDialog(com.pingan.module.live.live.activity.LiveActivity activity, String money, String hint) {
        super(activity);
    }
}
