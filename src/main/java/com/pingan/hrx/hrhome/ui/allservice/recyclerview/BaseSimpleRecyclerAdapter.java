/*
 * Keeps a list of items and routes RecyclerView's create and bind calls to two abstract methods.
 * The subclass receives the item at the bound position, not just the index. The list is held by
 * reference, so changes to it show only after a notify.
 */
package com.pingan.hrx.hrhome.ui.allservice.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.List;

/** A list adapter over items of one kind: subclasses create their holders and bind one item each. */
public abstract class BaseSimpleRecyclerAdapter<VH extends RecyclerView.ViewHolder, T> extends RecyclerView.Adapter<VH> {

    protected List<T> mRecyclerItems;
    /**
     * Subclasses call this from their own click handlers; null means no listener.
     */
    protected OnRecyclerItemClickListener<T> mOnRecyclerItemClickListener;

    public BaseSimpleRecyclerAdapter(List<T> items) {
        mRecyclerItems = items;
    }

    public void setOnRecyclerItemClickListener(OnRecyclerItemClickListener<T> listener) {
        mOnRecyclerItemClickListener = listener;
    }

    public abstract VH createRecyclerViewHolder(ViewGroup parent, int viewType);

    public abstract void bindViewHolder(VH holder, T item, int position);

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return createRecyclerViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        // The position must be below the list's size; getItemCount keeps it so.
        bindViewHolder(holder, mRecyclerItems.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so the bind methods are never called.
        return mRecyclerItems == null ? 0 : mRecyclerItems.size();
    }
}
