/* Tells the leader which courses could not be pushed; closing it goes on through the listener. */
package com.pingan.course.module.pushcourse.push_course.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.pingan.xueyuan.R;

/**
 * Only newInstance builds it, because the constructor is private.
 */
public class PushCourseTipDialog extends Dialog {

    public interface OnOptionListener {
        void close();
    }

    private PushCourseTipDialog(Activity activity, String message, final OnOptionListener listener) {
        super(activity);
        setContentView(R.layout.dialog_push_course_tip);
        // Back and outside taps do not cancel the dialog, so the close button is the way to leave
        // it and reach listener.close().
        setCancelable(false);
        ((TextView) findViewById(R.id.push_tip_message)).setText(message);
        findViewById(R.id.push_tip_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The listener is called with no null check after the dialog is dismissed, so one
                // must be passed.
                listener.close();
            }
        });
    }

    public static PushCourseTipDialog newInstance(Activity activity, String message, OnOptionListener listener) {
        return new PushCourseTipDialog(activity, message, listener);
    }
}
