/*
 * Builds the dialogs used by the micro-share screens and returns them configured but not shown, so
 * the caller must call show(). The more-options and complaint dialogs follow one recipe: they are
 * themed with PopupWindowUploadStyle and given their callback. They are then stretched to the
 * display width, anchored to the bottom, given a window animation, and made dismissible by back or
 * an outside tap. The progress dialog is the opposite: the user cannot cancel it, so whoever shows
 * it must dismiss it in code.
 */
package com.pingan.course.module.smallvideo.activity.support;

import android.app.Activity;
import android.view.Display;
import android.view.Gravity;
import android.view.WindowManager;

import com.pingan.base.smallVideo.api.MoreClickCallBack;
import com.pingan.base.smallVideo.api.SubmitCallBack;
import com.pingan.course.module.smallvideo.activity.widgets.MicroShareProgressDialog;
import com.pingan.course.module.subject.ComplaintDialog;
import com.pingan.course.module.subject.MicroShareMoreDialog;
import com.pingan.module.favorite.widget.DelCommentBottomDialog;
import com.pingan.xueyuan.R;

public class MicroShareFactory {
    public static final int MORE_TYPE_DELETE = 1;
    public static final int MORE_TYPE_UPDOWN = 2;

    public static MicroShareMoreDialog createMoreDialog(Activity activity, MoreClickCallBack
            moreClickCallBack) {

        MicroShareMoreDialog dialog = new MicroShareMoreDialog(activity, R.style
                .PopupWindowUploadStyle);
        dialog.setMoreClickCallBack(moreClickCallBack);
        // The window attributes are read, edited and written back with setAttributes, so that the
        // new width and bottom gravity are applied to the dialog's window.
        Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        dialog.getWindow().setWindowAnimations(R.style.dialogWindowAnim);
        layoutParams.width = defaultDisplay.getWidth();
        layoutParams.gravity = Gravity.BOTTOM;
        dialog.getWindow().setAttributes(layoutParams);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        return dialog;
    }

    /**
     * Both overloads only delegate to DelCommentBottomDialog.newInstance. This one passes separate
     * isMy and canReport flags; the next passes a single canDelete flag.
     */
    public static DelCommentBottomDialog createDeleteDialog(Activity activity, boolean isMy,
                                                            boolean canReport,
                                                            DelCommentBottomDialog.DelCommentListener listener) {
        DelCommentBottomDialog dialog = DelCommentBottomDialog.newInstance(activity,
                isMy, canReport, listener);
        return dialog;
    }

    public static DelCommentBottomDialog createDeleteDialog(Activity activity, boolean canDelete,
                                                            DelCommentBottomDialog
                                                                    .DelCommentListener
                                                                    listener) {
        DelCommentBottomDialog dialog = DelCommentBottomDialog.newInstance(activity,
                canDelete, listener);
        return dialog;
    }

    /**
     * Same bottom-sheet setup as createMoreDialog, but wired to a SubmitCallBack instead of a
     * MoreClickCallBack.
     */
    public static ComplaintDialog createComplaintDialog(Activity context, SubmitCallBack
            submitCallBack) {
        ComplaintDialog dialog = new ComplaintDialog(context, R.style.PopupWindowUploadStyle);
        dialog.setmSubmitCallBack(submitCallBack);
        Display defaultDisplay = context.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        dialog.getWindow().setWindowAnimations(R.style.dialogWindowAnim);
        layoutParams.width = defaultDisplay.getWidth();
        layoutParams.gravity = Gravity.BOTTOM;
        dialog.getWindow().setAttributes(layoutParams);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        return dialog;
    }

    public static MicroShareProgressDialog createProgressDialog(Activity activity){
        MicroShareProgressDialog dialog = new MicroShareProgressDialog(activity,R.style.loading_dialog_msg);
        // Neither back nor an outside tap closes it, so only a dismiss() call from code ends it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        return dialog;
    }

}
