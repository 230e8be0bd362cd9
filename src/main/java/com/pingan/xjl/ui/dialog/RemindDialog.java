/*
 * Asks before a paid class is opened: the price in gold, a message and a second line, a left
 * button (by default just closing) and a right button (the caller's action, e.g. buying).
 */
package com.pingan.xjl.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Builds its whole layout in code: a white vertical panel with 16dp padding holds three centred
 * text lines (price, message and a detail line that starts hidden) above a horizontal row of two
 * equal-width 44dp buttons. The button labels start empty, so a caller sets them with setLeft and
 * setRight before showing the dialog. A missing left listener falls back to closing the dialog.
 */
public class RemindDialog extends Dialog {

    private final TextView goldView;

    private final TextView messageView;

    private final TextView detailView;

    private final TextView leftView;

    private final TextView rightView;

    public RemindDialog(Activity activity, String goldCount, String message, View.OnClickListener rightListener,
                        View.OnClickListener leftListener) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Converts 16dp to px with the screen density and rounds the result, so a density of 3
        // gives 48 px.
        int pad = Math.round(16 * activity.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        root.setBackgroundColor(Color.WHITE);
        goldView = text(activity, root, 0xFFFF6A00);
        goldView.setText(goldCount);
        messageView = text(activity, root, 0xFF333333);
        messageView.setText(message);
        detailView = text(activity, root, 0xFF999999);
        // The line takes no space until setSecond_detail is given non-empty text.
        detailView.setVisibility(View.GONE);
        LinearLayout buttons = new LinearLayout(activity);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        root.addView(buttons);
        leftView = button(activity, buttons, 0xFF474B55);
        rightView = button(activity, buttons, 0xFFFF6A00);
        // The right listener is set exactly as passed, so a null right listener leaves that button
        // with no action and it does not close the dialog.
        leftView.setOnClickListener(leftListener != null ? leftListener : v -> dismiss());
        rightView.setOnClickListener(rightListener);
        setContentView(root);
    }

    public void setLeft(String text) {
        leftView.setText(text);
    }

    public void setRight(String text) {
        rightView.setText(text);
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so either value hides the line again.
     */
    public void setSecond_detail(String text) {
        detailView.setText(text);
        detailView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    private static TextView text(Activity activity, LinearLayout parent, int color) {
        TextView view = new TextView(activity);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(color);
        parent.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        return view;
    }

    private static TextView button(Activity activity, LinearLayout parent, int color) {
        TextView view = new TextView(activity);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(color);
        int height = Math.round(44 * activity.getResources().getDisplayMetrics().density);
        // A width of 0 with weight 1 makes the two buttons share the row equally, whatever their
        // text length.
        parent.addView(view, new LinearLayout.LayoutParams(0, height, 1));
        return view;
    }
}
