package com.pingan.hrx.contact.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.pingan.hrx.commons.db.entity.EmplEntity;
import com.pingan.hrx.contact.presenter.ContactSearchPresenter;

import java.util.ArrayList;
import java.util.List;

/** Search results that are departments only; a tap opens the department. */
public class SearchDepartmentResultAdapter extends RecyclerView.Adapter<EmployeeHolder> {

    private final ContactSearchPresenter presenter;
    private final List<EmplEntity> data = new ArrayList<>();

    public SearchDepartmentResultAdapter(ContactSearchPresenter presenter) {
        this.presenter = presenter;
    }

    public void setData(List<EmplEntity> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public EmployeeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new EmployeeHolder(parent);
    }

    @Override
    public void onBindViewHolder(EmployeeHolder holder, int position) {
        final EmplEntity e = data.get(position);
        holder.bindDepartment(e);
        holder.itemView.setOnClickListener(v -> presenter.onDepartmentItemClicked(e));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
