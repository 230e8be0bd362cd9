/*
 * The learning app's ready-made prompts: a one-button notice, the two-button system prompt, the
 * prompt to download the full app and the rating of a micro-share video. Each is built on the common XJLDialog and shown at once.
 */
package com.pingan.xjl.ui.dialog;

import android.content.Context;
import android.view.View;

import com.pingan.common.ui.dialog.XJLDialog;
import com.pingan.course.module.microshare.view.MicroShareEvaluateDialog;
import com.pingan.xjl.framework.R;

public class DialogFactory {

    /** A notice with one confirm button. */
    public static XJLDialog show1BtnDialog(Context context, String content, View.OnClickListener listener) {
        return show1BtnDialog(context, content, context.getString(R.string.common_confirm), listener);
    }

    public static XJLDialog show1BtnDialog(Context context, String content, String buttonText,
                                           final View.OnClickListener listener) {
        XJLDialog dialog = XJLDialog.newStandardBuilder(context)
                .content(content)
                .positiveText(buttonText)
                .onPositive(listener == null ? null : () -> listener.onClick(null))
                .build();
        dialog.show();
        return dialog;
    }

    public static XJLDialog showCommonSystemDialog(Context context, SystemDialog.SystemDialogType type, String title,
                                                   String content, String leftText, String rightText,
                                                   View.OnClickListener leftListener,
                                                   View.OnClickListener rightListener) {
        XJLDialog dialog = SystemDialog.create(context, type, title, content, leftText, rightText,
                leftListener, rightListener);
        dialog.show();
        return dialog;
    }

    /** Asks to download the full app: confirm on the right, cancel on the left. */
    public static XJLDialog showDownloadAppDialog(Context context, final CommonDialog.OnDialogActionListener listener) {
        XJLDialog dialog = XJLDialog.newStandardBuilder(context)
                .content(context.getString(R.string.xjl_download_app_tip))
                .negativeText(context.getString(R.string.cancel))
                .positiveText(context.getString(R.string.common_confirm))
                .onNegative(listener == null ? null : () -> listener.onCancel(null))
                .onPositive(listener == null ? null : () -> listener.onConfirm(null))
                .build();
        dialog.show();
        return dialog;
    }

    /** Rates a micro-share (id) with stars and a comment; isEdit when it was not rated yet. */
    public static MicroShareEvaluateDialog showMicroShareEvaluateDialog(Context context, boolean isEdit, int rating,
                                                                        int type, String id, String content,
                                                                        MicroShareEvaluateDialog.SuccessCallBack callBack) {
        MicroShareEvaluateDialog dialog = new MicroShareEvaluateDialog(context, isEdit, rating, type, id, content, callBack);
        dialog.show();
        return dialog;
    }
}
