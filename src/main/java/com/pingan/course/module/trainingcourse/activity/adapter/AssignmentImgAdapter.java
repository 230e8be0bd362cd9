package com.pingan.course.module.trainingcourse.activity.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pingan.course.module.trainingcourse.core.entity.SubmitAttachRespListBean;
import com.pingan.xueyuan.R;

import java.util.ArrayList;
import java.util.List;

public class AssignmentImgAdapter extends BaseQuickAdapter<SubmitAttachRespListBean, BaseViewHolder> {
    private final int mWidth;

    public AssignmentImgAdapter(int width, List<SubmitAttachRespListBean> data) {
        super(R.layout.study_note_add_image_item, data);
        mWidth = width;
    }

//  从大到小
    public void remove(ArrayList<Integer> list) {

        // Indices must arrive in descending order so that each removal leaves the indices still
        // pending unchanged.
        for (int i : list) {
            mData.remove(i);
        }
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, SubmitAttachRespListBean item) {
        ImageView ivSelected = helper.getView(R.id.study_note_image_iv_selected);
        ImageView ivRemove = helper.getView(R.id.study_note_image_iv_remove);
        View container = helper.getView(R.id.study_note_image_raf_container);

        // The square size is applied on every bind, so a recycled row always ends up with the
        // current width.
        ViewGroup.LayoutParams layoutParams = container
                .getLayoutParams();
        layoutParams.height = mWidth;
        layoutParams.width = mWidth;
        container.setLayoutParams(layoutParams);


            String path = TextUtils.isEmpty(item.getLocalPath()) ? item.getFilePath() : "file://" + item.getLocalPath();
            ivSelected.setBackgroundResource(R.drawable.placeholder_chicken);
            ivSelected.setScaleType(ImageView.ScaleType.CENTER_CROP);

            ivRemove.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(path).into(ivSelected);

        // Makes a tap on the remove icon reach the base adapter's item-child click listener,
        // separate from the whole-row click.
        helper.addOnClickListener(R.id.study_note_image_iv_remove);
    }



}
