/*
 * Backs a ListView with the list passed in at construction and changes that list in place.
 * refreshClassData empties and refills it, and getView reads it row by row, so it must hold only
 * ClassItem entries.
 */
package com.pingan.xjl.module.courseDetail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pingan.xjl.module.courseDetail.entity.ClassItem;
import com.pingan.xjl.module.courseDetail.fragment.CourseCatalogFragment;
import com.pingan.xueyuan.R;

import java.util.List;

/**
 * The course detail's courseware list for a ListView: one row per courseware (its file name); a
 * tap plays it through the detail page, as CategoryListAdapter's rows do.
 */
public class CatalogAndCommentAdapter extends BaseAdapter {
    private final Context context;
    private final CourseCatalogFragment mCourseCatalogFragment;
    /**
     * The caller's own list, kept by reference: refreshClassData clears and refills it, so the
     * caller sees the same contents.
     */
    private final List<Object> mallData;

    public CatalogAndCommentAdapter(Context context, CourseCatalogFragment courseCatalogFragment, List<Object> mallData) {
        this.context = context;
        this.mCourseCatalogFragment = courseCatalogFragment;
        this.mallData = mallData;
    }

    public void refreshClassData(List<ClassItem> data) {
        mallData.clear();
        // A null list leaves the adapter empty rather than keeping the old rows.
        if (data != null) {
            mallData.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mallData.size();
    }

    @Override
    public Object getItem(int position) {
        return mallData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.coursecatalog_itemnew, parent, false);
        }
        // The cast fails for any entry that is not a ClassItem.
        ClassItem item = (ClassItem) mallData.get(position);
        ((TextView) convertView.findViewById(R.id.classname)).setText(item.getFileName());
        // The divider is hidden only under the last row. With 3 rows, positions 0 and 1 show it
        // and position 2 does not.
        convertView.findViewById(R.id.line).setVisibility(position == mallData.size() - 1 ? View.GONE : View.VISIBLE);
        // A new listener is set on each bind, so a recycled row always reports its current
        // position.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail page counts classes from two, as CategoryListAdapter passes them.
                mCourseCatalogFragment.clickItem(position + 2);
            }
        });
        return convertView;
    }
}
