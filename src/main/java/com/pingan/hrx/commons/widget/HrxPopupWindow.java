/*
 * Builds a white, vertical list of text rows in code, one for each option, and uses it as the
 * popup's content. A tap on a row closes the popup and passes the tapped view and that option's
 * value to the listener. The listener is read at tap time, so setting it after construction still
 * takes effect. The popup is focusable and closes on touches outside it.
 */
package com.pingan.hrx.commons.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pingan.hrx.commons.webview.RightBean;

import java.util.List;

/** The drop-down menu of a page's title-bar button: one row per option; a tap hands the option's value on. */
public class HrxPopupWindow extends PopupWindow {

    public interface OnItemClickListener {
        void onItemClick(android.view.View view, String value);
    }

    private OnItemClickListener listener;

    public HrxPopupWindow(Activity activity, List<RightBean.OptionsBean> options) {
        super(activity);
        LinearLayout list = new LinearLayout(activity);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        // Converts 12 dp to pixels; at density 2 this gives 24 px vertical padding and 48 px
        // horizontal padding on each row.
        int pad = (int) (12 * activity.getResources().getDisplayMetrics().density);
        // With null options the popup opens as an empty list.
        if (options != null) {
            for (final RightBean.OptionsBean option : options) {
                TextView row = new TextView(activity);
                row.setText(option.getText());
                row.setTextColor(Color.parseColor("#FF333333"));
                row.setGravity(Gravity.CENTER_VERTICAL);
                row.setPadding(pad * 2, pad, pad * 2, pad);
                // Each lambda captures its own option, so a row always reports the value it was
                // built from.
                row.setOnClickListener(v -> {
                    dismiss();
                    if (listener != null) {
                        listener.onItemClick(v, option.getValue());
                    }
                });
                list.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
        setContentView(list);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // The popup needs a background drawable for outside touches to close it, so a transparent
        // one is set.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
