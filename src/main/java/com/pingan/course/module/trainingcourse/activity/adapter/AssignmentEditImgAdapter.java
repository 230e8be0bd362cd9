/*
 * Shows a grid of picked attachment images followed by an optional "add" tile, sizes every cell as
 * a square of the given width, and reports taps through OnItemClickListener. The list passed to
 * the constructor is held by reference, and remove and addData change it in place, so the caller
 * and the adapter share that list. Positions 0..size-1 map to list items. When isShowAdd is true,
 * one extra last position is the add tile, which getItemViewType picks out and onCreateViewHolder
 * builds. The listener must be set before rows can be tapped, because the bind handlers call it
 * directly, and callers refresh the adapter themselves after addData.
 */
package com.pingan.course.module.trainingcourse.activity.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.pingan.course.module.trainingcourse.core.entity.SubmitAttachRespListBean;
import com.pingan.jar.utils.log.Log;
import com.pingan.xueyuan.R;

import java.util.ArrayList;
import java.util.List;

public class AssignmentEditImgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context mContext;
    private final List<SubmitAttachRespListBean> dataList;
    private final int mWidth;
    private OnItemClickListener onItemClickListener;
    /**
     * When true, getItemCount reserves one extra slot for the add tile; setIsShow flips it and
     * rebinds everything.
     */
    private boolean isShowAdd = true;


    public AssignmentEditImgAdapter(Context context, int width, List<SubmitAttachRespListBean> list) {
        dataList = list;
        mContext = context;
        mWidth = width;
    }

//  从大到小
    public void remove(ArrayList<Integer> list) {

        // Each int is used as an index, so the indices must run from largest to smallest. For
        // example, removing [1, 3] in ascending order deletes index 1, which shifts the old item 3
        // down to index 2, so the second call then removes the wrong item.
        for (int i : list) {
            dataList.remove(i);
        }
        notifyDataSetChanged();
    }

    public void remove(int position){
        dataList.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // With 3 images and the add tile shown, the count is 4 and position 3 is the add tile.
        if (isShowAdd) {
            return dataList.size() + 1;
        } else {
            return dataList.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 is the add tile and type 2 an image. Only the last position can be type 1, and
        // only while isShowAdd is true.
        if (isShowAdd && position == getItemCount() - 1) {
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 2) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.study_note_add_image_item, parent, false);
            return new BannnerViewHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.study_note_add_image_more_item, parent, false);
            return new ArticleViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int per) {
        if (holder instanceof BannnerViewHolder) {
            BannnerViewHolder bannnerViewHolder = (BannnerViewHolder) holder;
            SubmitAttachRespListBean resultInfoDO = dataList.get(per);

            String path = TextUtils.isEmpty(resultInfoDO.getLocalPath()) ?
                    resultInfoDO.getFilePath() : "file://" + resultInfoDO.getLocalPath();
            Log.e("path>>|>>>>>",path);

            bannnerViewHolder.ivSelected.setBackgroundResource(R.drawable.placeholder_chicken);
            bannnerViewHolder.ivSelected.setScaleType(ImageView.ScaleType.CENTER_CROP);

            bannnerViewHolder.ivRemove.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(path).into(bannnerViewHolder.ivSelected);

            // per is captured at bind time, which stays correct because every removal calls
            // notifyDataSetChanged and so rebinds all rows with fresh positions.
            bannnerViewHolder.containerView.setOnClickListener(v -> onItemClickListener.onItemClick(per));

            bannnerViewHolder.ivRemove.setOnClickListener(v -> onItemClickListener.onItemDeleteClick(per));
        } else if (holder instanceof ArticleViewHolder) {
            ArticleViewHolder articleViewHolder = (ArticleViewHolder) holder;

            articleViewHolder.container.setOnClickListener(v -> onItemClickListener.onAddMore());
        }
    }


    public class BannnerViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivSelected;
        public View containerView;
        public ImageView ivRemove;

        public BannnerViewHolder(@NonNull View itemView) {
            super(itemView);
            ivSelected = (ImageView) itemView.findViewById(R.id.study_note_image_iv_selected);
            ivRemove = (ImageView) itemView.findViewById(R.id.study_note_image_iv_remove);
            containerView = itemView.findViewById(R.id.study_note_image_raf_container);

            // Both holders force their container into an mWidth × mWidth square so that image
            // tiles and the add tile line up in the grid.
            ViewGroup.LayoutParams layoutParams = containerView.getLayoutParams();
            layoutParams.height = mWidth;
            layoutParams.width = mWidth;
            containerView.setLayoutParams(layoutParams);
        }
    }

    public class ArticleViewHolder extends RecyclerView.ViewHolder {
        public View container;

        public ArticleViewHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.study_note_image_raf_container);
            ViewGroup.LayoutParams layoutParams = container
                    .getLayoutParams();
            layoutParams.height = mWidth;
            layoutParams.width = mWidth;
            container.setLayoutParams(layoutParams);
        }
    }


    public List<SubmitAttachRespListBean> getData() {
        return dataList;
    }

    /**
     * Appends behind all existing images, so the item lands just before the add tile. It does not
     * notify, so the caller must refresh the adapter.
     */
    public void addData(SubmitAttachRespListBean submitAttachRespListBean) {
        dataList.add(submitAttachRespListBean);
    }

    public void setIsShow(boolean isShow) {
        isShowAdd = isShow;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onAddMore();

        void onItemClick(int per);

        void onItemDeleteClick(int per);

    }
}
