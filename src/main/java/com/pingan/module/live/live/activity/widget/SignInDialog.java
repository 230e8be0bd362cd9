/*
 * Shows a sign-in dialog whose single image button passes its click to a listener set through
 * setSignClickListener; with no listener set, taps do nothing.
 */
package com.pingan.module.live.live.activity.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import com.pingan.module.live.R;

/**
 * 签到类
 */

public class SignInDialog extends Dialog {

    private ImageButton mImageButton;
    private View.OnClickListener mClickListener;

    public SignInDialog(Context context) {
        super(context, R.style.FullHeightDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xjl_live_dialog_sign_in);
        mImageButton = findViewById(R.id.zn_live_live_sign_dialog_button);
        mImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so it may be set before or after the dialog
                // is shown.
                if (mClickListener != null) {
                    mClickListener.onClick(v);
                }
            }
        });
    }

    public void setSignClickListener(View.OnClickListener listener) {
        this.mClickListener = listener;
    }
}
