/*
 * Tells the room's members that an exam was pushed, with a button to take it and one to close
 * the notice; the listener hears (dialog, true) when the user chose to take the exam and
 * (dialog, false) when he closed it. An exam manager is told the exam started instead.
 */
package com.pingan.module.live.live.activity.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pingan.module.live.R;

public class ExamNoticeDialog extends Dialog {

    public interface OnNoticeClickListener {
        void onClick(ExamNoticeDialog dialog, boolean doExam);
    }

    private final boolean mIsManager;
    private final OnNoticeClickListener mListener;

    public ExamNoticeDialog(Context context, boolean isManager, OnNoticeClickListener listener) {
        super(context, R.style.member_info_dlg);
        mIsManager = isManager;
        mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setBackgroundColor(0xFFFFFFFF);
        TextView text = new TextView(getContext());
        text.setText(getContext().getString(mIsManager ? R.string.xjl_live_exam_notice_manager : R.string.xjl_live_exam_notice));
        root.addView(text);
        Button doExam = new Button(getContext());
        doExam.setText(R.string.xjl_live_exam_do);
        doExam.setOnClickListener(v -> mListener.onClick(this, true));
        root.addView(doExam);
        Button close = new Button(getContext());
        close.setText(R.string.cancel);
        close.setOnClickListener(v -> {
            dismiss();
            mListener.onClick(this, false);
        });
        root.addView(close);
        setContentView(root);
    }
}
