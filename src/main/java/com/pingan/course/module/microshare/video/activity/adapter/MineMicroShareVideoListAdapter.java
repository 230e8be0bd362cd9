/*
 * The user's own small videos, two per row: cover, text, and whether the video is taken down or
 * waiting for review.
 */
package com.pingan.course.module.microshare.video.activity.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pingan.course.module.microshare.main.activity.fragment.BaseMineMicroShareListFragment;
import com.pingan.course.module.microshare.video.core.MicroShareVideoItem;
import com.pingan.xueyuan.R;

import java.util.List;

public class MineMicroShareVideoListAdapter extends BaseMineMicroShareListFragment.BaseMineMsQuickAdapter<MicroShareVideoItem> {

    public MineMicroShareVideoListAdapter(@Nullable List<MicroShareVideoItem> data) {
        // The row layout is fixed here; only the list of videos comes from the caller.
        super(R.layout.mine_micro_share_video_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MicroShareVideoItem item) {
        ImageView cover = helper.getView(R.id.mine_video_cover);
        // The placeholder colour shows while the cover loads or when no cover is given.
        Glide.with(mContext).load(item.getVideoCoverUrl()).placeholder(R.color.small_video_bg).into(cover);
        helper.setText(R.id.mine_video_name, item.getName());
        // Review is checked first, so a video waiting for approval shows the reviewing text even
        // when its status is "2".
        if (item.isReviewing()) {
            helper.setText(R.id.mine_video_state, R.string.small_video_reviewing_tips);
        } else if ("2".equals(item.getStatus())) {
            helper.setText(R.id.mine_video_state, R.string.micro_share_work_state_down);
        } else {
            // Rows are reused, so the label is cleared explicitly; without this a published video
            // could show an earlier row's state.
            helper.setText(R.id.mine_video_state, "");
        }
    }
}
