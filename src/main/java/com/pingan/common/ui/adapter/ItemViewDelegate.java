package com.pingan.common.ui.adapter;

import com.pingan.common.ui.data.IViewHolder;

/** One kind of row of a MultiItemTypeAdapter: its layout, the items it shows and how it binds them. */
public interface ItemViewDelegate<T> {
    int getItemViewLayoutId();

    boolean isForViewType(T item, int position);

    void convert(IViewHolder holder, T item, int position);
}
