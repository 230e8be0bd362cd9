/*
 * Shows a notice dialog without a title and with a confirm button. Confirming reports true to the
 * listener and then closes the dialog.
 */
package com.pingan.module.live.live.activity.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.pingan.module.live.R;

public class SignupNoticeDialog extends Dialog {

    public interface OnCustomDialogListener{
        void back(Dialog dialog, boolean isConfirm);
    }

    /**
     * Called on confirm without a null check, so a listener must be supplied.
     */
    private final OnCustomDialogListener customDialogListener;
    private Button confirmBtn;

    public SignupNoticeDialog(Context context, OnCustomDialogListener listener) {
        super(context, R.style.loading_dialog_msg);
        this.customDialogListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before content is set, hence this
        // order.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.xjl_live_dialog_signup_notice);

        initView();
        attachListener();
    }

    private void initView() {
        confirmBtn = findViewById(R.id.zn_live_btn_confirm);
    }

    private void attachListener() {
        confirmBtn.setOnClickListener(confirmListener);
    }

    /**
     * Built as a field initializer, so it exists before onCreate attaches it. The listener is told
     * first, while the dialog is still showing, and only then is the dialog dismissed.
     */
    private final View.OnClickListener confirmListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            customDialogListener.back(SignupNoticeDialog.this, true);
            dismiss();
        }
    };

}
