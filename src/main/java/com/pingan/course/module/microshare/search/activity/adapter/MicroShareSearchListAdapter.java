/*
 * The rows of the micro-share search history: the word, and a delete mark that removes it. A tap
 * on the word goes to the item click listener with the row's position.
 */
package com.pingan.course.module.microshare.search.activity.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pingan.course.module.microshare.search.activity.db.MSSearchHistoryItem;
import com.pingan.xueyuan.R;

import java.util.List;

public class MicroShareSearchListAdapter extends RecyclerView.Adapter<MicroShareSearchListAdapter.Holder> {

    public interface OnSearchHistoryDelListener {
        void onDeleteSearchItem(MSSearchHistoryItem item);
    }

    public interface OnSearchHistoryItemClickListener {
        void onClick(int position, View view, MSSearchHistoryItem item);
    }

    /**
     * Null until setDataList is called; then getItemCount reports 0 and clearData and addDataList
     * change nothing.
     */
    private List<MSSearchHistoryItem> mDataList;
    private OnSearchHistoryDelListener mDelListener;
    private OnSearchHistoryItemClickListener mItemClickListener;

    /** Keeps the list itself (no copy); the adapter shows and changes it. */
    public void setDataList(List<MSSearchHistoryItem> list) {
        mDataList = list;
    }

    public List<MSSearchHistoryItem> getDataList() {
        return mDataList;
    }

    /**
     * Empties in place the list handed to setDataList; no notify call is made here, so the caller
     * must refresh the view.
     */
    public void clearData() {
        if (mDataList != null) {
            mDataList.clear();
        }
    }

    /** Appends the rows (isLoadMore tells a further page; the rows are appended either way). */
    public void addDataList(boolean isLoadMore, List<MSSearchHistoryItem> list) {
        // A missing list or an empty or null page leaves the rows as they are.
        if (mDataList == null || list == null || list.isEmpty()) {
            return;
        }
        // Also makes no notify call; the caller redraws after appending.
        mDataList.addAll(list);
    }

    public void setOnSearchHistoryDelListener(OnSearchHistoryDelListener listener) {
        mDelListener = listener;
    }

    public void setOnSearchHistoryItemClickListener(OnSearchHistoryItemClickListener listener) {
        mItemClickListener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.micro_share_search_history_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        final MSSearchHistoryItem item = mDataList.get(position);
        holder.name.setText(item.getMicroShareName());
        // The item is captured at bind time, but the position is read at click time through
        // getAdapterPosition, so it follows moves since binding and is RecyclerView.NO_POSITION
        // for a row already removed.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null) {
                    mItemClickListener.onClick(holder.getAdapterPosition(), v, item);
                }
            }
        });
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDelListener != null) {
                    // Only the item is handed over; the adapter neither removes the row nor
                    // notifies, so the listener must do both.
                    mDelListener.onDeleteSearchItem(item);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView name;
        final View delete;

        Holder(View itemView) {
            super(itemView);
            // The layout must give tv_history_name as a TextView, or this cast fails when the row
            // is created.
            name = (TextView) itemView.findViewById(R.id.tv_history_name);
            delete = itemView.findViewById(R.id.iv_history_delete);
        }
    }
}
