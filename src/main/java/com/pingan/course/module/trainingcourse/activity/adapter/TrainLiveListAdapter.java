/*
 * Shows live rooms with a title, a rounded cover, a viewer text and a start time, and opens a
 * room's detail page when it is tapped. The list is held by reference, so the caller owns both
 * changes to it and change notifications. Binding hides the viewer and time labels with INVISIBLE
 * when they are empty, which keeps their space so rows stay aligned. Tap handling lives in the
 * holder: offline it shows a network toast, and otherwise it looks up LiveComponent and enters the
 * detail of the room at the holder's current position.
 */
package com.pingan.course.module.trainingcourse.activity.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.pingan.common.core.toast.ToastN;
import com.pingan.common.ui.imgload.impl.glide.transformation.GlideRoundTransform;
import com.pingan.component.Components;
import com.pingan.component.LiveComponent;
import com.pingan.course.module.livenew.core.model.LiveRoomsPacket;
import com.pingan.jar.utils.http.NetworkUtils;
import com.pingan.xueyuan.R;

import java.util.List;

public class TrainLiveListAdapter extends RecyclerView.Adapter<TrainLiveListAdapter.ViewHolder> {
    private final Context mContext;
    private final List<LiveRoomsPacket.RoomsBean> mListDatas;

    public TrainLiveListAdapter(Context context, List<LiveRoomsPacket.RoomsBean> list) {
        mListDatas = list;
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.train_live_listitem, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.mTvTitle.setText(mListDatas.get(position).getRoomName());
        Glide.with(mContext).load(mListDatas.get(position).getRoomPic())
                .transform(new GlideRoundTransform(mContext,2,15))
                .into(holder.mIvCover);
        // Both branches set visibility explicitly, because a recycled row hidden for an earlier
        // item would otherwise stay hidden for the next one.
        if(TextUtils.isEmpty(mListDatas.get(position).getBrowsePerson())){
            holder.mBrowseTv.setVisibility(View.INVISIBLE);
        }else{
            holder.mBrowseTv.setText(mListDatas.get(position).getBrowsePerson());
            holder.mBrowseTv.setVisibility(View.VISIBLE);
        }
        String time = mListDatas.get(position).getStartTimeStr();
        if(TextUtils.isEmpty(time)){
            holder.mTimeTv.setVisibility(View.INVISIBLE);
        }else{
            holder.mTimeTv.setVisibility(View.VISIBLE);
            holder.mTimeTv.setText(time);
        }
    }

    @Override
    public int getItemCount() {
        return mListDatas.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView mIvCover;
        public TextView mTvTitle;
        public TextView mBrowseTv;
        public TextView mTimeTv;

        public ViewHolder(View itemView) {
            super(itemView);
            mIvCover = (ImageView) itemView.findViewById(R.id.train_live_img);
            mTvTitle = (TextView) itemView.findViewById(R.id.train_live_name);
            mBrowseTv = (TextView) itemView.findViewById(R.id.train_live_browse);
            mTimeTv = (TextView) itemView.findViewById(R.id.train_live_time);
            // The listener is attached once per holder, not on every bind, so it must work out
            // which room to open at tap time.
            itemView.setOnClickListener( v -> {
                if (!NetworkUtils.isNetworkConnected()) {
                    ToastN.show(mContext, mContext.getString(R.string.network), Toast.LENGTH_SHORT);
                } else {

                    // getAdapterPosition is read when the tap happens, not when the holder is
                    // created, so the single listener serves every item this holder is later bound
                    // to.
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    String liveId = mListDatas.get(position).getRoomId();
                    String liveName = mListDatas.get(position).getRoomName();
                    // If no LiveComponent is registered, find returns null and the tap does
                    // nothing.
                    LiveComponent liveComp = Components.find(LiveComponent.class);
                    if (liveComp != null) {
                        liveComp.enterLiveDetail(mContext, liveId, 1 , liveName);
                    }
                }
            });
        }
    }
}
