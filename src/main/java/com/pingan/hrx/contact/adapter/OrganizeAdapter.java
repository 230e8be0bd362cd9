package com.pingan.hrx.contact.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.pingan.hrx.commons.db.entity.EmplEntity;

import java.util.ArrayList;
import java.util.List;

/** The people of a reporting line or a department, one row each. */
public class OrganizeAdapter extends RecyclerView.Adapter<EmployeeHolder> {

    private final List<EmplEntity> data = new ArrayList<>();
    private OnEmplItemClickListener itemClickListener;

    public void setData(List<EmplEntity> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setItemClickListener(OnEmplItemClickListener listener) {
        itemClickListener = listener;
    }

    @Override
    public EmployeeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new EmployeeHolder(parent);
    }

    @Override
    public void onBindViewHolder(final EmployeeHolder holder, int position) {
        final EmplEntity e = data.get(position);
        holder.bindEmployee(e);
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(holder.getAdapterPosition(), e);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
