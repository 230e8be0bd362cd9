/*
 * Shows a full-width sheet of tappable text rows at the bottom of the screen: save, optionally
 * identify, and cancel. newInstance puts the identify choice in the fragment arguments, which
 * Android keeps when it re-creates the fragment, and onCreateDialog reads it back when building
 * the rows. Each row dismisses the dialog first and then calls the matching method of the callback
 * set by setOperationCallback, if there is one. The callback is a plain field, not part of the
 * arguments, so a re-created fragment has none until it is set again.
 */
package com.pingan.common.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pingan.common.ui.R;

/** The picture operations sheet: save, identify the QR code (when shown) and cancel. */
public class OperationDialog extends DialogFragment {

    public interface IOperationCallback {
        void onSave();

        void onIdentify();

        void onCancel();
    }

    /**
     * Key of the identify flag in the arguments bundle.
     */
    private static final String KEY_SHOW_IDENTIFY = "showIdentify";
    private IOperationCallback mCallback;

    public static OperationDialog newInstance(boolean showIdentify) {
        OperationDialog dialog = new OperationDialog();
        Bundle args = new Bundle();
        args.putBoolean(KEY_SHOW_IDENTIFY, showIdentify);
        dialog.setArguments(args);
        return dialog;
    }

    public void setOperationCallback(IOperationCallback callback) {
        mCallback = callback;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        // With no arguments, as when the fragment is made without newInstance, the identify row is
        // left out.
        boolean showIdentify = getArguments() != null && getArguments().getBoolean(KEY_SHOW_IDENTIFY);
        root.addView(item(R.string.operation_save, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing before the callback closes the sheet whatever the callback then does.
                dismiss();
                if (mCallback != null) {
                    mCallback.onSave();
                }
            }
        }));
        if (showIdentify) {
            root.addView(item(R.string.operation_identify, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    if (mCallback != null) {
                        mCallback.onIdentify();
                    }
                }
            }));
        }
        root.addView(item(R.string.operation_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mCallback != null) {
                    mCallback.onCancel();
                }
            }
        }));
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        // getWindow may return null. The gravity and layout are set after setContentView, so the
        // sheet spans the full width, wraps its rows and sits at the bottom.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }

    private TextView item(int textRes, View.OnClickListener listener) {
        TextView item = new TextView(getActivity());
        item.setText(textRes);
        item.setGravity(Gravity.CENTER);
        item.setTextColor(0xFF333333);
        // 14 dp on every side, e.g. 42 px at density 3.
        int pad = (int) (14 * getResources().getDisplayMetrics().density);
        item.setPadding(pad, pad, pad, pad);
        item.setOnClickListener(listener);
        return item;
    }
}
