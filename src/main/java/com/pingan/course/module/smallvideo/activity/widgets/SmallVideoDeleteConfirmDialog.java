/*
 * Asks the author to confirm deleting a small video. The answer goes to one XJLConsumer<Boolean>:
 * confirm delivers true, cancel false; the caller dismisses the dialog.
 */
package com.pingan.course.module.smallvideo.activity.widgets;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pingan.common.core.http.core.callback.XJLConsumer;
import com.pingan.xjl.utils.view.dialog.AbsDialogViewHolder;
import com.pingan.xueyuan.R;

/**
 * Builds its view in code: a message line above a row holding cancel and then confirm. init sets
 * the listeners on tvConfirm and tvCancel, and only createContentView assigns those two fields, so
 * init depends on the view having been built first. The consumer passed to the constructor is the
 * only way an answer gets out of the dialog.
 */
public class SmallVideoDeleteConfirmDialog extends AbsDialogViewHolder {
    private final XJLConsumer<Boolean> xjlConsumer;
    private TextView tvCancel;
    private TextView tvConfirm;

    public SmallVideoDeleteConfirmDialog(XJLConsumer<Boolean> xjlConsumer) {
        this.xjlConsumer = xjlConsumer;
    }

    @Override
    protected View createContentView(Activity activity) {
        // Turns 16 dp into pixels by truncating the product. At density 3 that gives 48 px, and at
        // density 1.5 it gives 24 px.
        int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(pad, pad, pad, pad);
        TextView message = new TextView(activity);
        message.setText(R.string.small_video_delete_micro_share);
        message.setTextColor(Color.parseColor("#333333"));
        root.addView(message);
        LinearLayout buttons = new LinearLayout(activity);
        // Gravity.END moves the row to the trailing edge. Cancel is added first, so confirm ends
        // up last, at that edge.
        buttons.setGravity(Gravity.END);
        tvCancel = button(activity, R.string.common_cancel, pad);
        tvConfirm = button(activity, R.string.common_confirm, pad);
        buttons.addView(tvCancel);
        buttons.addView(tvConfirm);
        root.addView(buttons);
        return root;
    }

    /**
     * Each button gets pad only on its start and top. This leaves a gap before each button and
     * above the row, with none after the last button.
     */
    private static TextView button(Activity activity, int text, int pad) {
        TextView tv = new TextView(activity);
        tv.setText(text);
        tv.setTextColor(Color.parseColor("#2F6FD8"));
        tv.setPadding(pad, pad, 0, 0);
        return tv;
    }

    @Override
    protected void init() {
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null consumer makes both buttons do nothing at all, since the dialog itself
                // never dismisses.
                if (xjlConsumer != null) {
                    xjlConsumer.accept(true);
                }
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (xjlConsumer != null) {
                    xjlConsumer.accept(false);
                }
            }
        });
    }
}
