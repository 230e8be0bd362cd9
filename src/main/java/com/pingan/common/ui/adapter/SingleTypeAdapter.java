/*
 * Turns the multi-type adapter into a one-layout adapter: the constructor registers a single item
 * view delegate that accepts every item and position, reports the layout id it was given, and
 * hands each bind back to the subclass's convert.
 */
package com.pingan.common.ui.adapter;

import android.content.Context;

import com.pingan.common.ui.data.IViewHolder;

import java.util.List;

/** A MultiItemTypeAdapter with one row layout; subclasses bind rows in convert. */
public abstract class SingleTypeAdapter<T> extends MultiItemTypeAdapter<T> {

    public SingleTypeAdapter(Context context, final int layoutId) {
        this(context, layoutId, null);
    }

    public SingleTypeAdapter(Context context, final int layoutId, List<T> datas) {
        super(context, datas);
        // The anonymous delegate captures layoutId from the constructor argument, which is why
        // that parameter is final.
        addItemViewDelegate(new ItemViewDelegate<T>() {
            @Override
            public int getItemViewLayoutId() {
                return layoutId;
            }

            @Override
            public boolean isForViewType(T item, int position) {
                return true;
            }

            @Override
            public void convert(IViewHolder holder, T item, int position) {
                SingleTypeAdapter.this.convert(holder, item, position);
            }
        });
    }

    @Override
    protected abstract void convert(IViewHolder holder, T item, int position);
}
