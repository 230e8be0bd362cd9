/* The staff of a KPI or position push list: each person's photo and name. */
package com.pingan.course.module.pushcourse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pingan.common.ui.imgload.XJLImageLoader;
import com.pingan.course.module.pushcourse.core.entity.PushCourseEmp;
import com.pingan.xueyuan.R;

import java.util.ArrayList;
import java.util.List;

public class PushCourseSelectAdapter extends BaseAdapter {
    private final Context mContext;
    /**
     * The adapter's own list, filled only through setData and addData.
     */
    private final List<PushCourseEmp> mData = new ArrayList<>();

    public PushCourseSelectAdapter(Context context) {
        mContext = context;
    }

    /**
     * Replaces the contents. A null argument empties the list and still notifies.
     */
    public void setData(List<PushCourseEmp> data) {
        mData.clear();
        addData(data);
    }

    public void addData(List<PushCourseEmp> data) {
        // A null list adds nothing, but the view is still redrawn.
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public PushCourseEmp getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is the id, so ids change when the data is replaced.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses convertView. The name and the photo are both set again below, so a recycled row
        // never shows the previous person.
        View view = convertView != null ? convertView
                : LayoutInflater.from(mContext).inflate(R.layout.item_push_course_select_emp, parent, false);
        PushCourseEmp emp = getItem(position);
        ((TextView) view.findViewById(R.id.push_emp_name)).setText(emp.name);
        // Loads the photo as a circle and shows the placeholder while it loads.
        XJLImageLoader.target((ImageView) view.findViewById(R.id.push_emp_photo)).loadCircleImg(emp.photo, R.drawable.placeholder_chicken);
        return view;
    }
}
