package com.pingan.hrx.contact.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.pingan.hrx.commons.db.entity.SearchEntity;
import com.pingan.hrx.contact.R;

import java.util.ArrayList;
import java.util.List;

/** The search history, newest first, with a last row that clears it. */
public class SearchAdapter extends RecyclerView.Adapter<EmployeeHolder> {

    public interface FootClickListener {
        void onFootClick();
    }

    public interface SearchListener {
        void onSearch(int position, SearchEntity searchEntity);
    }

    private final List<SearchEntity> data = new ArrayList<>();
    private FootClickListener footClickListener;
    private SearchListener searchListener;

    public void setData(List<SearchEntity> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setFootClickListener(FootClickListener listener) {
        footClickListener = listener;
    }

    public void setSearchListener(SearchListener listener) {
        searchListener = listener;
    }

    @Override
    public EmployeeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new EmployeeHolder(parent);
    }

    @Override
    public void onBindViewHolder(final EmployeeHolder holder, int position) {
        if (position == data.size()) {
            holder.bindText(holder.itemView.getContext().getString(R.string.contact_clear_history));
            holder.itemView.setOnClickListener(v -> {
                if (footClickListener != null) {
                    footClickListener.onFootClick();
                }
            });
            return;
        }
        final SearchEntity entity = data.get(position);
        holder.bindText(entity.getSearchText());
        holder.itemView.setOnClickListener(v -> {
            if (searchListener != null) {
                searchListener.onSearch(holder.getAdapterPosition(), entity);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.isEmpty() ? 0 : data.size() + 1;
    }
}
