/*
 * Backs a list view with a list of items and a single row layout. getView gets a reused or newly
 * inflated row through ViewHolder.get, then passes the holder and the item at that position to
 * convert, where the subclass binds the row. A null data list becomes an empty one, so getCount
 * returns 0 instead of failing.
 */
package com.pingan.jar.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/** A list adapter with one row layout; subclasses bind each row in convert. */
public abstract class CommonAdapter<T> extends BaseAdapter {
    protected Context mContext;
    protected List<T> mDatas;
    protected final int mItemLayoutId;

    public CommonAdapter(Context context, List<T> datas, int itemLayoutId) {
        mContext = context;
        mDatas = datas == null ? new ArrayList<T>() : datas;
        mItemLayoutId = itemLayoutId;
    }

    public abstract void convert(ViewHolder holder, T item);

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is the position itself, so an item's id changes when items before it are
        // inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = ViewHolder.get(mContext, convertView, parent, mItemLayoutId, position);
        convert(holder, getItem(position));
        return holder.getConvertView();
    }
}
