package com.pingan.hrx.hrhome.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;

import com.pingan.hrx.hrhome.adapter.HrxHomeCardAdapter;

/** A card of the home list: binds one bean of its kind into its item view. */
public abstract class HrBaseViewHolder<T> extends RecyclerView.ViewHolder {

    protected Context mContext;
    private final SparseArray<View> views = new SparseArray<>();

    public HrBaseViewHolder(Context context, View itemView) {
        super(itemView);
        this.mContext = context;
    }

    /** The item view's child with this id, looked up once. */
    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int id) {
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return (V) view;
    }

    public abstract void setDataToView(T data, int position, HrxHomeCardAdapter adapter);
}
