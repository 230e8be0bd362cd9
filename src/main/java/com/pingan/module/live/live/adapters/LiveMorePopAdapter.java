/*
 * Rows of the playback "more" drop-down: each shows its entity's label.
 */
package com.pingan.module.live.live.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pingan.module.live.R;
import com.pingan.module.live.live.entity.LiveDropPopEntity;

import java.util.List;

/**
 * Fills each row of the layout given to the constructor with its LiveDropPopEntity's name, so that
 * layout must contain tv_more_pop_name.
 */
public class LiveMorePopAdapter extends BaseQuickAdapter<LiveDropPopEntity, BaseViewHolder> {

    public LiveMorePopAdapter(int layoutResId, List<LiveDropPopEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveDropPopEntity item) {
        // Only the name is bound here; clicks are left to the base adapter's listeners.
        helper.setText(R.id.tv_more_pop_name, item.getName());
    }
}
