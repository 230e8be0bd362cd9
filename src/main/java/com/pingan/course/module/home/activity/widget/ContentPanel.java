/*
 * Draws a home column as a vertical stack of text views. refresh clears every child, then adds a
 * 17sp title and one 14sp line for each cell's title. Null data leaves the panel empty.
 */
package com.pingan.course.module.home.activity.widget;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pingan.course.module.home.activity.widget.data.PanelData;
import com.pingan.course.module.pahome.core.entity.CellItemInfo;

/** A home column: its title over one line per cell; refresh shows new data in place. */
public class ContentPanel extends LinearLayout {

    public ContentPanel(Context context) {
        super(context);
        setOrientation(VERTICAL);
        // Padding is in raw pixels, not dp.
        setPadding(30, 20, 30, 20);
    }

    public void refresh(PanelData data) {
        // Clearing first makes repeated refresh calls replace the content instead of appending to
        // it.
        removeAllViews();
        if (data == null) {
            return;
        }
        TextView title = new TextView(getContext());
        title.setText(data.getTitle());
        title.setTextSize(17);
        title.setTextColor(0xFF1D1D26);
        addView(title);
        for (CellItemInfo cell : data.getCells()) {
            TextView line = new TextView(getContext());
            line.setText(cell.getTitle());
            line.setTextSize(14);
            line.setTextColor(0xFF555555);
            line.setPadding(0, 12, 0, 0);
            addView(line);
        }
    }
}
