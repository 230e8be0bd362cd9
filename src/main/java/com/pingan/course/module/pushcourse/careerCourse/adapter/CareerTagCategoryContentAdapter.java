/*
 * Shows the items of one category as labels in which one item is checked at a time. Clicking an
 * unchecked item clears the checked flag on all items, checks the clicked one, passes it to the
 * optional listener and redraws the list. The checked state is kept in the caller's item objects,
 * which this adapter changes directly. The label's enabled state mirrors that flag, and it is the
 * only visual difference between rows.
 */
package com.pingan.course.module.pushcourse.careerCourse.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
 * description: 主题分类内容适配器
 */
public class CareerTagCategoryContentAdapter extends RecyclerView.Adapter<CareerTagCategoryContentAdapter.MyViewHolder> {

    private final Context mContext;
    private final List<CareerCategoryEntity.Item> mData;

    private OnCategoryContentListener onCategoryContentClickListener;

    public CareerTagCategoryContentAdapter(Context context, List<CareerCategoryEntity.Item> data) {
        mContext = context;
        mData = data;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_career_tag_category_content, parent, false);
        return new MyViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int i) {
        final CareerCategoryEntity.Item item = mData.get(i);
        // A null or empty name is shown as an empty label rather than passing null to setText.
        holder.tvName.setText(TextUtils.isEmpty(item.getName()) ? "" : item.getName());
        holder.tvName.setEnabled(item.isChecked());

        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A second click on the checked item is ignored, so the listener never receives a
                // repeat.
                if (item.isChecked()) {
                    return;
                }
                // Without a scheduler this clears every flag synchronously, before the clicked
                // item is checked below.
                Observable.fromIterable(mData).forEach(item -> item.setChecked(false));
                // Uses the holder's current adapter position instead of the bound index i, which
                // can be stale after the data changes.
                mData.get(holder.getAdapterPosition()).setChecked(true);
                if (onCategoryContentClickListener != null) {
                    // The listener receives the item read from the list at the current position,
                    // which is the one just checked.
                    onCategoryContentClickListener.onCategoryContentCallback(v, mData.get(holder.getAdapterPosition()));
                }
                // Redraws every row so the previously checked item loses its enabled label.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Despite its name, this sets the content listener; null turns off notification.
     */
    public void setOnCategoryClickListener(OnCategoryContentListener onCategoryContentClickListener) {
        this.onCategoryContentClickListener = onCategoryContentClickListener;
    }

    public interface OnCategoryContentListener {
        void onCategoryContentCallback(View view, CareerCategoryEntity.Item item);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView tvName;
        public LinearLayout layout;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_tag_name);
            layout = itemView.findViewById(R.id.ll_category_content_layout);
        }
    }
}
