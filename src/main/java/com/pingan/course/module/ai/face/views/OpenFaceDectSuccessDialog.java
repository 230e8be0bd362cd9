/*
 * Shows a non-cancelable dialog with caller-supplied content and confirm-button text. Tapping the
 * button only invokes the callback's comfirm; the dialog does not dismiss itself, so the callback
 * is responsible for closing it.
 */
package com.pingan.course.module.ai.face.views;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.pingan.course.module.ai.R;

public class OpenFaceDectSuccessDialog extends Dialog {
    private final TextView mTvContent;
    private final TextView mTvComfirm;

    private final CallBack mCallBack;

    public OpenFaceDectSuccessDialog(Context context, CallBack callBack, String content, String confirmBtnText) {
        super(context, R.style.DialogCommonStyle);
        // The layout must be set before the findViewById lookups below, because they search this
        // inflated content.
        setContentView(R.layout.ai_dialog_orange_success);
        this.mCallBack = callBack;
        // Back presses and outside touches cannot close the dialog, so the confirm button is the
        // only exit.
        setCancelable(false);
        mTvComfirm = (TextView) findViewById(R.id.right_btn);
        mTvComfirm.setText(confirmBtnText);
        mTvContent = (TextView) findViewById(R.id.content_tv);
        mTvContent.setText(content);

        mTvComfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null callback, the button does nothing.
                if (mCallBack != null) {
                    mCallBack.comfirm();
                }
            }
        });
    }

    public interface CallBack {
        void comfirm();
    }
}
