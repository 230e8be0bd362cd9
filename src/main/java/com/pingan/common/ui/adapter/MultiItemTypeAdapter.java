/*
 * Feeds a ListView rows of several kinds: each item is matched against the delegates in the order
 * they were added, and the index of the first match is the view type, picks the layout and does
 * the binding; items no delegate accepts get type 0 and an empty row.
 */
package com.pingan.common.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.pingan.common.ui.data.IViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter whose rows are drawn by ItemViewDelegates: each item goes to the first delegate
 * that accepts it, which gives the layout and binds the row.
 */
public class MultiItemTypeAdapter<T> extends BaseAdapter {
    protected Context mContext;
    protected List<T> mDatas = new ArrayList<>();
    private final List<ItemViewDelegate<T>> mDelegates = new ArrayList<>();

    public MultiItemTypeAdapter(Context context) {
        mContext = context;
    }

    public MultiItemTypeAdapter(Context context, List<T> datas) {
        mContext = context;
        if (datas != null) {
            // The given list is kept, not copied, so the caller's later changes show after
            // notifyDataSetChanged; null keeps the empty list.
            mDatas = datas;
        }
    }

    public MultiItemTypeAdapter<T> addItemViewDelegate(ItemViewDelegate<T> delegate) {
        mDelegates.add(delegate);
        return this;
    }

    /** Replaces the items (isAdd false) or appends them (isAdd true), then redraws. */
    public void setGroupList(List<T> groupList, boolean isAdd) {
        if (!isAdd) {
            // A new list rather than clear(), so a list handed in by the caller is left untouched.
            mDatas = new ArrayList<>();
        }
        if (groupList != null) {
            mDatas.addAll(groupList);
        }
        notifyDataSetChanged();
    }

    public List<T> getDatas() {
        return mDatas;
    }

    @Override
    public int getViewTypeCount() {
        // ListView needs at least one type and reads this count when the adapter is set, so
        // delegates should be added before that.
        return Math.max(1, mDelegates.size());
    }

    @Override
    public int getItemViewType(int position) {
        // No match (-1) maps to 0: with delegates A and B, an unmatched item shares A's recycled
        // views.
        return Math.max(0, delegateIndex(mDatas.get(position), position));
    }

    private int delegateIndex(T item, int position) {
        for (int i = 0; i < mDelegates.size(); i++) {
            if (mDelegates.get(i).isForViewType(item, position)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        T item = mDatas.get(position);
        int index = delegateIndex(item, position);
        if (convertView == null) {
            // A layout id of 0, from no matching delegate or from the delegate itself, gives a
            // bare empty View instead of inflating.
            int layout = index < 0 ? 0 : mDelegates.get(index).getItemViewLayoutId();
            convertView = layout == 0 ? new View(parent.getContext())
                    : LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        }
        IViewHolder holder = IViewHolder.get(convertView, position);
        convert(holder, item, position);
        return convertView;
    }

    /** Binds the row through its delegate. */
    protected void convert(IViewHolder holder, T item, int position) {
        int index = delegateIndex(item, position);
        if (index >= 0) {
            mDelegates.get(index).convert(holder, item, position);
        }
    }

    @Override
    public int getCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
