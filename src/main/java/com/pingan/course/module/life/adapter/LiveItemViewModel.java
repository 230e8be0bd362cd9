/*
 * Binds a LiveRoomsPacket.RoomsBean into a fav_live_item row each time convert fills a row. The
 * one canEdit flag on this delegate decides, for every row at once, whether the check mark shows.
 */
package com.pingan.course.module.life.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.pingan.common.ui.adapter.ItemViewDelegate;
import com.pingan.common.ui.data.IViewHolder;
import com.pingan.course.module.livenew.core.model.LiveRoomsPacket;
import com.pingan.xueyuan.R;

/**
 * One live-room row: cover, name and start time. While editing, the row shows whether it is
 * marked for deletion.
 */
public abstract class LiveItemViewModel implements ItemViewDelegate<LiveRoomsPacket.RoomsBean> {

    /**
     * All rows share this flag, so a change shows only on rows that are bound again.
     */
    private boolean canEdit;

    public boolean isCanEdit() {
        return canEdit;
    }

    public void setCanEdit(boolean canEdit) {
        this.canEdit = canEdit;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.fav_live_item;
    }

    @Override
    public void convert(IViewHolder holder, LiveRoomsPacket.RoomsBean item, int position) {
        holder.setText(R.id.tv_live_name, item.getRoomName());
        holder.setText(R.id.tv_live_time, item.getStartTimeStr());
        ImageView check = holder.getView(R.id.iv_live_check);
        check.setVisibility(canEdit ? View.VISIBLE : View.GONE);
        // This is set even while the mark is hidden, so a row already matches the item's isSelect
        // once editing turns on.
        check.setSelected(item.isSelect());
        ImageView cover = holder.getView(R.id.iv_live_cover);
        // Glide ties the load to the holder's context and replaces any earlier load on a reused
        // ImageView.
        Glide.with(holder.getContext()).load(item.getRoomPic()).placeholder(R.drawable.default_course).into(cover);
    }
}
