/*
 * The host's summary when a live ends: a title, one row per figure (icon, name, value) and a
 * confirm button. Built in the builder manner: builder() makes the dialog, the setters return it.
 */
package com.pingan.module.live.live.activity.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pingan.module.live.R;

/**
 * Wraps a Dialog rather than extending one; every setter returns this for chaining.
 */
public class StatDialog {

    private final Context mContext;
    private Dialog mDialog;
    private LinearLayout mItems;
    private TextView mTitle;
    private Button mConfirm;

    public StatDialog(Context context) {
        mContext = context;
    }

    /**
     * Must run before any setter, addDataItem or show, since they use the views it creates; each
     * call builds a new dialog, leaving earlier rows behind.
     */
    public StatDialog builder() {
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setBackgroundColor(0xFFFFFFFF);
        mTitle = new TextView(mContext);
        mTitle.setTextSize(18);
        root.addView(mTitle);
        mItems = new LinearLayout(mContext);
        mItems.setOrientation(LinearLayout.VERTICAL);
        root.addView(mItems);
        mConfirm = new Button(mContext);
        mConfirm.setText(R.string.common_confirm);
        root.addView(mConfirm);
        mDialog = new Dialog(mContext, R.style.member_info_dlg);
        mDialog.setContentView(root);
        // By default confirm only closes; setConfirmButton replaces this listener.
        mConfirm.setOnClickListener(v -> mDialog.dismiss());
        return this;
    }

    public StatDialog setTitle(String title) {
        mTitle.setText(title);
        return this;
    }

    public StatDialog setCancelable(boolean cancelable) {
        mDialog.setCancelable(cancelable);
        return this;
    }

    public StatDialog setCanceledOnTouchOutside(boolean cancel) {
        mDialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    /** The confirm button closes the dialog, then runs listener. */
    public StatDialog setConfirmButton(final View.OnClickListener listener) {
        // Replaces the earlier listener, so the last call wins; a null listener leaves a button
        // that only closes.
        mConfirm.setOnClickListener(v -> {
            mDialog.dismiss();
            if (listener != null) {
                listener.onClick(v);
            }
        });
        return this;
    }

    /**
     * Rows appear in call order with the icon on the left; an iconRes of 0 shows no icon.
     */
    public void addDataItem(int iconRes, String name, String value) {
        TextView item = new TextView(mContext);
        item.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0);
        item.setCompoundDrawablePadding(16);
        // Name and value share one line, two spaces apart.
        item.setText(name + "  " + value);
        mItems.addView(item);
    }

    public void show() {
        mDialog.show();
    }
}
