/*
 * Shows a plain alert with the number of gold coins received and an OK button, then reports that
 * it closed. newInstance stores the count in the arguments, so it survives the fragment being
 * re-created. onCreateDialog reads the count back, and onDismiss calls the callback given to
 * setOnDismiss.
 */
package com.pingan.course.module.mine.ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;

import com.pingan.xueyuan.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Tells how many gold coins today's sign-in gave; onDismiss runs when it is closed. */
public class SignInDialogFragment extends DialogFragment {

    private Function1<Unit, Unit> onDismiss;

    public static SignInDialogFragment newInstance(int receivedCount) {
        SignInDialogFragment fragment = new SignInDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("receivedCount", receivedCount);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setOnDismiss(Function1<Unit, Unit> onDismiss) {
        this.onDismiss = onDismiss;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A fragment made without newInstance has no arguments and shows 0 coins.
        int count = getArguments() == null ? 0 : getArguments().getInt("receivedCount");
        return new AlertDialog.Builder(getActivity())
                .setMessage(getString(R.string.sign_in_coins_received, count))
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The callback runs after the framework's own dismiss handling. The OK button has a null
        // listener, so it only closes the dialog, which also ends up here.
        super.onDismiss(dialog);
        if (onDismiss != null) {
            onDismiss.invoke(Unit.INSTANCE);
        }
    }
}
