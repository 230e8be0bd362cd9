/*
 * Rows of the discussion groups: each group's name and size, and a link to its members
 * (layout_jump_group_member, a child click).
 */
package com.pingan.module.live.live.discuss.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pingan.module.live.R;
import com.pingan.module.live.live.discuss.model.bean.GroupDiscussV2Entity;

import java.util.List;

public class CreateGroupDiscussStepListAdapter extends BaseQuickAdapter<GroupDiscussV2Entity, BaseViewHolder> {

    public CreateGroupDiscussStepListAdapter(int layoutResId, List<GroupDiscussV2Entity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupDiscussV2Entity item) {
        helper.setText(R.id.xjl_live_group_discuss_name, item.getGroupName());
        helper.setText(R.id.xjl_live_group_discuss_size, String.valueOf(item.getMemberSize()));
        helper.addOnClickListener(R.id.layout_jump_group_member);
    }
}
