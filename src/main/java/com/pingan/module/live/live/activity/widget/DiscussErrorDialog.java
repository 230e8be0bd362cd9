/*
 * A title-less dialog that shows a given message with confirm and cancel buttons and reports the
 * choice to the listener passed to the constructor. Cancel reports false and then dismisses the
 * dialog itself. Confirm reports true and leaves dismissal to the listener, which receives the
 * dialog for that purpose.
 */
package com.pingan.module.live.live.activity.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.pingan.module.live.R;

public class DiscussErrorDialog extends Dialog{

    private final String content;
    /**
     * Called on every button tap, so it must be non-null.
     */
    private final OnCustomDialogListener customDialogListener;

    private TextView tv_subtitle;
    private Button confirmBtn;
    private Button cancelBtn;

    public DiscussErrorDialog(Context context, String content, OnCustomDialogListener customDialogListener) {
        super(context, R.style.loading_dialog_msg);

        this.content = content;

        this.customDialogListener = customDialogListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since window features cannot be requested after content
        // is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.xjl_live_dialog_create_discuss_error);

        initView();

        attachListener();
    }

    private void initView() {
        tv_subtitle = (TextView)findViewById(R.id.zn_live_tv_subtitle);
        confirmBtn = (Button) findViewById(R.id.zn_live_btn_confirm);
        cancelBtn = (Button) findViewById(R.id.zn_live_btn_cancel);

        // The message given to the constructor becomes the subtitle.
        tv_subtitle.setText(content);
    }

    private void attachListener() {
        confirmBtn.setOnClickListener(confirmListener);
        cancelBtn.setOnClickListener(cancelListener);
    }

    private final View.OnClickListener confirmListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Does not dismiss; the listener decides whether the dialog closes.
            customDialogListener.back(DiscussErrorDialog.this,true);
        }
    };

    private final View.OnClickListener cancelListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            customDialogListener.back(DiscussErrorDialog.this, false);
            dismiss();
        }
    };

    public interface OnCustomDialogListener{
        void back(Dialog dialog,boolean isConfirm);
    }
}
