/*
 * Builds a scrolling page of two-column rows: onCreateView sets the title from getPageTitle, wraps
 * a vertical column in a ScrollView, and only then calls fillRows, whose addRow calls append to
 * that column. Because mRows is created inside onCreateView, addRow works only from fillRows
 * onward; before that the column is still null.
 */
package com.pingan.course.common;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.pingan.base.activity.BaseTitleFragment;

/** A titled page of label / value rows, filled by fillRows through addRow. */
public abstract class InfoRowsFragment extends BaseTitleFragment {
    private LinearLayout mRows;

    protected abstract String getPageTitle();

    protected abstract void fillRows();

    @Override
    public View onCreateView(LayoutInflater inflater) {
        setBaseTile(getPageTitle());
        ScrollView scrollView = new ScrollView(inflater.getContext());
        mRows = new LinearLayout(inflater.getContext());
        mRows.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(mRows);
        fillRows();
        return scrollView;
    }

    /**
     * The label takes one third of the row width and the value two thirds (weights 1 and 2 over
     * zero widths), and a null value shows as empty text. The value view is returned so a subclass
     * can change it later.
     */
    protected TextView addRow(String label, String value) {
        LinearLayout row = new LinearLayout(mRows.getContext());
        row.setPadding(30, 28, 30, 28);
        TextView labelView = new TextView(mRows.getContext());
        labelView.setText(label);
        labelView.setTextColor(0xFF333333);
        labelView.setTextSize(15);
        TextView valueView = new TextView(mRows.getContext());
        valueView.setText(value == null ? "" : value);
        valueView.setTextColor(0xFF888888);
        valueView.setTextSize(15);
        valueView.setGravity(android.view.Gravity.END);
        row.addView(labelView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        row.addView(valueView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 2f));
        mRows.addView(row);
        return valueView;
    }
}
