/*
 * QuestionWallDialog.
 */
package com.pingan.module.live.live.activity.widget;

public class QuestionWallDialog extends android.app.Dialog {

    public void updateAutoWallBtn() {
    }
    public QuestionWallDialog(com.pingan.module.live.live.activity.LiveActivity arg0, int arg1, boolean arg2) {
        super(arg0, arg1);
    }
    public QuestionWallDialog(android.support.v4.app.FragmentActivity arg0, int arg1, boolean arg2) {
        super(arg0, arg1);
    }
}
