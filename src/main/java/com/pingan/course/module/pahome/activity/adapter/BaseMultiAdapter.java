package com.pingan.course.module.pahome.activity.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list whose rows may use several holder kinds: subclasses make the
 * holder for a view type, and each holder binds its row's item.
 */
public abstract class BaseMultiAdapter<T> extends RecyclerView.Adapter<BaseMultiAdapter.MultiViewHolder> {
    protected final Context mContext;
    protected List<T> mDataList;

    public BaseMultiAdapter(Context context, List<T> dataList) {
        mContext = context;
        mDataList = dataList == null ? new ArrayList<T>() : dataList;
    }

    protected abstract MultiViewHolder<T, ? extends BaseMultiAdapter> createViewHolderByType(int viewType);

    public void setData(List<T> dataList) {
        mDataList = dataList == null ? new ArrayList<T>() : dataList;
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return mDataList;
    }

    @Override
    public MultiViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolderByType(viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(MultiViewHolder holder, int position) {
        holder.bindData(mDataList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /** A row of a BaseMultiAdapter; mAdapter is the adapter it belongs to. */
    public abstract static class MultiViewHolder<D, A extends BaseMultiAdapter> extends RecyclerView.ViewHolder {
        protected final A mAdapter;

        public MultiViewHolder(View itemView, A adapter) {
            super(itemView);
            mAdapter = adapter;
        }

        protected View findView(int id) {
            return itemView.findViewById(id);
        }

        protected abstract void bindData(D data, int position);
    }
}
