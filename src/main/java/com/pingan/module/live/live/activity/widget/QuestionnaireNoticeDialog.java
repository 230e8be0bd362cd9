/*
 * Two-button prompt that reports the user's choice to a listener passed at construction. Confirm
 * calls back with true and leaves closing to the listener; cancel calls back with false and then
 * dismisses itself.
 */
package com.pingan.module.live.live.activity.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.pingan.module.live.R;

// 问卷提示对话框
public class QuestionnaireNoticeDialog extends Dialog {

    private Button confirmBtn, cancelBtn;
    /**
     * Called without a null check, so the constructor must receive a listener.
     */
    private final OnCustomDialogListener customDialogListener;

    public QuestionnaireNoticeDialog(Context context, OnCustomDialogListener customDialogListener) {
        super(context, com.pingan.module.live.R.style.loading_dialog_msg);
        this.customDialogListener = customDialogListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requested before setContentView, which Android requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.xjl_live_dialog_questionnaire_notice);

        initView();
        attachListener();
    }

    private void initView() {

        confirmBtn = (Button) findViewById(R.id.zn_live_btn_confirm);
        cancelBtn = (Button) findViewById(R.id.zn_live_btn_cancel);

    }

    private void attachListener() {

        confirmBtn.setOnClickListener(confirmListener);
        cancelBtn.setOnClickListener(cancelListener);
    }

    private final View.OnClickListener confirmListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The dialog is not dismissed here; the listener must close it on confirm.
            customDialogListener.back(QuestionnaireNoticeDialog.this, true);
        }
    };

    private final View.OnClickListener cancelListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            customDialogListener.back(QuestionnaireNoticeDialog.this, false);
            // Dismissed after the callback, so the listener still sees the dialog showing.
            QuestionnaireNoticeDialog.this.dismiss();
        }
    };

    public interface OnCustomDialogListener {
        public void back(Dialog dialog, boolean isYes);
    }

}
