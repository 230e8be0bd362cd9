/*
 * Asks the user, on leaving a finished course that wants a signature, to sign: confirming goes on
 * to the signature page, cancelling leaves without signing.
 */
package com.pingan.xjl.module.courseDetail.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.pingan.xueyuan.R;

/**
 * Wraps an AlertDialog instead of extending Dialog, so callers can only build it and call show;
 * each button reports to the Clicklistener given to the constructor.
 */
public class SignatureDialog {

    /**
     * Both callbacks are called from the dialog's button clicks. The listener is captured at
     * construction and never null-checked, so a caller must pass one.
     */
    public interface Clicklistener {
        void cancel();

        void comfirm();
    }

    private final AlertDialog dialog;

    public SignatureDialog(Context context, final Clicklistener clicklistener) {
        // setCancelable(false) means Back cannot close it, so the user leaves through one of the
        // two buttons. An AlertDialog dismisses itself after either button's listener runs.
        dialog = new AlertDialog.Builder(context)
                .setMessage(R.string.signature_dialog_tip)
                .setCancelable(false)
                .setPositiveButton(R.string.signature_dialog_go, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        clicklistener.comfirm();
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        clicklistener.cancel();
                    }
                })
                .create();
    }

    public void show() {
        dialog.show();
    }
}
