/*
 * Rows of a favorite folder's resource list. A row shows the resource name and author; tapping it
 * opens the resource. A long press opens the row's actions (pin or unpin, cancel favorite);
 * closeAllItems closes every opened row. In moving mode (item.isMoving()) each row shows a check
 * box instead, a tap toggles the item's selection and the Listener gets the selected items.
 */
package com.pingan.module.favorite.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.pingan.module.favorite.R;
import com.pingan.module.favorite.entity.FavoriteFolderItem;
import com.pingan.module.favorite.entity.FavoriteResourceItem;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class FavoriteResourceAdapter extends RecyclerView.Adapter<FavoriteResourceAdapter.Holder> {

    public interface Listener {
        void toFavoriteResourceDetail(FavoriteResourceItem favoriteResourceItem);

        void toStick(FavoriteResourceItem favoriteResourceItem);

        void toUnstick(FavoriteResourceItem favoriteResourceItem);

        void toCancelFavorite(FavoriteResourceItem favoriteResourceItem);

        void updateSelectedCount(List<FavoriteResourceItem> selectedList);

        /** The listener's screen shows or hides its waiting indicator while a row's request runs. */
        void showLoading();

        void hideLoading();
    }

    private final FavoriteFolderItem mFolderItem;
    /**
     * Must not be null: getItemCount and selected() read it without a check.
     */
    private final List<FavoriteResourceItem> mData;
    /**
     * Must not be null: the row handlers call it without a check.
     */
    private final Listener mListener;
    /**
     * Rows whose action panel is open. It holds at most one item, because a long press clears the
     * set before adding to it.
     */
    private final Set<FavoriteResourceItem> mOpened = new HashSet<>();

    public FavoriteResourceAdapter(FavoriteFolderItem folderItem, List<FavoriteResourceItem> data, Listener listener) {
        mFolderItem = folderItem;
        mData = data;
        mListener = listener;
    }

    public List<FavoriteResourceItem> getData() {
        return mData;
    }

    public void bindToRecyclerView(RecyclerView recyclerView) {
        // A linear layout manager is added only when none is set, so a layout manager the caller
        // already set is kept.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new android.support.v7.widget.LinearLayoutManager(recyclerView.getContext()));
        }
        recyclerView.setAdapter(this);
    }

    public void closeAllItems() {
        mOpened.clear();
        notifyDataSetChanged();
    }

    public void closeAllItemsWithoutAnimation() {
        // Here this does the same as closeAllItems.
        closeAllItems();
    }

    public void notifyDatasetChanged() {
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.xjl_favorite_item_resource, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final FavoriteResourceItem item = mData.get(position);
        holder.name.setText(item.getResourceName());
        holder.author.setText(item.getResourceAuthor());
        // Only getIsTop() == 1 counts as pinned; any other value shows the row as unpinned.
        holder.top.setVisibility(item.getIsTop() == 1 ? View.VISIBLE : View.GONE);
        holder.check.setVisibility(item.isMoving() ? View.VISIBLE : View.GONE);
        holder.check.setChecked(item.isSelected());
        // The action panel shows only outside moving mode and only for the row stored in mOpened.
        holder.actions.setVisibility(!item.isMoving() && mOpened.contains(item) ? View.VISIBLE : View.GONE);
        // The label names the opposite action: "unstick" for a pinned row, "stick" otherwise.
        holder.stick.setText(item.getIsTop() == 1 ? R.string.zn_favorite_unstick : R.string.zn_favorite_stick);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In moving mode a tap toggles the item's selection, rebinds the rows and reports
                // the new full selection.
                if (item.isMoving()) {
                    item.setSelected(!item.isSelected());
                    notifyDataSetChanged();
                    mListener.updateSelectedCount(selected());
                } else if (!mOpened.isEmpty()) {
                    closeAllItems();
                } else {
                    mListener.toFavoriteResourceDetail(item);
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning false in moving mode leaves the long press unconsumed and opens no
                // panel.
                if (item.isMoving()) {
                    return false;
                }
                mOpened.clear();
                mOpened.add(item);
                notifyDataSetChanged();
                // Returning true consumes the long press, so no click is handled after it.
                return true;
            }
        });
        holder.stick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The choice follows the current pin state; the panel stays open until the rows
                // are rebound.
                if (item.getIsTop() == 1) {
                    mListener.toUnstick(item);
                } else {
                    mListener.toStick(item);
                }
            }
        });
        holder.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The panel is closed before the listener runs, so the listener's work starts with
                // no row open.
                closeAllItems();
                mListener.toCancelFavorite(item);
            }
        });
    }

    /**
     * Builds a new list on each call, in mData order; it is empty when nothing is selected.
     */
    private List<FavoriteResourceItem> selected() {
        List<FavoriteResourceItem> list = new ArrayList<>();
        for (FavoriteResourceItem item : mData) {
            if (item.isSelected()) {
                list.add(item);
            }
        }
        return list;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView author;
        final View top;
        final CheckBox check;
        final View actions;
        final TextView stick;
        final TextView cancel;

        Holder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.tv_resource_name);
            author = (TextView) itemView.findViewById(R.id.tv_resource_author);
            top = itemView.findViewById(R.id.tv_resource_top);
            check = (CheckBox) itemView.findViewById(R.id.cb_resource_select);
            actions = itemView.findViewById(R.id.ll_resource_actions);
            stick = (TextView) itemView.findViewById(R.id.tv_resource_stick);
            cancel = (TextView) itemView.findViewById(R.id.tv_resource_cancel);
        }
    }
}
