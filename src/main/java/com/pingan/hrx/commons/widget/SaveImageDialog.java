package com.pingan.hrx.commons.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.pingan.hrx.commons.R;

/**
 * The long-press menu of the full-screen image viewer: save the image, recognise the QR code in
 * it (offered only after setViewVis, when one was found) or cancel. Each choice closes the menu.
 */
public class SaveImageDialog extends Dialog {

    public interface OnBtnClickedListener {
        void onClicked();
    }

    private final View scanBtn;
    private OnBtnClickedListener saveListener;
    private OnBtnClickedListener scanListener;

    public SaveImageDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.commons_save_image_dialog);
        scanBtn = findViewById(R.id.save_image_scan);
        findViewById(R.id.save_image_save).setOnClickListener(v -> {
            dismiss();
            if (saveListener != null) {
                saveListener.onClicked();
            }
        });
        scanBtn.setOnClickListener(v -> {
            dismiss();
            if (scanListener != null) {
                scanListener.onClicked();
            }
        });
        findViewById(R.id.save_image_cancel).setOnClickListener(v -> dismiss());
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /** Offers the QR code choice. */
    public void setViewVis() {
        scanBtn.setVisibility(View.VISIBLE);
    }

    public void setSaveBtnClickedListener(OnBtnClickedListener listener) {
        saveListener = listener;
    }

    public void setScanBtnClickedListener(OnBtnClickedListener listener) {
        scanListener = listener;
    }
}
