/*
 * Feeds a grid with one centred, single-line TextView per sub tag, showing its name. setData swaps
 * the list and setSelected stores the chosen position; getView reads both whenever a cell is
 * drawn, so neither shows on screen until the grid redraws.
 */
package com.pingan.course.module.category.activity.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pingan.course.module.category.core.entity.ClassifySubTagItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Cells of a category's sub tags in a grid of the given number of columns. With HIGHLIGHT the
 * selected tag is drawn in the accent colour; NORMAL draws every tag alike.
 */
public class ClassifySubTagAdapter extends BaseAdapter {

    public enum ClassifyTagType {
        NORMAL, HIGHLIGHT
    }

    private final Context mContext;
    private final ClassifyTagType mType;
    private final int mColumns;
    private List<ClassifySubTagItem> mData = new ArrayList<>();
    /**
     * -1 means nothing is selected, so no cell is highlighted even in HIGHLIGHT mode.
     */
    private int mSelected = -1;

    public ClassifySubTagAdapter(Context context, ClassifyTagType type, int columns) {
        mContext = context;
        mType = type;
        mColumns = columns;
    }

    public void setData(List<ClassifySubTagItem> data) {
        // Null becomes an empty list so getCount never fails; a non-null list is kept by
        // reference, not copied.
        mData = data == null ? new ArrayList<ClassifySubTagItem>() : data;
    }

    public List<ClassifySubTagItem> getData() {
        return mData;
    }

    public void setSelected(int position) {
        mSelected = position;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public ClassifySubTagItem getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled views are reused only when they are TextViews; every property is set again
        // below, so a reused cell keeps nothing from its old item.
        TextView cell = convertView instanceof TextView ? (TextView) convertView : new TextView(mContext);
        cell.setGravity(Gravity.CENTER);
        cell.setSingleLine(true);
        cell.setPadding(8, 24, 8, 24);
        // Splits the grid width evenly, e.g. a 1080 px parent with 4 columns gives cells at least
        // 270 px wide; Math.max avoids dividing by zero, and before layout the parent width is 0.
        cell.setMinWidth(parent.getWidth() / Math.max(1, mColumns));
        cell.setText(getItem(position).getModuleTagName());
        boolean highlighted = mType == ClassifyTagType.HIGHLIGHT && position == mSelected;
        cell.setTextColor(Color.parseColor(highlighted ? "#FFFF6A00" : "#FF333333"));
        return cell;
    }
}
