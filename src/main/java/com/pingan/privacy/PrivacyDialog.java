/*
 * Each button dismisses the dialog before calling the listener, so the listener runs with the
 * dialog already closed. With isForce true the back key cannot cancel it, and a touch outside
 * never does.
 */
package com.pingan.privacy;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;

import com.pingan.hrx.commons.R;

/**
 * The privacy policy with Agree and Disagree; either answer closes it.
 */
public class PrivacyDialog extends Dialog {

    public interface Listener {
        void onAgree();

        void onDisagree();
    }

    private final Listener listener;

    public PrivacyDialog(Activity activity, boolean isForce, Listener listener) {
        super(activity);
        this.listener = listener;
        setCancelable(!isForce);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.privacy_dialog);
        findViewById(R.id.privacy_agree).setOnClickListener(v -> {
            dismiss();
            // The listener is called without a null check, so a non-null one must be passed to the
            // constructor.
            listener.onAgree();
        });
        findViewById(R.id.privacy_disagree).setOnClickListener(v -> {
            dismiss();
            listener.onDisagree();
        });
    }
}
