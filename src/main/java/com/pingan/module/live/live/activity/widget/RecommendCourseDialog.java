/*
 * Shown when the viewer of a paid playback cannot pay with lucky points (type 0: too few before
 * paying, type 1: the payment was refused): the fee, his points, and a button back.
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

public class RecommendCourseDialog extends Dialog {

    /**
     * Hears the tap on the button, after the dialog has already closed.
     */
    public interface DialogInterface {
        void dialogInterfaceBack();
    }

    private final int mType;
    /**
     * Fee and current points fill the xjl_live_luck_not_enough message as its two arguments, in
     * that order.
     */
    private final int mPayFee;
    private final int mCurLuck;
    private DialogInterface mInterface;

    public RecommendCourseDialog(Context context, int themeResId, int type, int payFee, int curLuck) {
        super(context, themeResId);
        mType = type;
        mPayFee = payFee;
        mCurLuck = curLuck;
    }

    public void setDialogInterface(DialogInterface dialogInterface) {
        mInterface = dialogInterface;
    }

    /**
     * Built in onCreate, which Dialog runs on first show, so setDialogInterface may still be
     * called after construction.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The back key and outside taps do not close it; the button is the way out, and it tells
        // the callback.
        setCancelable(false);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setBackgroundColor(0xFFFFFFFF);
        TextView text = new TextView(getContext());
        text.setText(getContext().getString(R.string.xjl_live_luck_not_enough, mPayFee, mCurLuck));
        root.addView(text);
        Button back = new Button(getContext());
        back.setText(R.string.common_confirm);
        back.setOnClickListener(v -> {
            // Closes first, then runs the callback; with no callback set the tap only closes.
            dismiss();
            if (mInterface != null) {
                mInterface.dialogInterfaceBack();
            }
        });
        root.addView(back);
        setContentView(root);
    }
}
