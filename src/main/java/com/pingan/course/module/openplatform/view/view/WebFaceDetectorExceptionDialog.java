/*
 * Holds a single AlertDialog built once by the private constructor; newInstance is the only way to
 * create one, and show and isShowing pass straight through to that dialog.
 */
package com.pingan.course.module.openplatform.view.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.pingan.xueyuan.R;

/**
 * Tells the user during an exam's face check that no face is in the camera window; confirming it
 * is reported to the listener.
 */
public class WebFaceDetectorExceptionDialog {

    public interface Listener {
        void onConfirm();
    }

    private final AlertDialog mDialog;

    private WebFaceDetectorExceptionDialog(Context context, final Listener listener) {
        // Back and outside taps cannot close the dialog, so the confirm button is its only way
        // out; as an AlertDialog button it also closes the dialog.
        mDialog = new AlertDialog.Builder(context)
                .setTitle(R.string.web_face_exception_title)
                .setMessage(R.string.web_face_exception_message)
                .setCancelable(false)
                .setPositiveButton(R.string.web_face_exception_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // A null listener is allowed; confirming then just closes the dialog.
                        if (listener != null) {
                            listener.onConfirm();
                        }
                    }
                })
                .create();
    }

    public static WebFaceDetectorExceptionDialog newInstance(Context context, Listener listener) {
        return new WebFaceDetectorExceptionDialog(context, listener);
    }

    public boolean isShowing() {
        return mDialog.isShowing();
    }

    public void show() {
        mDialog.show();
    }
}
