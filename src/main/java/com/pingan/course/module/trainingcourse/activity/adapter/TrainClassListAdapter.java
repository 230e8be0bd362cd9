/*
 * Lists training courses as a title with a rounded cover image and forwards taps on a row to an
 * ItemClickListener. setData stores the list reference without notifying, so callers refresh
 * afterwards, and a null list gives zero rows. On bind, each row's CourseItem is stored as the
 * item view's tag. The adapter is set as every row's click listener when the row is created, and
 * onClick reads that tag back. A recycled view therefore always reports the item it was most
 * recently bound to.
 */
package com.pingan.course.module.trainingcourse.activity.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pingan.common.ui.imgload.impl.glide.transformation.GlideRoundTransform;
import com.pingan.xjl.module.courseList.entity.CourseItem;
import com.pingan.xueyuan.R;

import java.util.List;

public class TrainClassListAdapter extends RecyclerView.Adapter<TrainClassListAdapter.ViewHolder>
        implements View.OnClickListener {
    private final Context mContext;
    private List<CourseItem> mListDatas;
    private ItemClickListener mItemClickListener;

    public TrainClassListAdapter(Context context) {
        mContext = context;
    }

    public void setData(List<CourseItem> datas){
        mListDatas = datas;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the parent supplies no layout params for the XML root.
        View view = LayoutInflater.from(mContext).inflate(R.layout.train_class_list_item, null);
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CourseItem courseItem = mListDatas.get(position);
        // The tag is the only link from a clicked view back to its course, and onClick depends on
        // it.
        holder.itemView.setTag(courseItem);
        holder.tvtitle.setText(courseItem.getName());
        Glide.with(mContext).load(courseItem.getImage())
                .transform(new GlideRoundTransform(mContext,2,15))
                .into(holder.ivcover);
    }

    @Override
    public void onClick(View v) {
        // The instanceof check also rejects a missing tag, for example a view not yet bound. A tap
        // with no listener set is dropped.
        if(v.getTag() instanceof CourseItem){
            if(mItemClickListener != null){
                mItemClickListener.onCourseItemClickListener((CourseItem) v.getTag());
            }
        }
    }

    public void setItemClickListener(ItemClickListener listener) {
        mItemClickListener = listener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvtitle;
        public ImageView ivcover;

        public ViewHolder(View view) {
            super(view);
            tvtitle = (TextView) view.findViewById(R.id.train_class_item_content);
            ivcover = (ImageView) view.findViewById(R.id.train_class_item_img);
        }
    }

    @Override
    public int getItemCount() {
        // The list stays null until setData is called.
        if(mListDatas == null){
            return 0;
        }
        return mListDatas.size();
    }


    public interface ItemClickListener {
        void onCourseItemClickListener(CourseItem courseItem);
    }
}
