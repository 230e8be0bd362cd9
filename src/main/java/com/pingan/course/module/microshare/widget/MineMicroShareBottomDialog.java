/*
 * Bottom menu of "my micro shares": "publish" opens the micro-share publish pop-up
 * (MicroShareComponent), "cancel" only closes the menu.
 */
package com.pingan.course.module.microshare.widget;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pingan.component.Components;
import com.pingan.component.MicroShareComponent;
import com.pingan.xueyuan.R;

public class MineMicroShareBottomDialog extends DialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog is built from code with no layout file, and the menu rows are added in order:
        // publish on top, cancel below.
        Dialog dialog = new Dialog(getActivity());
        LinearLayout menu = new LinearLayout(getActivity());
        menu.setOrientation(LinearLayout.VERTICAL);
        menu.setBackgroundColor(Color.WHITE);
        menu.addView(entry(getString(R.string.publish), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The menu closes first, so the publish pop-up is never shown on top of it.
                dismiss();
                // When no MicroShareComponent is found, or the fragment has no manager, the tap
                // only closes the menu.
                MicroShareComponent component = Components.find(MicroShareComponent.class);
                if (component != null && getFragmentManager() != null) {
                    component.getMicroSharePopFragment().show(getFragmentManager(), "MicroSharePopFragment");
                }
            }
        }));
        menu.addView(entry(getString(R.string.cancel), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        }));
        // Android requires window features to be requested before content is set, so this call
        // must stay ahead of setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(menu);
        Window window = dialog.getWindow();
        if (window != null) {
            // Pins the menu to the bottom edge, full width and only as tall as its rows.
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }

    private TextView entry(String text, View.OnClickListener listener) {
        TextView item = new TextView(getActivity());
        item.setText(text);
        item.setTextSize(16);
        item.setTextColor(Color.parseColor("#333333"));
        item.setGravity(Gravity.CENTER);
        // Converts 14dp to pixels, truncated by the cast. At density 3.0 this gives 42px; at
        // density 1.5 it gives 21px.
        int pad = (int) (14 * getResources().getDisplayMetrics().density);
        item.setPadding(0, pad, 0, pad);
        item.setOnClickListener(listener);
        return item;
    }
}
