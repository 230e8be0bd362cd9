/*
 * Wraps a RecyclerView row view and caches child lookups by id in a SparseArray, so repeated
 * binding avoids findViewById. Row clicks are forwarded with the current adapter position to the
 * adapter's item-click listener.
 */
package com.pingan.module.live.widgets.xrecycleview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.pingan.module.live.temp.listiviews.recycleview.BaseAdapter;

/**
 * @title: 通用ViewHolder
 *
 */
public class BaseViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private Context context;

    //花式返回不同类型的View
    private final SparseArray<View> views;
    private final BaseAdapter.OnItemClickListener onItemClickListener;

    /**
     * The row is made clickable through this holder only when an item listener is given; otherwise
     * row clicks are left untouched.
     */
    public BaseViewHolder(View itemView, BaseAdapter.OnItemClickListener onItemClickListener) {
        super(itemView);
        views = new SparseArray<View>();
        this.onItemClickListener = onItemClickListener;
        if (onItemClickListener != null) {
            itemView.setOnClickListener(this);
        }
    }


    /**
     * A non-null listener replaces this holder on the row, so the item-click listener is no longer
     * called. A null listener is ignored.
     */
    public void setOnClickListener(View.OnClickListener listener) {
        if (listener != null) {
            itemView.setOnClickListener(listener);
        }
    }

    //获取View控件
    public <V extends View> V getView(int id) {
        return findView(id);
    }

    //获取TextView
    public TextView getTextView(int id) {
        return (TextView) findView(id);
    }

    //获取ImageView
    public ImageView getImageView(int id) {
        return (ImageView) findView(id);
    }

    //获取Button
    public Button getButton(int id) {
        return (Button) findView(id);
    }

    //优化findViewById
    private <T extends View> T findView(int viewId) {
        // An id that is not found stores null, which the next call treats as a miss and searches
        // again. The unchecked cast means a wrong view type fails with a ClassCastException where
        // the caller uses the result.
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    @Override
    public void onClick(View v) {
        if (onItemClickListener != null) {
            // The position is read at click time rather than stored at bind time, so it stays
            // correct after items are inserted or removed.
            int position = getAdapterPosition();
            // position 可能为 -1（NO_POSITION），此时不响应点击
            if (RecyclerView.NO_POSITION == position) {
                return;
            }
            onItemClickListener.onClick(v, position);
        }
    }
}
