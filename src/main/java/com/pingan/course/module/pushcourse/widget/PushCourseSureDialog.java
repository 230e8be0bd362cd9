/* Asks the leader to confirm pushing the courses to the number of staff shown. */
package com.pingan.course.module.pushcourse.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.pingan.xueyuan.R;

/**
 * Confirming hands back the flag given to setData; cancelling only closes.
 */
public class PushCourseSureDialog extends Dialog {

    public interface OnDialogClick {
        void sure(boolean state);
    }

    private OnDialogClick mOnDialogClick;
    /**
     * This flag is not read here; it is passed back as it is to sure().
     */
    private boolean mState;
    private final TextView mMessage;

    public PushCourseSureDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_push_course_sure);
        mMessage = (TextView) findViewById(R.id.push_sure_message);
        findViewById(R.id.push_sure_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel does not call the listener.
                dismiss();
            }
        });
        findViewById(R.id.push_sure_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // With no listener set, confirming only closes the dialog.
                if (mOnDialogClick != null) {
                    mOnDialogClick.sure(mState);
                }
            }
        });
    }

    public void setOnDialogClick(OnDialogClick onDialogClick) {
        mOnDialogClick = onDialogClick;
    }

    /** state is handed back on confirm; memberNum the staff the push reaches. */
    public void setData(boolean state, int memberNum, boolean showTip) {
        // Call setData before showing the dialog; otherwise the message keeps the layout's text
        // and state stays false.
        mState = state;
        // memberNum is formatted into the message string.
        mMessage.setText(getContext().getString(R.string.push_course_sure_message, memberNum));
    }
}
