/*
 * QuestionnaireWebViewDialog.
 */
package com.pingan.module.live.live.activity.widget;

public class QuestionnaireWebViewDialog extends android.app.Dialog {

    /**
     * Both constructors hand only the activity and themeResId to Dialog; the second also takes
     * anonymousFlag.
     */
    public QuestionnaireWebViewDialog(com.pingan.module.live.live.activity.LiveActivity activity, int themeResId, String title, String url, String imgUrl) {
        super(activity, themeResId);
    }
    public QuestionnaireWebViewDialog(com.pingan.module.live.live.activity.LiveActivity activity, int themeResId, String title, String url, String imgUrl, int anonymousFlag) {
        super(activity, themeResId);
    }
}
