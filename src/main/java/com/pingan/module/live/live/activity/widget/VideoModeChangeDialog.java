/*
 * Shows a two-button confirm dialog that reports the user's choice but never closes itself.
 * onCreate inflates the layout, then initView finds the buttons, then attachListener binds them.
 * That order is required because attachListener dereferences the fields initView sets. Each click
 * passes the dialog and a confirm flag to OnCustomDialogListener, which decides whether to
 * dismiss.
 */
package com.pingan.module.live.live.activity.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.pingan.module.live.R;

public class VideoModeChangeDialog extends Dialog {

    private Button confirmBtn;
    private Button cancelBtn;
    /**
     * Must not be null: both click handlers call it without a check.
     */
    private final OnCustomDialogListener customDialogListener;

    public VideoModeChangeDialog(Context context, OnCustomDialogListener customDialogListener) {
        super(context, R.style.loading_dialog_msg);
        this.customDialogListener = customDialogListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.xjl_live_dialog_video_mode_change);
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


    /**
     * Field initializers run during construction, so this listener already exists when onCreate
     * attaches it.
     */
    private final View.OnClickListener confirmListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            customDialogListener.back(VideoModeChangeDialog.this, true);
        }
    };


    private final View.OnClickListener cancelListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            customDialogListener.back(VideoModeChangeDialog.this, false);
        }
    };

    /**
     * Receives the dialog itself so the caller can dismiss it. isConfirm is true for the confirm
     * button and false for cancel.
     */
    public interface OnCustomDialogListener {
        void back(Dialog dialog, boolean isConfirm);
    }

}
