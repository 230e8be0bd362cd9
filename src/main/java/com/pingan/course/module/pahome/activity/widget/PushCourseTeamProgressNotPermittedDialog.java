package com.pingan.course.module.pahome.activity.widget;

import android.content.Context;

import com.pingan.common.ui.dialog.XJLDialog;
import com.pingan.xueyuan.R;

/**
 * Tells the user the team study progress of a push course is not open to them (server code 22092).
 * The only way out is the confirm button, which hands over to the listener.
 */
public class PushCourseTeamProgressNotPermittedDialog {
    private final Context mContext;
    private final onListener mListener;

    public interface onListener {
        void onConfirm();
    }

    public PushCourseTeamProgressNotPermittedDialog(Context context, onListener listener) {
        mContext = context;
        mListener = listener;
    }

    public void show() {
        XJLDialog.newOrangeStandardBuilder(mContext)
                .content(R.string.team_progress_not_permitted)
                .positiveText(R.string.confirm)
                .isCloseOutSide(false)
                .onPositive(new XJLDialog.Callback() {
                    @Override
                    public void onClick() {
                        if (mListener != null) {
                            mListener.onConfirm();
                        }
                    }
                })
                .build()
                .show();
    }
}
