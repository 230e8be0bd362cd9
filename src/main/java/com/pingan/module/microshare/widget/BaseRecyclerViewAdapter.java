/*
 * Generic RecyclerView adapter that owns its own item list and leaves holder creation and binding
 * to subclasses. Row clicks come in through mTopicItemClickListener, which subclasses get from
 * getItemClickListener and pass to BaseViewHolder. That listener turns the position into an item
 * and forwards view, item and position to the typed OnItemClickListener. Each change to the list
 * is followed by the matching notify call, so the RecyclerView updates only what changed.
 */
package com.pingan.module.microshare.widget;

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

    /**
     * Created empty in the constructor and never replaced; getItems returns this same list, so
     * outside edits bypass the notify calls.
     */
    private final List<T> mItems;

    private OnItemClickListener mCallbacks;
    /**
     * Reads mCallbacks on every click, so a callback set later through setmCallbacks still takes
     * effect for rows already created.
     */
    private final BaseAdapter.OnItemClickListener mTopicItemClickListener = new BaseAdapter.OnItemClickListener() {
        @Override
        public void onClick(View view, int index) {
            T item = getItem(index);
            if (mCallbacks != null) {
                mCallbacks.onItemClick(view, item, index);
            }
        }
    };

    public BaseRecyclerViewAdapter(Context context, OnItemClickListener<T> callbacks) {
        super();
        mContext = context;
        this.mItems = new ArrayList<>();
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
    public int getItemViewType(int position) {
        T item = getItem(position);
        if (item != null) {
            return onGetItemViewType(item, position);
        }
        // A position with no item falls back to RecyclerView's default type, 0, as does
        // onGetItemViewType unless a subclass overrides it.
        return super.getItemViewType(position);
    }

    protected int onGetItemViewType(T item, int position) {
        return super.getItemViewType(position);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = onCreateDefaultViewHolder(parent, viewType);

        if (holder != null) {
            // Tagging the row view with its holder lets code that only has the view get the holder
            // back.
            holder.itemView.setTag(holder);
        }
        return holder;
    }

    protected abstract BaseViewHolder onCreateDefaultViewHolder(final ViewGroup parent, final int viewType);

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        onBindViewHolder(holder, getItem(position), position);
    }

    protected abstract void onBindViewHolder(BaseViewHolder holder, T item, int position);

    public void refresh(List<T> items) {
        this.mItems.clear();
        this.mItems.addAll(items);
        notifyDataSetChanged();
    }

    public void addAll(List<T> items) {
        if (items != null && items.size() > 0) {
            this.mItems.addAll(items);
            // Start index of the new block: with 3 items and 2 added, size is 5, so the range
            // starts at 3 and covers 2.
            notifyItemRangeInserted(this.mItems.size() - items.size(), items.size());
        }
    }

    /**
     * 添加item
     *
     * @param item
     */
    public final void addItem(T item) {
        if (item != null) {
            this.mItems.add(item);
            notifyItemInserted(this.mItems.size() - 1);
        }
    }

    /**
     * 删除指定内容
     * @param obj
     */
    public void removeItem(T obj) {
        if (obj != null && mItems.contains(obj)) {
            int index = mItems.indexOf(obj);
            mItems.remove(index);
            notifyItemRemoved(index);
        }
    }

    public final List<T> getItems() {
        return this.mItems;
    }

    public final T getItem(int position) {
        if (position >= 0 && position < mItems.size()) {
            return mItems.get(position);
        }
        return null;
    }

    protected BaseAdapter.OnItemClickListener getItemClickListener() {
        return mTopicItemClickListener;
    }

    public interface OnItemClickListener<T> {
        void onItemClick(View view, T item, int position);
    }

    public void setmCallbacks(OnItemClickListener callbacks) {
        mCallbacks = callbacks;
    }
}
