/*
 * Binds a list of purchased-course records to rows that show a cover image, a title, and either
 * the paid price or a pending-payment label. Rows are recycled through a ViewHolder kept in each
 * view's tag. Tapping a row opens the course detail fragment for that record's store course id
 * through the hosting activity.
 */
package com.pingan.course.module.mine.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pingan.base.activity.BaseActivity;
import com.pingan.base.module.http.api.course.BoughtCourseList;
import com.pingan.xjl.module.courseDetail.fragment.PaCourseInfoFragment;
import com.pingan.xjl.ui.WebImageCache;
import com.pingan.xueyuan.R;

import java.util.List;

/**
 * 已购课程
 */
public class BoughtAdapter extends BaseAdapter {
    private final static String TAG = BoughtAdapter.class.getName();
    Context context;
    private final List<BoughtCourseList.Entity.Data> list;
    /**
     * The list is kept by reference, not copied, so later changes to it appear only after the
     * owning view refreshes. A null list yields zero rows.
     */
    public BoughtAdapter(final Context context, final List<BoughtCourseList.Entity.Data> list) {
        this.context = context;
        this.list = list;
    }
    @Override
    public int getCount() {
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public Object getItem(final int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(final int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.listitem_bought_course, parent, false);
            holder = new ViewHolder();
            holder.leftimage = (ImageView) convertView.findViewById(R.id.leftimage);
            holder.title = (TextView) convertView.findViewById(R.id.title);
            holder.price = (TextView) convertView.findViewById(R.id.price);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final BoughtCourseList.Entity.Data item = list.get(position);
        if (item != null) {
            // R.drawable.default_course is passed as the placeholder for the cover loaded from
            // courseCoverImage.
            WebImageCache.getInstance().loadBitmap(holder.leftimage,item.courseCoverImage, R.drawable.default_course);
            holder.title.setText(item.courseTitle);
            String priceStr = context.getString(R.string.bought_price);
            // payPrice is divided by 100.0 before it goes into the bought_price format string, so
            // a stored value of 1990 is formatted as 19.9.
            String priceYuan = String.format(priceStr,item.payPrice / 100.0);
            // Any payStatus other than 1 shows the bought_paying text instead of the price.
            if (1 == item.payStatus) {//已付款
                holder.price.setText(priceYuan);
            }else {
                holder.price.setText(R.string.bought_paying);
            }
            // A new listener is set on every bind, so a recycled row always opens the item it
            // currently shows. The cast requires the context to be a BaseActivity.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    PaCourseInfoFragment fragment = PaCourseInfoFragment.newInstance("", item
                            .storeCourseId, "", 0, item.courseTitle, "", true);
                    ((BaseActivity) context).PushFragmentToDetails(fragment);
                }
            });

        }
        return convertView;
    }

    /**
     * Caches the three child views that are looked up once per inflated row.
     */
    public class ViewHolder {

        public TextView price;
        public TextView title;
        public ImageView leftimage;

    }
}
