/* The suggested courses of a push: cover, name and the add-to-cart button, whose taps go to the OnOptionListener. */
package com.pingan.course.module.pushcourse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pingan.common.ui.imgload.XJLImageLoader;
import com.pingan.common.ui.imgload.impl.ImgLoaderAdapter;
import com.pingan.course.module.pahome.core.entity.CoursewareInfo;
import com.pingan.xueyuan.R;

import java.util.ArrayList;
import java.util.List;

public class PushCourseRecommendAdapter extends BaseAdapter {

    public interface OnOptionListener {
        /** view: the add button, tagged (R.id.pic_iv) with the cover it flies from. */
        void onItemChecked(CoursewareInfo courseware, View view, int position);
    }

    private final Context mContext;
    /**
     * The adapter's own list. setData and addData copy the given elements into it.
     */
    private final List<CoursewareInfo> mData = new ArrayList<>();
    private OnOptionListener mListener;

    public PushCourseRecommendAdapter(Context context) {
        mContext = context;
    }

    public void setOnOptionListener(OnOptionListener listener) {
        mListener = listener;
    }

    /**
     * Replaces the contents. A null argument just empties the list and still notifies.
     */
    public void setData(List<CoursewareInfo> data) {
        mData.clear();
        addData(data);
    }

    public void addData(List<CoursewareInfo> data) {
        // A null list adds nothing, but the view is still told to redraw.
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy, so changing it changes what the adapter shows.
     */
    public List<CoursewareInfo> getPushCourseEntityList() {
        return mData;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public CoursewareInfo getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is the id, so ids are not stable across setData.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Reuses convertView when there is one. Every view below, including the click listener, is
        // bound again, so a recycled row keeps nothing from its earlier course.
        View view = convertView != null ? convertView
                : LayoutInflater.from(mContext).inflate(R.layout.item_push_course_recommend, parent, false);
        final CoursewareInfo item = getItem(position);
        ImageView cover = (ImageView) view.findViewById(R.id.pic_iv);
        XJLImageLoader.target(cover, ImgLoaderAdapter.ScaleType.CENTER_CROP).loadRoundImg(item.getCourseImg(), 2, R.drawable.placeholder_chicken);
        ((TextView) view.findViewById(R.id.push_recommend_name)).setText(item.getCourseName());
        ImageView add = (ImageView) view.findViewById(R.id.item_add_icon);
        // The icon is read from isIsSelected only here. After a cart change, the item must be
        // updated and notifyDataSetChanged called to redraw it.
        add.setImageResource(item.isIsSelected() ? R.drawable.item_add_icon_selected : R.drawable.item_add_icon);
        // The tag under R.id.pic_iv gives the listener the cover view to animate from.
        add.setTag(R.id.pic_iv, cover);
        // A new listener is set on every bind. It captures this row's item and its final position.
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored until a listener is set.
                if (mListener != null) {
                    mListener.onItemChecked(item, v, position);
                }
            }
        });
        return view;
    }
}
