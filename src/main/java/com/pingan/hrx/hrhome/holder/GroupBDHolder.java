/*
 * Binds a team birthday card into a rolling pager by handing the card's member list to
 * TeamBDPagerAdapter.
 */
package com.pingan.hrx.hrhome.holder;

import android.content.Context;
import android.view.View;

import com.jude.rollviewpager.RollPagerView;
import com.pingan.hrx.hrhome.R;
import com.pingan.hrx.hrhome.adapter.HrxHomeCardAdapter;
import com.pingan.hrx.hrhome.adapter.TeamBDPagerAdapter;
import com.pingan.hrx.hrhome.bean.GroupBDBean;

/** Binds the team birthday card: the members whose birthday is today, three to a page of TeamBDPagerAdapter. */
public class GroupBDHolder extends HrBaseViewHolder<GroupBDBean> {

    public GroupBDHolder(Context mContext, View itemView) {
        super(mContext, itemView);
    }

    @Override
    public void setDataToView(GroupBDBean mData, int position, HrxHomeCardAdapter mAdapter) {
        RollPagerView view_pager = (RollPagerView) getView(R.id.view_pager);
        // A null hint view leaves the pager without a page indicator.
        view_pager.setHintView(null);
        // A new adapter is made on every bind, so a recycled holder shows the new card's members;
        // the adapter also receives the pager itself.
        view_pager.setAdapter(new TeamBDPagerAdapter(mContext, mData.getTeamBirthday(), view_pager));
    }
}
