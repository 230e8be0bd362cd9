/*
 * Recycler adapter that owns its item list and leaves holder creation and binding to subclasses.
 * Rows built with getItemClickListener() report clicks; the click is turned into the item at that
 * position and passed, with the view and position, to the typed OnItemClickListener (set in the
 * constructor or with setmCallbacks, read at click time).
 */
package com.pingan.module.live.temp.listiviews.recycleview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    protected Context mContext;
    protected LayoutInflater mInflater;
    private final List<T> mItems = new ArrayList<>();
    private OnItemClickListener mCallbacks;

    private final BaseAdapter.OnItemClickListener mItemClickListener = new BaseAdapter.OnItemClickListener() {
        @Override
        @SuppressWarnings("unchecked")
        public void onClick(View view, int index) {
            if (mCallbacks != null) {
                mCallbacks.onItemClick(view, getItem(index), index);
            }
        }
    };

    public BaseRecyclerViewAdapter(Context context, OnItemClickListener<T> callbacks) {
        mContext = context;
        mCallbacks = callbacks;
        mInflater = LayoutInflater.from(context);
    }

    public BaseRecyclerViewAdapter(Context context) {
        this(context, null);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = onCreateDefaultViewHolder(parent, viewType);
        if (holder != null) {
            holder.itemView.setTag(holder);
        }
        return holder;
    }

    protected abstract BaseViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType);

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        onBindViewHolder(holder, getItem(position), position);
    }

    protected abstract void onBindViewHolder(BaseViewHolder holder, T item, int position);

    /** Replaces the items with a copy of items (null clears them). */
    public void refresh(List<T> items) {
        mItems.clear();
        if (items != null) {
            mItems.addAll(items);
        }
        notifyDataSetChanged();
    }

    public void addAll(List<T> items) {
        if (items != null && items.size() > 0) {
            mItems.addAll(items);
            notifyItemRangeInserted(mItems.size() - items.size(), items.size());
        }
    }

    public final List<T> getItems() {
        return mItems;
    }

    public final T getItem(int position) {
        if (position >= 0 && position < mItems.size()) {
            return mItems.get(position);
        }
        return null;
    }

    protected BaseAdapter.OnItemClickListener getItemClickListener() {
        return mItemClickListener;
    }

    public void setmCallbacks(OnItemClickListener callbacks) {
        mCallbacks = callbacks;
    }

    public interface OnItemClickListener<T> {
        void onItemClick(View view, T item, int position);
    }
}
