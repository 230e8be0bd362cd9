/*
 * Recycler adapter over a caller-owned list whose rows all come from one layout: subclasses only
 * bind a row (bindData). Rows report clicks, with their position, to the OnItemClickListener set
 * before they are created.
 */
package com.pingan.module.live.temp.listiviews.recycleview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    protected Context context;
    /** Kept by reference: changes the caller makes to its list show here after a notify call. */
    protected List<T> datas;
    protected LayoutInflater inflater;
    protected OnItemClickListener onItemClickListener;
    public int itemViewID;
    private final boolean isAutoLayoutParam;

    public BaseAdapter(Context context, List<T> datas, int itemViewID) {
        this(context, datas, itemViewID, false);
    }

    /**
     * @param isAutoLayoutParam true inflates rows against the parent, so the layout's own root
     *                          parameters (e.g. a match_parent width) are kept
     */
    public BaseAdapter(Context context, List<T> datas, int itemViewID, boolean isAutoLayoutParam) {
        this.context = context;
        this.datas = datas;
        this.itemViewID = itemViewID;
        this.inflater = LayoutInflater.from(context);
        this.isAutoLayoutParam = isAutoLayoutParam;
    }

    public T getItem(int position) {
        if (datas != null && position >= 0 && position < datas.size()) {
            return datas.get(position);
        }
        return null;
    }

    protected abstract void bindData(BaseViewHolder holder, int position);

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.onItemClickListener = itemClickListener;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = isAutoLayoutParam
                ? inflater.inflate(itemViewID, parent, false)
                : inflater.inflate(itemViewID, null, false);
        return new BaseViewHolder(itemView, onItemClickListener);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        bindData(holder, position);
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    public List<T> getDatas() {
        return datas;
    }

    public Context getContext() {
        return context;
    }

    public interface OnItemClickListener {
        void onClick(View view, int position);
    }
}
