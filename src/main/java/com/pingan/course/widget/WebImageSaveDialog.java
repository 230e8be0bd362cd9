package com.pingan.course.widget;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.pingan.xueyuan.R;

/**
 * The sheet a long press on a picture of a web page opens: keep the picture for a note, save it to
 * the album, or cancel.
 */
public class WebImageSaveDialog extends Dialog {

    public interface OnClickListener {
        /** Keep the picture for the note being written. */
        void note();

        /** Save the picture to the album. */
        void save();
    }

    private OnClickListener mListener;

    public WebImageSaveDialog(Activity activity) {
        super(activity);
    }

    public void setOnCLickListener(OnClickListener listener) {
        mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_web_image_save);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        findViewById(R.id.web_image_save_note).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mListener != null) {
                    mListener.note();
                }
            }
        });
        findViewById(R.id.web_image_save_album).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mListener != null) {
                    mListener.save();
                }
            }
        });
        findViewById(R.id.web_image_save_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
