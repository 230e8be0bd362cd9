/*
 * Tells the viewer of a paid playback that the free part is over: what watching on costs in lucky
 * points and how many he has, with a button to pay and one to leave.
 */
package com.pingan.module.live.live.activity.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pingan.module.live.R;

/**
 * Each button closes the dialog first and then calls the matching DialogInterface method; with
 * setCancelable(false) in onCreate, back and touches outside do not close it, so the user has to
 * pick one of the two buttons.
 */
public class FreeTimeOverDialog extends Dialog {

    public interface DialogInterface {
        void dialogInterfaceExit();

        void dialogInterfacePay();
    }

    /**
     * Read only once, in onCreate, to build the message.
     */
    private final int mPayFee;
    private final int mMyLuck;
    private final boolean mIsLive;
    /**
     * May be null; the buttons then only close the dialog.
     */
    private DialogInterface mInterface;

    public FreeTimeOverDialog(Context context, int themeResId, int payFee, int myLuck, boolean isLive) {
        super(context, themeResId);
        mPayFee = payFee;
        mMyLuck = myLuck;
        mIsLive = isLive;
    }

    /**
     * Read when a button is clicked, so setting it after show() still takes effect.
     */
    public void setDialogInterface(DialogInterface dialogInterface) {
        mInterface = dialogInterface;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setBackgroundColor(0xFFFFFFFF);
        TextView text = new TextView(getContext());
        // The fee comes first and the user's points second, and the placeholders in
        // xjl_live_free_time_over must follow that order.
        text.setText(getContext().getString(R.string.xjl_live_free_time_over, mPayFee, mMyLuck));
        root.addView(text);
        Button pay = new Button(getContext());
        pay.setText(R.string.xjl_live_pay_luck);
        pay.setOnClickListener(v -> {
            // The dialog is gone before the callback runs, so the callback can open another dialog
            // without this one still on top.
            dismiss();
            if (mInterface != null) {
                mInterface.dialogInterfacePay();
            }
        });
        root.addView(pay);
        Button exit = new Button(getContext());
        exit.setText(R.string.cancel);
        exit.setOnClickListener(v -> {
            dismiss();
            if (mInterface != null) {
                mInterface.dialogInterfaceExit();
            }
        });
        root.addView(exit);
        setContentView(root);
    }
}
