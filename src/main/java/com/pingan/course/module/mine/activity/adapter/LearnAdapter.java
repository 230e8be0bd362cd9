/*
 * A list adapter over CourseItem entries that inflates item_learn_course cells or reuses them. It
 * fills each cell's name from getCleanCourseName and its image through Glide.
 */
package com.pingan.course.module.mine.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pingan.xjl.module.common.CourseItem;
import com.pingan.xueyuan.R;

import java.util.ArrayList;
import java.util.List;

/** Cells of a course grid: the course's picture and name. */
public class LearnAdapter extends BaseAdapter {

    private final Context mContext;
    private List<CourseItem> mLearnList = new ArrayList<>();

    public LearnAdapter(Context context) {
        mContext = context;
    }

    public List<CourseItem> getLearnList() {
        return mLearnList;
    }

    /**
     * Stores the caller's list by reference and does not notify. The caller must call
     * notifyDataSetChanged, and the list must not be null, since getCount calls size on it.
     */
    public void setLearnList(List<CourseItem> learnList) {
        mLearnList = learnList;
    }

    @Override
    public int getCount() {
        return mLearnList.size();
    }

    @Override
    public CourseItem getItem(int position) {
        return mLearnList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is only the row position, so it does not follow an item when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell is rebound in place, so every view in it must be set again here or old
        // values would show.
        View cell = convertView != null ? convertView
                : LayoutInflater.from(mContext).inflate(R.layout.item_learn_course, parent, false);
        CourseItem item = getItem(position);
        ((TextView) cell.findViewById(R.id.learn_course_name)).setText(item.getCleanCourseName());
        // Glide replaces any earlier load on this ImageView, so a recycled cell does not end up
        // with the previous course's picture.
        Glide.with(mContext).load(item.getCourseImg()).into((ImageView) cell.findViewById(R.id.learn_course_img));
        return cell;
    }
}
