/*
 * QuestionWallDialog.
 */
package com.pingan.module.live.live.activity.widget;

public class QuestionWallDialog extends android.app.Dialog {

    public void updateAutoWallBtn() {
    }
    public QuestionWallDialog(com.pingan.module.live.live.activity.LiveActivity activity, int themeResId, boolean validated) {
        // Takes the room's LiveActivity; the theme id styles the window.
        super(activity, themeResId);
    }
    public QuestionWallDialog(android.support.v4.app.FragmentActivity activity, int themeResId, boolean validated) {
        // Same as the LiveActivity constructor, for any FragmentActivity.
        super(activity, themeResId);
    }
}
