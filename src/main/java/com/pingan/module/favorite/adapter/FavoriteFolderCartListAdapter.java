/*
 * Rows of the "choose a folder" dialog: one folder name with its file count; tapping a row makes
 * it the only selected folder and tells the Listener through onMoveEnable.
 */
package com.pingan.module.favorite.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pingan.module.favorite.R;
import com.pingan.module.favorite.entity.FavoriteFolderItem;

import java.util.ArrayList;
import java.util.List;

public class FavoriteFolderCartListAdapter extends RecyclerView.Adapter<FavoriteFolderCartListAdapter.Holder> {

    public interface Listener {
        /**
         * The selection changed; enable tells whether a folder is now selected.
         */
        void onMoveEnable(boolean enable);

        void showError();

        void showLoading();

        void hideLoading();
    }

    private final List<FavoriteFolderItem> mData;
    private final Listener mListener;

    public FavoriteFolderCartListAdapter(List<FavoriteFolderItem> data, Listener listener) {
        // A null list is replaced with an empty one; a non-null list is kept as the same object,
        // so getData and the caller share it.
        mData = data != null ? data : new ArrayList<FavoriteFolderItem>();
        mListener = listener;
    }

    public List<FavoriteFolderItem> getData() {
        return mData;
    }

    /**
     * Only the adapter is set; the caller must give the RecyclerView a layout manager for the rows
     * to show.
     */
    public void bindToRecyclerView(RecyclerView recyclerView) {
        recyclerView.setAdapter(this);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.xjl_favorite_item_folder_select, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final FavoriteFolderItem item = mData.get(position);
        holder.name.setText(item.getName());
        holder.count.setText(String.valueOf(item.getFileCount()));
        // Selection drives both the row's selected state and the check mark; INVISIBLE rather than
        // GONE keeps the row layout the same for every row.
        holder.itemView.setSelected(item.isSelected());
        holder.check.setVisibility(item.isSelected() ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Matching is by identity, so exactly the tapped folder ends up selected: with
                // three folders, tapping the second gives false, true, false.
                for (FavoriteFolderItem folder : mData) {
                    folder.setSelected(folder == item);
                }
                // Two rows can change, the old selection and the new, so every row is rebound.
                notifyDataSetChanged();
                if (mListener != null) {
                    // A tap always leaves one folder selected, so this adapter only ever passes
                    // true.
                    mListener.onMoveEnable(true);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView count;
        final View check;

        Holder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.tv_folder_name);
            count = (TextView) itemView.findViewById(R.id.tv_folder_count);
            check = itemView.findViewById(R.id.iv_folder_check);
        }
    }
}
