/*
 * Feeds a RecyclerView of watchers for point red packets, each row showing an avatar, a name and a
 * send button. The ViewHolder finds its views once when it is created, and onBindViewHolder fills
 * them from the watcher at that position. A tap on the send button passes that watcher's user id
 * to the OnItemClickListener set by the caller, and the watcher list comes from the two-argument
 * constructor and is read directly by count and bind.
 */
package com.pingan.module.live.live.activity.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.pingan.component.Components;
import com.pingan.component.XJLComponent;
import com.pingan.module.live.R;
import com.pingan.module.live.live.activity.fragment.PointRedPacketMemberListFragment;
import com.pingan.module.live.live.core.model.WatcherItem;
import com.pingan.xjl.extension.Views;

import java.util.List;

public class PointRedPacketMemberListAdapter extends  RecyclerView.Adapter<PointRedPacketMemberListAdapter.ViewHolder>{

    private Context mContext = null;
    private List<WatcherItem> mWatcherList = null;
    private PointRedPacketMemberListFragment memberListFragment;
    private PointRedPacketMemberListAdapter.OnItemClickListener onItemClickListener;

    /**
     * Static, so holders keep no reference to the adapter; views are looked up once per holder
     * rather than on each bind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout itemLayout;
        ImageView imageView;
        TextView tv_name;
        TextView btn_send_red_packet;
        TextView tv_rolled;

        public ViewHolder(View itemView) {
            super(itemView);
            itemLayout = (RelativeLayout)itemView.findViewById(R.id.zn_live_member_item_layout);
            imageView = (ImageView) itemView.findViewById(R.id.zn_live_roundHeadImg);
            tv_name = (TextView) itemView.findViewById(R.id.zn_live_tv_name);
            btn_send_red_packet = (TextView) itemView.findViewById(R.id.zn_live_btn_send_red_packet);
            tv_rolled = (TextView) itemView.findViewById(R.id.zn_live_tv_rolled);
        }
    }

    public PointRedPacketMemberListAdapter(Context context) {

    }

    /**
     * Keeps the given list itself, so later changes to it show up on the next count and bind once
     * the caller notifies the adapter.
     */
    public PointRedPacketMemberListAdapter(Context context, List<WatcherItem> watcherList) {
        this.mContext = context;
        this.mWatcherList = watcherList;
    }

    /**
     * Inflates with the parent so its layout parameters apply, but without attaching, because
     * RecyclerView adds the row itself.
     */
    @Override
    public PointRedPacketMemberListAdapter.ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        // 实例化展示的view
        View v = LayoutInflater.from(mContext).inflate(R.layout.xjl_live_item_live_red_packet_member_list, parent, false);
        // 实例化viewholder
        PointRedPacketMemberListAdapter.ViewHolder viewHolder = new PointRedPacketMemberListAdapter.ViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder( PointRedPacketMemberListAdapter.ViewHolder viewHolder, int i) {
        // Final so the click listener below can capture this watcher.
        final WatcherItem watcherItem = mWatcherList.get(i);

        final String userName = watcherItem.getUserName();
        final String userAvatar = watcherItem.getUserPhoto();
        String playingStatus = watcherItem.getPlayingStatus(); // 单课状态
        String identity = watcherItem.getIdentity();
        Components.find(XJLComponent.class).setAvatarHasBorderWithUrl(viewHolder.imageView, userAvatar, Views.getSkinColor(R.color.xjl_main_white), SizeUtils.dp2px(2f));
        viewHolder.tv_name.setText(userName);

        // Replaced on each bind so a recycled holder reports the current watcher's id;
        // onItemClickListener must be set before any tap, since it is called directly.
        viewHolder.btn_send_red_packet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.clickRedPacketBtn(watcherItem.getUserId());
            }
        });

    }

    @Override
    public int getItemCount() {
        // The constructor's list is read directly, so it must be non-null before the RecyclerView
        // asks for a count.
        return mWatcherList.size();
    }

    public void  setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Receives only the user id of the row whose send button was tapped.
     */
    public interface OnItemClickListener {
        void clickRedPacketBtn(String userId);
    }

}
