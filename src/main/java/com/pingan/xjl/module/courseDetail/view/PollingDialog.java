/*
 * The "are you still learning?" prompt shown at intervals while a course plays: playback is
 * paused behind it and its confirm button (id tv_ok) hands the click to the player screen, which
 * dismisses it and plays on. It cannot be cancelled by touching outside or by Back.
 */
package com.pingan.xjl.module.courseDetail.view;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pingan.xueyuan.R;

public class PollingDialog extends Dialog {

    public PollingDialog(Activity activity, View.OnClickListener onContinue) {
        super(activity);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        int pad = (int) (20 * activity.getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        TextView message = new TextView(activity);
        message.setText(R.string.polling_dialog_message);
        message.setTextColor(Color.parseColor("#FF1D1D26"));
        root.addView(message);
        TextView ok = new TextView(activity);
        ok.setId(R.id.tv_ok);
        ok.setText(R.string.polling_dialog_continue);
        ok.setTextColor(Color.parseColor("#FF2F6BFF"));
        ok.setGravity(Gravity.CENTER);
        ok.setPadding(0, pad, 0, 0);
        ok.setOnClickListener(onContinue);
        root.addView(ok);
        setContentView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
