/*
 * Asks the leader to confirm a push: whether to send the push message as a notice and, when the
 * push goes to a whole team (isLeader), whether to leave out staff who are on leave.
 */
package com.pingan.course.module.pushcourse.push_course.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.pingan.xueyuan.R;

/**
 * Only newInstance builds it, because the constructor is private; both buttons dismiss the dialog
 * before they call the listener.
 */
public class PushCourseConfirmDialog extends Dialog {

    public interface OnOptionListener {

        /**
         * cutLeave is true only when the box is shown and checked, so a push that is not to a
         * whole team always reports false.
         */
        void onConfirmPush(boolean sendMessage, boolean cutLeave);

        void onCancelPush();
    }

    /**
     * Both buttons call this with no null check, so newInstance needs a non-null listener.
     */
    private final OnOptionListener mListener;

    private PushCourseConfirmDialog(Context context, boolean isLeader, String tip, OnOptionListener listener) {
        super(context);
        mListener = listener;
        setContentView(R.layout.dialog_push_course_confirm);
        TextView tipView = (TextView) findViewById(R.id.push_confirm_tip);
        // A null or empty tip keeps the text that the layout gives.
        if (!TextUtils.isEmpty(tip)) {
            tipView.setText(tip);
        }
        final CheckBox sendMessage = (CheckBox) findViewById(R.id.push_confirm_send_message);
        final CheckBox cutLeave = (CheckBox) findViewById(R.id.push_confirm_cut_leave);
        // The box is shown only for a push to a whole team.
        cutLeave.setVisibility(isLeader ? View.VISIBLE : View.GONE);
        sendMessage.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // This only enables or disables the box and leaves its checked state as it is;
                // onConfirmPush reads that state.
                cutLeave.setEnabled(isChecked);
            }
        });
        findViewById(R.id.push_confirm_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // For a team push with both boxes checked this reports (true, true); for any other
                // push the second flag is false.
                mListener.onConfirmPush(sendMessage.isChecked(), cutLeave.getVisibility() == View.VISIBLE && cutLeave.isChecked());
            }
        });
        findViewById(R.id.push_confirm_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                mListener.onCancelPush();
            }
        });
    }

    public static PushCourseConfirmDialog newInstance(Context context, Boolean isLeader, String tip, OnOptionListener listener) {
        // A null isLeader counts as false, so the Boolean is never unboxed from null.
        return new PushCourseConfirmDialog(context, isLeader != null && isLeader, tip, listener);
    }
}
