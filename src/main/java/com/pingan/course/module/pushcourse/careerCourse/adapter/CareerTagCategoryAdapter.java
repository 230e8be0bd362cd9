/*
 * Shows a list of category names in which one entry is checked at a time. A checked row gets a
 * white background and an enabled label, and the other rows get the common_f7f8fa colour. Clicking
 * an unchecked row clears the checked flag on every entity, checks the clicked one, informs the
 * optional listener and redraws the whole list. Selection state lives in the caller's entities,
 * which this adapter changes directly.
 */
package com.pingan.course.module.pushcourse.careerCourse.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pingan.course.module.pushcourse.careerCourse.entity.CareerCategoryEntity;
import com.pingan.xueyuan.R;

import io.reactivex.Observable;

import java.util.List;

/**
 * description: 主题二级分类适配器
 */
public class CareerTagCategoryAdapter extends RecyclerView.Adapter<CareerTagCategoryAdapter.MyViewHolder> {

    private final Context mContext;
    private final List<CareerCategoryEntity> mData;

    /**
     * Optional; while it is null a click still moves the selection but nobody is told.
     */
    private OnCategoryClickListener onCategoryClickListener;

    public CareerTagCategoryAdapter(Context context, List<CareerCategoryEntity> data) {
        mContext = context;
        mData = data;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_career_tag_category, parent, false);
        return new MyViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int i) {
        final CareerCategoryEntity entity = mData.get(i);
        holder.tvName.setText(entity.getCategoryName());
        // The label's enabled state follows the checked flag, so a style bound to the enabled
        // state tells the selected row apart.
        holder.tvName.setEnabled(entity.isChecked());
        holder.layout.setBackgroundColor(entity.isChecked() ? mContext.getResources().getColor(R.color.white) :
                mContext.getResources().getColor(R.color.common_f7f8fa));

        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking the row that is already checked does nothing, so the listener fires
                // only when the selection really changes.
                if (entity.isChecked()) {
                    return;
                }
                // Runs synchronously on the calling thread because no scheduler is given, so every
                // flag is cleared before the clicked row is checked.
                Observable.fromIterable(mData).forEach(entity -> entity.setChecked(false));
                // Looks up the row by its current adapter position instead of the bound index i,
                // because i can be stale after the list changes.
                mData.get(holder.getAdapterPosition()).setChecked(true);
                if (onCategoryClickListener != null) {
                    onCategoryClickListener.onCategoryCallback(v, entity, holder.getAdapterPosition());
                }
                // A full refresh is needed because the previously checked row, which may be
                // anywhere in the list, must also be redrawn.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setOnCategoryClickListener(OnCategoryClickListener onCategoryClickListener) {
        this.onCategoryClickListener = onCategoryClickListener;
    }

    /**
     * Receives the clicked view, its category and its adapter position after the selection has
     * been updated.
     */
    public interface OnCategoryClickListener {
        void onCategoryCallback(View view, CareerCategoryEntity category, int position);
    }

    /**
     * Holds the label and the clickable row layout, found once per inflated view.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout layout;
        public TextView tvName;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            layout = itemView.findViewById(R.id.ll_category_layout);
        }
    }
}
