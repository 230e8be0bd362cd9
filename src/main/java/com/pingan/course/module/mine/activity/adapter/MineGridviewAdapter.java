/*
 * Binds each MineItemEntity of the list to one item_mine_grid cell: BaseQuickAdapter calls convert
 * for every cell it shows, which sets or hides the icon, resolves the title through the context
 * given to the constructor, and shows a count badge.
 */
package com.pingan.course.module.mine.activity.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pingan.course.module.mine.core.entity.MineItemEntity;
import com.pingan.xueyuan.R;

import java.util.List;

/**
 * Grid cells of the mine page (study tasks, applications, creations, messages): picture, title
 * and, when the entry has a count, a badge with it.
 */
public class MineGridviewAdapter extends BaseQuickAdapter<MineItemEntity, BaseViewHolder> {

    private final Context context;

    public MineGridviewAdapter(Context context, List<MineItemEntity> data) {
        super(R.layout.item_mine_grid, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MineItemEntity item) {
        ImageView icon = helper.getView(R.id.mine_grid_icon);
        // A zero icon id means no picture, so the view is set to GONE and takes no room.
        if (item.getIconResId() != 0) {
            icon.setVisibility(View.VISIBLE);
            icon.setImageResource(item.getIconResId());
        } else {
            icon.setVisibility(View.GONE);
        }
        TextView name = helper.getView(R.id.mine_grid_name);
        // A zero name id gives an empty title, since 0 is not a string resource.
        name.setText(item.getNameResId() != 0 ? context.getString(item.getNameResId()) : "");
        TextView badge = helper.getView(R.id.mine_grid_badge);
        if (item.getNum() > 0) {
            badge.setVisibility(View.VISIBLE);
            // Counts above 99 are capped: 5 shows "5", 150 shows "99+"; zero or less hides the
            // badge.
            badge.setText(item.getNum() > 99 ? "99+" : String.valueOf(item.getNum()));
        } else {
            badge.setVisibility(View.GONE);
        }
    }
}
