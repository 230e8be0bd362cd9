/*
 * A popup that shows one fixed tip string as white text on a translucent dark box, sized to its
 * content, and closed by a touch outside it.
 */
package com.pingan.common.ui.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pingan.common.ui.R;

/** The hint bubble beside a share poster's recommendation: it can be tapped to edit. */
public class PracticeShareEditPopWindow extends PopupWindow {

    public PracticeShareEditPopWindow(Context context) {
        super(context);
        TextView text = new TextView(context);
        text.setText(R.string.practice_share_edit_tip);
        text.setTextColor(0xFFFFFFFF);
        // Padding is 8dp in pixels at the sides and half that above and below; at density 2 that
        // is 16px and 8px.
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        text.setPadding(pad, pad / 2, pad, pad / 2);
        text.setBackgroundColor(0xCC333333);
        setContentView(text);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setOutsideTouchable(true);
    }
}
