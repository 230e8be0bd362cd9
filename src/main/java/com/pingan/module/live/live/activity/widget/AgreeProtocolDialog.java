/*
 * Shows a confirmation dialog with HTML-formatted protocol text and two buttons, and reports the
 * user's choice through OnAPDClickListener. Confirm and cancel each notify the listener and then
 * dismiss. Tapping the text only notifies onHyperlink and keeps the dialog open. Cancelling with
 * back or an outside tap reaches onCancel through the cancel listener.
 */
package com.pingan.module.live.live.activity.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.pingan.module.live.R;

public class AgreeProtocolDialog extends Dialog {

    private static final String TAG = "AgreeProtocolDialog";
    private TextView mContentText;

    private Button mConfirmButton;
    private Button mCancelButton;
    private OnAPDClickListener mAPDClickListener;

    public AgreeProtocolDialog(Context context) {
        // Uses the FullHeightDialog style for the window.
        super(context, R.style.FullHeightDialog);
    }

    /**
     * The listener is read only when an event fires, so it may be set before or after the dialog
     * is shown. If it is left null, the buttons still dismiss.
     */
    public void setAPDClickListener(OnAPDClickListener APDClickListener) {
        mAPDClickListener = APDClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before initView looks up the button and text IDs, or the
        // lookups fail.
        setContentView(R.layout.xjl_live_dialog_checkbox);
        initView();
    }

    private void initView() {
        mContentText = (TextView) findViewById(R.id.zn_live_tv_content);
        mConfirmButton = (Button) findViewById(R.id.zn_live_btn_confirm);
        mConfirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAPDClickListener != null) {
                    mAPDClickListener.onConfirm();
                }
                // Dismissing after the callback means the listener runs while the dialog is still
                // open.
                dismiss();
            }
        });
        mCancelButton = (Button) findViewById(R.id.zn_live_btn_cancel);
        mCancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAPDClickListener != null) {
                    mAPDClickListener.onCancel();
                }
                // dismiss() does not fire the cancel listener set below, so the cancel button
                // reports onCancel exactly once.
                dismiss();
            }
        });

        // The string resource is parsed as HTML, so markup in it becomes styled text.
        mContentText.setText(Html.fromHtml(getContext().getString(R.string.
                zn_live_live_agree_protocol_content)));
        // The whole text view is the click target, so a tap anywhere on it counts as the
        // hyperlink. The dialog stays open.
        mContentText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAPDClickListener != null) {
                    mAPDClickListener.onHyperlink();
                }
            }
        });

        // Covers cancellation by back press or outside touch, which goes through cancel() rather
        // than the buttons. The listener still gets onCancel.
        setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (mAPDClickListener != null) {
                    mAPDClickListener.onCancel();
                }
            }
        });
    }

    public interface OnAPDClickListener {
        void onConfirm();

        void onCancel();

        void onHyperlink();
    }
}
