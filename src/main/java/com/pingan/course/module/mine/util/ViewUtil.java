package com.pingan.course.module.mine.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

/** View helpers shared by the mine, live and course-detail screens. */
public class ViewUtil {

    /** Inflates layout; attached to parent's layout params when a parent is given, not added to it. */
    public static View inflateView(Context context, int layout, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(layout, parent, false);
    }

    /**
     * Makes a ListView nested in a scrolling parent tall enough for all of its rows, so it does
     * not scroll on its own: the height is the sum of the measured rows plus the dividers.
     */
    public static void setListViewHeightBasedOnChildren1(ListView listView) {
        ListAdapter adapter = listView == null ? null : listView.getAdapter();
        if (adapter == null) {
            return;
        }
        int totalHeight = 0;
        int widthSpec = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.AT_MOST);
        for (int i = 0; i < adapter.getCount(); i++) {
            View item = adapter.getView(i, null, listView);
            item.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            totalHeight += item.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        int height = totalHeight + listView.getDividerHeight() * Math.max(0, adapter.getCount() - 1);
        if (params == null) {
            listView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        } else {
            params.height = height;
            listView.setLayoutParams(params);
        }
    }
}
