/*
 * Shows a titleless confirm/cancel dialog whose title, message, button labels and visibility flags
 * are fixed at construction. Views are found and filled in onCreate, so these values are applied
 * once, when the dialog is first created. Either button reports to the listener with a flag saying
 * which one was pressed, and then closes the dialog.
 */
package com.pingan.course.module.videoupload.activity.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.pingan.common.ui.R;

public class NoticeDialog extends Dialog {

    private final OnCustomDialogListener customDialogListener;
    private Button confirmBtn, cancelBtn;
    private TextView tv_title, tv_content;
    private final String title, content, confirmStr, cancelStr;
    private final boolean isShowTitle;
    private final boolean isShowCancelBtn;

    public NoticeDialog(Context context, String title, String content, String confirmStr, String cancelStr, boolean isShowTitle, boolean isShowCancelBtn, OnCustomDialogListener customDialogListener, int theme) {
        super(context, theme);
        this.title =title;
        this.content = content;
        this.confirmStr = confirmStr;
        this.cancelStr = cancelStr;
        this.isShowTitle = isShowTitle;
        this.isShowCancelBtn = isShowCancelBtn;
        this.customDialogListener = customDialogListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before setContentView, because requesting a window feature after the
        // content is set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_notice);

        initView();
        attachListener();
    }

    private void initView() {
        confirmBtn = (Button) findViewById(R.id.btn_confirm);
        cancelBtn = (Button) findViewById(R.id.btn_cancel);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_content = (TextView) findViewById(R.id.tv_content);

        // The title is hidden with GONE, so the layout also gives up the space it would take.
        if (isShowTitle){
            tv_title.setVisibility(View.VISIBLE);
        }else {
            tv_title.setVisibility(View.GONE);
        }

        if(isShowCancelBtn){
            cancelBtn.setVisibility(View.VISIBLE);
        }else {
            // The view with id line is hidden along with the cancel button.
            cancelBtn.setVisibility(View.GONE);
            findViewById(R.id.line).setVisibility(View.GONE);
        }

        // Texts are set even on hidden views, and a null string leaves the view empty.
        tv_title.setText(title);
        tv_content.setText(content);
        confirmBtn.setText(confirmStr);
        cancelBtn.setText(cancelStr);
    }

    private void attachListener() {
        confirmBtn.setOnClickListener(confirmListener);
        cancelBtn.setOnClickListener(cancelListener);
    }

    private final View.OnClickListener confirmListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The listener runs before dismiss, so it receives the dialog while it is still
            // showing.
            customDialogListener.back(NoticeDialog.this, true);
            NoticeDialog.this.dismiss();
        }
    };

    private final View.OnClickListener cancelListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            customDialogListener.back(NoticeDialog.this, false);
            NoticeDialog.this.dismiss();
        }
    };


    /**
     * The listener gets the dialog itself as well as which button was pressed, so one listener can
     * serve several dialogs.
     */
    public interface OnCustomDialogListener {
        void back(Dialog customDialog, boolean isConfirmClick);
    }

}
