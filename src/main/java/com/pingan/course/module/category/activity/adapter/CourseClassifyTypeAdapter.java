/*
 * Binds plain strings into course_classify_type_item rows that show the text. A tap on a row is
 * reported to the shared CourseClassifyTypeViewHelper with both the row's position and its string.
 */
package com.pingan.course.module.category.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.pingan.course.module.category.activity.fragment.helper.CourseClassifyTypeViewHelper;
import com.pingan.course.module.pahome.activity.adapter.BaseMultiAdapter;
import com.pingan.xueyuan.R;

import java.util.List;

public class CourseClassifyTypeAdapter extends BaseMultiAdapter<String> {
    public static final String TAG = "CourseClassifyTypeAdapter";

    public CourseClassifyTypeViewHelper helper;

    public CourseClassifyTypeAdapter(CourseClassifyTypeViewHelper helper, Context context, List<String> dataList) {
        super(context, dataList);
        this.helper = helper;
    }

    @Override
    protected MultiViewHolder<String, CourseClassifyTypeAdapter> createViewHolderByType(int viewType) {
        View mItemView = LayoutInflater.from(mContext).inflate(R.layout.course_classify_type_item, null);
        return new CourseClassifyHolder(mItemView, this);
    }

    /**
     * Always 0, so the viewType passed to createViewHolderByType is ignored and every row shares
     * one layout and holder kind.
     */
    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    private class CourseClassifyHolder extends MultiViewHolder {

        TextView name;

        public CourseClassifyHolder(final View itemView, CourseClassifyTypeAdapter adapter) {
            super(itemView, adapter);

            name = (TextView) itemView.findViewById(R.id.tv_name);
        }

        @Override
        protected void bindData(Object data, final int pos) {
            if (data instanceof String) {
                final String item = (String) data;
                // The listener is replaced on each bind, so a recycled row reports the position
                // and string it was last bound to, not the ones it first showed.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        helper.clickItem(pos, item);
                    }
                });
                name.setText(item);
            }
        }
    }
}
