package com.pingan.hrx.contact.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pingan.hrx.commons.db.entity.EmplEntity;
import com.pingan.hrx.contact.R;

/** One address-book row: a name and, under it, the position and department. */
class EmployeeHolder extends RecyclerView.ViewHolder {
    final TextView name;
    final TextView desc;

    EmployeeHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.contact_item_employee, parent, false));
        name = itemView.findViewById(R.id.contact_item_name);
        desc = itemView.findViewById(R.id.contact_item_desc);
    }

    void bindEmployee(EmplEntity e) {
        name.setText(e.getEmployeeName());
        String position = e.getPositionShortName();
        String dept = e.getDeptidDescr();
        desc.setText(TextUtils.isEmpty(position) ? dept : TextUtils.isEmpty(dept) ? position : position + " | " + dept);
        desc.setVisibility(View.VISIBLE);
    }

    void bindDepartment(EmplEntity e) {
        name.setText(e.getDeptidDescr());
        desc.setVisibility(View.GONE);
    }

    void bindText(CharSequence text) {
        name.setText(text);
        desc.setVisibility(View.GONE);
    }
}
