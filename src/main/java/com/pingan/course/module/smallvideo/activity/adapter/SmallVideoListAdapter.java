/*
 * A list of small videos (cover, title, author); getDataList is the list shown, which the
 * "not interested" support edits in place.
 */
package com.pingan.course.module.smallvideo.activity.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pingan.course.module.life.core.mapping.SmallVideoItem;
import com.pingan.xueyuan.R;

import java.util.List;

/**
 * Each row shows one SmallVideoItem through the small_video_list_item layout, and the list given
 * to the constructor is what the adapter starts with.
 */
public class SmallVideoListAdapter extends BaseQuickAdapter<SmallVideoItem, BaseViewHolder> {

    public SmallVideoListAdapter(@Nullable List<SmallVideoItem> data) {
        super(R.layout.small_video_list_item, data);
    }

    /**
     * Gives callers the list the rows are bound from.
     */
    public List<SmallVideoItem> getDataList() {
        return getData();
    }

    @Override
    protected void convert(BaseViewHolder helper, SmallVideoItem item) {
        ImageView cover = helper.getView(R.id.small_video_list_cover);
        // The cover shows the small_video_bg color until Glide has loaded the picture, and a
        // reused row starts a new load for its new item.
        Glide.with(mContext).load(item.getPicture()).placeholder(R.color.small_video_bg).into(cover);
        helper.setText(R.id.small_video_list_title, item.getTitle());
        helper.setText(R.id.small_video_list_author, item.getAuthor());
    }
}
