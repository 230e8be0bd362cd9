/*
 * Shows an essay's image URLs as a grid of at most three cells inside a nested RecyclerView,
 * loading each one through Glide with a GlideRefererURL wrapper. The list must be given through
 * setDataList before the view binds, since getItemCount and onBindViewHolder read it without a
 * null check. When a long-click listener is set, it and the item from setItem are attached
 * together to each cell's container. Tapping an image opens the preview screen over the whole
 * list, not only the cells shown.
 */
package com.pingan.course.module.microshare.essay.activity.adapter;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.pingan.common.ui.imgload.GlideRefererURL;
import com.pingan.course.module.microshare.video.core.MicroShareVideoItem;
import com.pingan.course.module.piclib.activity.PicPreViewActivity;
import com.pingan.xueyuan.R;

import java.util.List;

/**
 * 文章列表中显示图片的RecyclerView的Adapter
 */

public class EssayImageListAdapter extends RecyclerView.Adapter<EssayImageListAdapter.ViewHolder> {
    /**
     * LOG标签
     */
    public static final String TAG = "EssayImageListAdapter";
    /**
     * 数据集合
     */
    private List<String> dataList;
    /**
     * 上下文
     */
    private Context mContext;
    /**
     * Long-click handler for each cell's container; while it is null, no long-click is registered.
     */
    private View.OnLongClickListener mOnLongClickListener;
    /**
     * Stored as each container's view tag, so the long-click handler can read it back with getTag
     * on the pressed view.
     */
    private MicroShareVideoItem mItem;

    /**
     * Keeps the caller's list reference as given and does not notify, so a change shows on the
     * next bind or notify.
     */
    public void setDataList(List<String> list) {
        dataList = list;
    }

    /**
     * 内部类 ViewHolder
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        ConstraintLayout constraintLayout;

        /**
         * 通过构造函数构造 ViewHolder 对象
         */
        public ViewHolder(View view) {
            super(view);
            imageView = (ImageView) view.findViewById(R.id.essay_list_image_item_iv);
            constraintLayout = (ConstraintLayout) view.findViewById(R.id.cl_iv);
        }
    }

    /**
     * 构建一个 ViewHolder 对象
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Captured from the parent so that the click handler and the Glide call in
        // onBindViewHolder can reuse it.
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.essay_list_image_rv_item, parent, false);
        return new ViewHolder(view);
    }

    /**
     * 将需要显示的图片通过 url 加载进 ImageView
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        if (position > dataList.size()) {
            return;
        }
        // Passes the full list with the tapped index, so the preview can page through every image
        // even when only three cells are shown; 108 is passed as given.
        holder.imageView.setOnClickListener(view -> PicPreViewActivity.actionViewPager(mContext, dataList, 108, position));
        if (mOnLongClickListener != null) {
            // The tag is set before the listener, so the handler always finds the current item on
            // the view it receives.
            holder.constraintLayout.setTag(mItem);
            holder.constraintLayout.setOnLongClickListener(mOnLongClickListener);
        }
        // Looks the URL up by getAdapterPosition rather than the bound position, and uses one
        // drawable as both the placeholder and the error image.
        Glide.with(mContext)
                .load(new GlideRefererURL(dataList.get(holder.getAdapterPosition())))
                .asBitmap()
                .placeholder(R.drawable.default_loading)
                .error(R.drawable.default_loading)
                .centerCrop()
                .into(holder.imageView);
    }

    /**
     * 最多显示 3 张图片
     */
    @Override
    public int getItemCount() {
        // Caps the cell count: five URLs give 3 cells, and two URLs give 2.
        if (dataList.size() > 3) {
            return 3;
        } else {
            return dataList.size();
        }
    }

    public void setOnLongClickListener(View.OnLongClickListener longClickListener) {
        this.mOnLongClickListener = longClickListener;
    }

    public void setItem(MicroShareVideoItem item) {
        this.mItem = item;
    }
}
