/*
 * Grid of local videos (a frame and the duration of each). A tap selects the video (only one at a
 * time unless multiple pick is on) and tells the listener; getSingleSelected gives the selected
 * one.
 */
package com.pingan.module.smallvideo.edit.adapters;

import android.content.Context;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pingan.common.smallvideo.R;
import com.pingan.module.smallvideo.edit.entity.LocalVideoFileInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ChooseLocalVideoListAdapter extends RecyclerView.Adapter<ChooseLocalVideoListAdapter.Holder> {

    public interface onLocalItemClickListener {
        void onItemClick(LocalVideoFileInfo file);
    }

    private final Context mContext;
    /**
     * Grows only through addAll; each entry's own selected flag holds the selection, so whoever
     * holds the same objects sees it.
     */
    private final List<LocalVideoFileInfo> mData = new ArrayList<>();
    private boolean mMultiplePick;
    private onLocalItemClickListener mListener;

    public ChooseLocalVideoListAdapter(Context context) {
        mContext = context;
    }

    public void setMultiplePick(boolean multiplePick) {
        mMultiplePick = multiplePick;
    }

    public void setOnLocalItemClickListener(onLocalItemClickListener listener) {
        mListener = listener;
    }

    /**
     * Appends to the items already shown rather than replacing them; a null list throws
     * NullPointerException from ArrayList.addAll.
     */
    public void addAll(List<LocalVideoFileInfo> files) {
        mData.addAll(files);
        notifyDataSetChanged();
    }

    /**
     * The first selected item in list order, so with multiple pick on, later selected items are
     * not returned; null when none is selected.
     */
    public LocalVideoFileInfo getSingleSelected() {
        for (LocalVideoFileInfo info : mData) {
            if (info.isSelected()) {
                return info;
            }
        }
        return null;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(mContext).inflate(R.layout.sv_item_local_video, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final LocalVideoFileInfo info = mData.get(position);
        // Whole seconds, e.g. 125400 ms gives 125 and "02:05"; minutes are not capped at 59, so
        // 3700 seconds shows "61:40".
        long seconds = info.getDuration() / 1000;
        holder.duration.setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
        // The frame is decoded from the file again each time a row is bound, on the thread that
        // binds it.
        holder.thumb.setImageBitmap(ThumbnailUtils.createVideoThumbnail(info.getFilePath(), MediaStore.Video.Thumbnails.MINI_KIND));
        holder.selected.setVisibility(info.isSelected() ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Single pick: every item is cleared and the tapped one set, so tapping the
                // selected item keeps it selected; multiple pick only toggles the tapped item.
                if (!mMultiplePick) {
                    for (LocalVideoFileInfo other : mData) {
                        other.setSelected(false);
                    }
                }
                info.setSelected(mMultiplePick ? !info.isSelected() : true);
                // A full refresh, because in single pick the selection mark of any other row may
                // have changed.
                notifyDataSetChanged();
                if (mListener != null) {
                    // The tapped item is reported even when a multiple-pick tap has just
                    // unselected it.
                    mListener.onItemClick(info);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView thumb;
        final TextView duration;
        final View selected;

        Holder(View itemView) {
            super(itemView);
            thumb = (ImageView) itemView.findViewById(R.id.iv_local_video_thumb);
            duration = (TextView) itemView.findViewById(R.id.tv_local_video_duration);
            selected = itemView.findViewById(R.id.iv_local_video_selected);
        }
    }
}
