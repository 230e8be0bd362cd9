/*
 * Shows the members who have signed in to a live session as a RecyclerView list, each row holding
 * a circular avatar loaded by Glide and the member's name. The adapter keeps the list passed to
 * its constructor by reference. updateList either replaces that list or appends to it, then
 * redraws every row, so paging code calls it with isRefresh true for the first page and false for
 * later ones.
 */
package com.pingan.module.live.live.activity.widget.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pingan.module.live.R;
import com.pingan.module.live.live.core.model.GetSignedInMemberListPacket;
import com.pingan.xjl.binding.glide.CircleCropTransformation;

import java.util.List;

/**
 * 直播签到用户列表Adapter
 */
public class LiveSignAdapter extends RecyclerView.Adapter<LiveSignAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Held by reference, so it must be non-null and mutable; updateList clears and extends this
     * same list object, and the caller sees those changes.
     */
    private List<GetSignedInMemberListPacket.SignMemberEntity> mDataList;


    public LiveSignAdapter(Context context, List<GetSignedInMemberListPacket.SignMemberEntity> list) {
        this.mContext = context;
        this.mDataList = list;
    }

    /**
     * With isRefresh true the list is emptied first; with false the new entries are appended, so
     * 20 rows plus a page of 20 gives 40. Either way notifyDataSetChanged rebinds every row.
     */
    public void updateList(boolean isRefresh, List<GetSignedInMemberListPacket.SignMemberEntity> list) {
        if (isRefresh) {
            mDataList.clear();
        }
        mDataList.addAll(list);
        notifyDataSetChanged();
    }


    @Override
    public LiveSignAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        return new ViewHolder(inflater.inflate(R.layout.xjl_live_sign_up_item, parent, false));
    }

    @Override
    public void onBindViewHolder(LiveSignAdapter.ViewHolder holder, int position) {
        GetSignedInMemberListPacket.SignMemberEntity entity = mDataList.get(position);
        holder.tvName.setText(entity.getUserName());
        setAvatar(holder.ivAvatar, entity.getUserPhoto());
    }

    private void setAvatar(ImageView ivAvatar, String photo) {
        Glide.with(mContext).load(photo)
                .placeholder(R.drawable.xjl_common_user_avatar_placeholder)
                .error(R.drawable.xjl_common_user_avatar_placeholder)
                .bitmapTransform(new CircleCropTransformation(mContext))
                .into(ivAvatar);
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivAvatar;
        private TextView tvName;

        ViewHolder(View view) {
            super(view);
            ivAvatar = view.findViewById(R.id.xjl_live_sign_item_avatar);
            tvName = view.findViewById(R.id.xjl_live_sign_item_name);
        }
    }

}
